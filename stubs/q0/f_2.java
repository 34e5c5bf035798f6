// Stand-in for the obfuscated compose painter resource (q0.f_2), written from its callers.
package q0;

public class f_2 {
    public static b0.b_2 d(int id, I.l_2 composer, int changed) {
        return new b0.b_2(id);
    }
}
