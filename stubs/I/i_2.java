// Stand-in for the obfuscated compose error helper (I.i_2), written from its callers: c() fails on a wrong applier.
package I;

public class i_2 {
    public static void c() {
        throw new IllegalStateException("Invalid applier");
    }
}
