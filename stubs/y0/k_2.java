// Stand-in for the obfuscated compose font family (y0.k_2), written from its callers: v (companion) with a() default.
package y0;

public class k_2 {
    public static final a_2 v = new a_2();

    public static class a_2 {
        public k_2 a() {
            // A new family on each call, unlike Compose's one shared default.
            return new k_2();
        }
    }
}
