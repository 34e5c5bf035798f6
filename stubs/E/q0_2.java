// Stand-in for the obfuscated compose progress-indicator defaults (E.q0_2), written from its callers.
package E;

public class q0_2 {
    public static final q0_2 a = new q0_2();

    /** Progress animation spec. */
    public Object a() {
        return s.k_2.k(250, 0, null, 6, null);
    }
}
