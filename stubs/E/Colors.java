// Stand-in helper for the obfuscated compose material theme (E.i0_2.a()): the colour scheme, as ARGB longs.
package E;

public class Colors {
    /** Primary. */
    public long d() {
        return 0xFF6200EEL;
    }

    /** Surface. */
    public long j() {
        return 0xFFFFFFFFL;
    }
}
