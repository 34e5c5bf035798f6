// Stand-in for an obfuscated compose icon getter (G.a_2), written from its callers: the ArrowBack icon.
package G;

public class a_2 {
    public static c0.c_2 a(F.a_2 icons) {
        return new c0.c_2("ArrowBack");
    }
}
