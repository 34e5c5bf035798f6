// Stand-in for the obfuscated compose image (t.x_2), written from its callers: an "image" node with its
// content description.
package t;

public class x_2 {
    public static void a(Object painter, String contentDescription, T.h_2 modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, I.l_2 composer, int changed, int defaults) {
        // Draws nothing and keeps only the description; Compose's Image draws the painter.
        composer.leaf("image", modifier).description = contentDescription;
    }
}
