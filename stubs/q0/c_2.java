// Stand-in for the obfuscated compose colour resource (q0.c_2), written from its callers: a(id) reads the
// colour from the screen's context (0 without one).
package q0;

public class c_2 {
    public static long a(int id, I.l_2 composer, int changed) {
        android.content.Context context = composer.screen().context();
        // Without a context this gives 0, and otherwise the ARGB int sits in the low 32 bits of
        // the long, where Compose's Color keeps it in the high 32 bits.
        return context == null ? 0L : context.getColor(id) & 0xFFFFFFFFL;
    }
}
