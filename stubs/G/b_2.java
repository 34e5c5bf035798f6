// Stand-in for an obfuscated compose icon getter (G.b_2), written from its callers: the Error icon.
package G;

public class b_2 {
    public static c0.c_2 a(F.a_2 icons) {
        return new c0.c_2("Error");
    }
}
