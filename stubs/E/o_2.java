// Stand-in for the obfuscated compose button defaults (E.o_2), written from its callers.
package E;

public class o_2 {
    public static final o_2 a = new o_2();
    public static final int l = 0;

    public n_2 a(long background, long content, long disabledBackground, long disabledContent, I.l_2 composer, int changed, int defaults) {
        return new n_2();
    }

    public Object b(float elevation, float pressed, float disabled, float hovered, float focused, I.l_2 composer, int changed, int defaults) {
        return new Object();
    }
}
