// Stand-in for the obfuscated compose content scale (l0.f_2), written from its callers.
package l0;

public class f_2 {
    public static final Companion a = new Companion();

    public static class Companion {
        public f_2 a() {
            return new f_2();
        }
    }
}
