// Stand-in for the obfuscated compose animated visibility (r.c_2), written from its callers: the content runs
// while visible.
package r;

public class c_2 {
    public static void c(Object scope, boolean visible, T.h_2 modifier, k_2 enter, m_2 exit, String label, Object content,
            I.l_2 composer, int changed, int defaults) {
        // The content goes at once when visible is false, and enter, exit and label are ignored,
        // whereas Compose's AnimatedVisibility keeps the content composed until its exit
        // transition has run.
        if (visible) {
            I.Fn.content(content, d_2.INSTANCE, composer);
        }
    }
}
