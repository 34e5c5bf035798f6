// Stand-in for the obfuscated compose dp unit (F0.h_2), written from its callers: m() makes a dp (a float),
// a boxed dp read back from state answers s().
package F0;

public class h_2 {
    private final float value;

    public h_2(float value) {
        this.value = value;
    }

    public static float m(float value) {
        return value;
    }

    public static float m(int value) {
        return value;
    }

    public float s() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
