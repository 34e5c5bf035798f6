// Stand-in for the obfuscated compose text-field defaults (E.U0_2), written from its callers.
package E;

public class U0_2 {
    public static final U0_2 a = new U0_2();

    public T0_2 l(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11,
            long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21,
            I.l_2 composer, int changed, int changed1, int changed2, int defaults) {
        return new T0_2();
    }
}
