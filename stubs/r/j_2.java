// Stand-in for the obfuscated compose transition makers (r.j_2), written from its callers (nothing animates).
package r;

/**
 * Arguments are ignored; these empty transitions animate nothing, unlike Compose's.
 */
public class j_2 {
    public static m_2 C(Object spec, Object shrinkTowards, boolean clip, Object targetSize, int mask, Object marker) {
        return new m_2();
    }

    public static k_2 u(Object spec, float initialAlpha, int mask, Object marker) {
        return new k_2();
    }

    public static m_2 w(Object spec, float targetAlpha, int mask, Object marker) {
        return new m_2();
    }
}
