// Stand-in for the obfuscated compose material surface (E.I0_2), written from its callers: the content runs
// in a layout node.
package E;

public class I0_2 {
    public static void a(T.h_2 modifier, Object shape, long color, long contentColor, Object border, float elevation,
            Object content, I.l_2 composer, int changed, int defaults) {
        composer.open("layout", modifier);
        I.Fn.content(content, null, composer);
        composer.close();
    }
}
