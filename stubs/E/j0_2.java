// Stand-in for the obfuscated compose material theme composable (E.j0_2), written from its callers: runs its content.
package E;

public class j0_2 {
    public static void a(Object colors, c1_2 typography, Object shapes, Object content, I.l_2 composer, int changed, int defaults) {
        // Colors, typography and shapes are dropped here, unlike MaterialTheme, which provides
        // them to its content.
        I.Fn.content(content, null, composer);
    }
}
