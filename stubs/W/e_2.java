// Stand-in for the obfuscated compose focus manager (W.e_2), written from its callers: there is no focus to move.
package W;

public class e_2 {
    public void f(Object direction) {
    }
}
