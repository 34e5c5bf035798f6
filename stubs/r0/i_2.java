// Stand-in for the obfuscated compose semantics lookup (r0.i_2), written from its callers: a(config, key) is
// the value or null.
package r0;

public class i_2 {
    public static Object a(m_2.Configuration configuration, Object key) {
        return configuration.values.get(key);
    }
}
