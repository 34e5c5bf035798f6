// Stand-in for the obfuscated compose password visual transformation (z0.C_2), written from its callers.
package z0;

public class C_2 extends Z_2 {
    public final char mask;

    /**
     * The defaults bits are ignored, so mask never falls back to Kotlin's default bullet.
     */
    public C_2(char mask, int defaults, Object marker) {
        this.mask = mask;
    }
}
