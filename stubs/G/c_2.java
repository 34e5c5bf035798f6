// Stand-in for an obfuscated compose icon getter (G.c_2), written from its callers: the MoreVert icon.
package G;

public class c_2 {
    public static c0.c_2 a(F.a_2 icons) {
        return new c0.c_2("MoreVert");
    }
}
