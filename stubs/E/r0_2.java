// Stand-in for the obfuscated compose linear progress indicator (E.r0_2), written from its callers: a
// "progress" node holding the progress.
package E;

public class r0_2 {
    public static void a(float progress, T.h_2 modifier, long color, long trackColor, int strokeCap, I.l_2 composer, int changed, int defaults) {
        composer.leaf("progress", modifier).value = progress;
    }
}
