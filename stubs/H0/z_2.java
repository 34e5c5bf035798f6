// Stand-in for the obfuscated constraint-layout vertical anchor (H0.z_2), written from its callers:
// a_2.a(anchor, target, margin, goneMargin, mask, marker) links it (the stand-in does no layout).
package H0;

public class z_2 {
    final Object ref;
    final String side;

    z_2(Object ref, String side) {
        this.ref = ref;
        this.side = side;
    }

    public static class a_2 {
        public static void a(z_2 anchor, Object target, float margin, float goneMargin, int mask, Object marker) {
            if (anchor == null || target == null) {
                throw new NullPointerException("anchor");
            }
        }
    }
}
