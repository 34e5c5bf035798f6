// Stand-in for the obfuscated compose colour filter (Y.D0_2), written from its callers.
package Y;

public class D0_2 {
    public static final D0_2 b = new D0_2(0L);

    public final long color;

    D0_2(long color) {
        this.color = color;
    }

    public static class a_2 {
        /** Tint filter of colour. */
        public static D0_2 b(D0_2 companion, long color, int blendMode, int mask, Object marker) {
            return new D0_2(color);
        }
    }
}
