// Stand-in for the obfuscated compose text align (E0.j_2), written from its callers: g(n) boxes an align value.
package E0;

public class j_2 {
    public static final a_2 b = new a_2();

    public final int value;

    j_2(int value) {
        this.value = value;
    }

    public static j_2 g(int value) {
        return new j_2(value);
    }

    public static class a_2 {
        /** Center. */
        public int a() {
            return 3;
        }
    }
}
