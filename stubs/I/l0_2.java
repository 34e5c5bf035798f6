// Stand-in for the obfuscated compose changed-flags helper (I.l0_2), written from its callers.
package I;

public class l0_2 {
    /** Changed flags passed on by a restart call. */
    public static int a(int flags) {
        return flags;
    }
}
