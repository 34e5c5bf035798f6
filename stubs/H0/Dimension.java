// Stand-in for the readable constraint-layout dimension (H0.Dimension), written from its callers: Companion
// hands out dimensions (the same as H0.w_2.a_5).
package H0;

public class Dimension {
    public static final w_2.b_2 Companion = w_2.a_5;

    final String name;

    Dimension(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
