/*
 * Shared map helpers: equality by entry sets, a brace-delimited string form, and functions that
 * take the key or the value out of an entry.
 */
package util.collect;

import base.Function;

import java.util.Map;
import java.util.Set;

public abstract class Maps {
    static boolean equalsImpl(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            Map otherMap = (Map) obj;
            // Maps are equal when their entry sets are equal, whatever their implementation
            // classes.
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    static Function keyFunction() {
        return EntryFunction.KEY;
    }

    /**
     * Example: a map iterating a→1 then b→2 gives "{a=1, b=2}"; an empty map gives "{}".
     */
    static String toStringImpl(Map map) {
        StringBuilder newStringBuilder = StringBuilders.newStringBuilder(map.size());
        newStringBuilder.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The separator goes before every entry but the first.
            if (!first) {
                newStringBuilder.append(", ");
            }
            newStringBuilder.append(entry.getKey());
            newStringBuilder.append('=');
            newStringBuilder.append(entry.getValue());
            first = false;
        }
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }

    static Function valueFunction() {
        return EntryFunction.VALUE;
    }

    /**
     * Each constant is a single shared function; apply casts its argument to Map.Entry, so other
     * input throws ClassCastException.
     */
    private enum EntryFunction implements Function {
        KEY {
            @Override
            public Object apply(Object o) {
                return getKey((Map.Entry) o);
            }

            public Object getKey(Map.Entry entry) {
                return entry.getKey();
            }
        },
        VALUE {
            @Override
            public Object apply(Object o) {
                return getValue((Map.Entry) o);
            }

            public Object getValue(Map.Entry entry) {
                return entry.getValue();
            }
        }
    }
}
