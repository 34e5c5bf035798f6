// Stand-in for the obfuscated compose material icon (E.d0_2), written from its callers: an "icon" node with
// its content description.
package E;

public class d0_2 {
    public static void a(Object painter, String contentDescription, T.h_2 modifier, long tint, I.l_2 composer, int changed, int defaults) {
        composer.leaf("icon", modifier).description = contentDescription;
    }

    public static void b(Object imageVector, String contentDescription, T.h_2 modifier, long tint, I.l_2 composer, int changed, int defaults) {
        composer.leaf("icon", modifier).description = contentDescription;
    }
}
