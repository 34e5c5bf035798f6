/*
 * Holds the two type codes as methods of a single Companion instance, reached as
 * HapticTypeValues.Companion; the private constructors allow no other instances.
 */
package app.haptic;

/**
 * The haptic feedback type codes behind HapticUtils.values: confirm and reject, each the platform
 * feedback constant HapticFeedbackView performs for it.
 */
public final class HapticTypeValues {
    public static final Companion Companion = new Companion();

    private HapticTypeValues() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int getConfirm() {
            return 0;
        }

        public int getReject() {
            return 9;
        }
    }
}
