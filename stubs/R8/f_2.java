// Stand-in for the obfuscated parcel instance-loop exception (R8.f_2), written from its callers.
package R8;

/** Parceler's runtime exception under this name. */
public class f_2 extends org.parceler.ParcelerRuntimeException {

    public f_2(String message) {
        super(message);
    }
}
