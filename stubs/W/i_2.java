// Stand-in for the obfuscated compose focus state (W.i_2), written from its callers: c() is focused (never).
package W;

public class i_2 {
    public boolean c() {
        return false;
    }
}
