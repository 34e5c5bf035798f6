// Stand-in for the obfuscated compose visual transformation (z0.Z_2), written from its callers: a_5.a() is none.
package z0;

public class Z_2 {
    public static final Companion a_5 = new Companion();

    public static class Companion {
        public Z_2 a() {
            // A new object on each call, unlike Compose's single shared None.
            return new Z_2();
        }
    }
}
