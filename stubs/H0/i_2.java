// Stand-in for the obfuscated constraint-layout anchor targets (H0.i_2), written from its callers: b_2 a
// vertical (start/end) target, c_2 a horizontal (top/bottom) target or guideline.
package H0;

public class i_2 {

    public static class b_2 {
        final Object ref;
        final String side;

        b_2(Object ref, String side) {
            this.ref = ref;
            this.side = side;
        }
    }

    public static class c_2 {
        final Object ref;
        final String side;

        c_2(Object ref, String side) {
            this.ref = ref;
            this.side = side;
        }
    }
}
