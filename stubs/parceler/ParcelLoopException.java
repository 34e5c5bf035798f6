// Stand-in for Parceler's instance-loop exception under the name parceler.ParcelLoopException (the same thing as R8.f_2, which it extends), written from its callers.
package parceler;

public class ParcelLoopException extends R8.f_2 {

    public ParcelLoopException(String message) {
        super(message);
    }
}
