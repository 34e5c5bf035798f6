// Stand-in for the obfuscated compose font weight (y0.B_2), written from its callers: v (companion) hands
// out the weights.
package y0;

public class B_2 {
    public static final a_2 v = new a_2();

    public final int weight;

    /**
     * Unlike Compose, which rejects weights outside 1 to 1000, this stub accepts any int.
     */
    public B_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }

    /** Weight constants. */
    public static class a_2 {
        /** Bold. */
        public B_2 a() {
            return new B_2(700);
        }

        /** Light. */
        public B_2 b() {
            return new B_2(300);
        }

        /** Medium. */
        public B_2 c() {
            return new B_2(500);
        }

        /** Normal. */
        public B_2 d() {
            return new B_2(400);
        }

        /** Semi-bold. */
        public B_2 e() {
            return new B_2(600);
        }
    }
}
