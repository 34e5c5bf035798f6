// Stand-in for the obfuscated unit value (S7.z_2), written from its callers.
package S7;

/** The single unit value {@code a}, returned by every lambda's invoke. */
public final class z_2 {

    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
