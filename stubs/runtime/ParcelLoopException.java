// Stand-in for Parceler's instance-loop exception under the name runtime.ParcelLoopException (the same thing as parceler.ParcelLoopException, which it extends), written from its caller.
package runtime;

public final class ParcelLoopException extends parceler.ParcelLoopException {

    public ParcelLoopException(String message) {
        super(message);
    }
}
