/*
 * Exposes one shared HapticType whose getters read the confirm and reject values from
 * HapticTypeValues.Companion, plus two int helpers: identity returns its argument and isSame tests
 * two values for equality.
 */
package app.haptic;

import runtime.DefaultConstructorMarker;

public abstract class HapticUtils {
    public static final HapticType values = new HapticType(null);

    public static int identity(int i) {
        return i;
    }

    public static final boolean isSame(int i1, int i2) {
        return i1 == i2;
    }

    public static final class HapticType {

        private HapticType() {}

        public final int getConfirm() {
            return HapticTypeValues.Companion.getConfirm();
        }

        public final int getReject() {
            return HapticTypeValues.Companion.getReject();
        }

        public HapticType(DefaultConstructorMarker marker) {
            this();
        }
    }
}
