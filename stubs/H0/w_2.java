// Stand-in for the obfuscated constraint-layout dimension holder (H0.w_2), written from its callers: a_5
// (companion) hands out dimensions.
package H0;

public class w_2 {
    public static final b_2 a_5 = new b_2();

    public static class b_2 {
        /** Fill to constraints. */
        public Dimension a() {
            return new Dimension("fillToConstraints");
        }

        /** Wrap content. */
        public Dimension b() {
            return new Dimension("wrapContent");
        }

        /** Fixed size. */
        public Dimension c(float dp) {
            return new Dimension(dp + ".dp");
        }
    }
}
