// Stand-in for the readable compose dp unit (F0.Dp): the same as F0.h_2.
package F0;

public class Dp extends h_2 {
    public Dp(float value) {
        super(value);
    }
}
