/*
 * Immutable holder of one Range, created through EnvelopeBuilder: callers chain setWindow and call
 * build, which hands the window to the package-private constructor.
 */
package app.model;

/** Holds the {@link Range} window. */
@SuppressWarnings("NullAway")
public final class Envelope {

    private final Range window;
    private static final Envelope DEFAULT = Envelope.newBuilder().build();

    Envelope(Range window) {
        this.window = window;
    }

    public static EnvelopeBuilder newBuilder() {
        return new EnvelopeBuilder();
    }

    public Range getWindow() {
        return this.window;
    }

    public static final class EnvelopeBuilder {

        /**
         * Stays null unless setWindow is called, so DEFAULT and any build without a setter return
         * a null window.
         */
        private Range window = null;

        EnvelopeBuilder() {}

        public Envelope build() {
            return new Envelope(
                window);
        }

        public EnvelopeBuilder setWindow(Range window) {
            this.window = window;
            return this;
        }
    }
}
