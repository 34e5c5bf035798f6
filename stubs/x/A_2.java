// Stand-in for the obfuscated compose lazy-list helpers (x.A_2), written from its callers: one item, or count items.
package x;

public class A_2 {
    public static void a(B_2 scope, Object key, Object contentType, Object content, int mask, Object marker) {
        scope.items.add(new Object[] {null, content});
    }

    public static void b(B_2 scope, int count, Object key, Object contentType, Object itemContent, int mask, Object marker) {
        scope.a(count, key, contentType, itemContent);
    }
}
