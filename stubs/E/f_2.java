// Stand-in for the obfuscated compose material top app bar (E.f_2), written from its callers: its title,
// navigation icon and actions run in a layout node.
package E;

public class f_2 {
    public static void b(Object title, T.h_2 modifier, Object navigationIcon, Object actions, long backgroundColor,
            long contentColor, float elevation, I.l_2 composer, int changed, int defaults) {
        composer.open("layout", modifier);
        I.Fn.content(navigationIcon, null, composer);
        I.Fn.content(title, null, composer);
        I.Fn.content(actions, w.V_2.a, composer);
        composer.close();
    }
}
