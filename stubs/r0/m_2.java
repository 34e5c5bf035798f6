// Stand-in for the obfuscated compose semantics node (r0.m_2), written from its callers: configuration,
// layout info, children and parent.
package r0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m_2 {
    final Configuration configuration = new Configuration();
    final List<m_2> children = new ArrayList<>();
    m_2 parent;
    final Layout layout = new Layout();

    /** Semantics configuration: property values by key. */
    public static class Configuration {
        final Map<Object, Object> values = new HashMap<>();

        public boolean i(Object key) {
            return values.containsKey(key);
        }

        public Object n(Object key, Object defaultValue) {
            return values.containsKey(key) ? values.get(key) : I.Fn.call(defaultValue);
        }
    }

    /** Layout info: g() position, p0() placement order. */
    public static class Layout {
        long position;
        int order;

        public long g() {
            return position;
        }

        public int p0() {
            return order;
        }
    }

    public Layout f() {
        return layout;
    }

    public Configuration j() {
        return configuration;
    }

    public Layout m() {
        return layout;
    }

    public m_2 o() {
        return parent;
    }

    public List q() {
        return children;
    }
}
