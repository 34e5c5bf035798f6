/*
 * Three form states (idle, loading and failed), each with no data and one shared instance, so
 * callers can compare them by identity or by type.
 */
package formfields;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FormState {

    private FormState() {
    }

    /**
     * The nested states reach the private constructor through this overload, passing null as the
     * marker.
     */
    public FormState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends FormState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends FormState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Failed extends FormState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }
}
