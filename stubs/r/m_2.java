// Stand-in for the obfuscated compose exit transition (r.m_2), written from its callers: b(other) combines two.
package r;

public class m_2 {
    public m_2 b(m_2 other) {
        // Drops other and returns this, where Compose's ExitTransition plus keeps both
        // transitions.
        return this;
    }
}
