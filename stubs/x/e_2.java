// Stand-in for the obfuscated compose lazy column (x.e_2), written from its callers: the content builder
// runs on a fresh list scope and every item's content runs in order (static, as callers also use a null receiver).
package x;

public class e_2 {
    public static void a(T.h_2 modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, I.l_2 composer,
            int changed, int defaults) {
        B_2 scope = new B_2();
        I.Fn.call(content, scope);
        composer.open("list", modifier);
        // Composes every item at once, where Compose's lazy column composes only visible items.
        for (Object[] item : scope.items) {
            composer.f(item[0] == null ? -1 : (Integer) item[0]);
            if (item[0] == null) {
                I.Fn.call(item[1], g_2.INSTANCE, composer, 0);
            } else {
                I.Fn.call(item[1], g_2.INSTANCE, item[0], composer, 0);
            }
            composer.F();
        }
        composer.close();
    }
}
