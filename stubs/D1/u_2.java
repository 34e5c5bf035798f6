// Stand-in for the obfuscated navigation graph builder (D1.u_2), written from its callers: the destinations
// (route pattern, arguments, content) and the nested graphs (route -> start route) the DSL adds.
package D1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u_2 {
    final List<Destination> destinations;
    final Map<String, String> graphs;

    public u_2() {
        this(new ArrayList<>(), new LinkedHashMap<>());
    }

    u_2(List<Destination> destinations, Map<String, String> graphs) {
        this.destinations = destinations;
        this.graphs = graphs;
    }

    /** A builder for a nested graph: it adds to the same tables. */
    public u_2 nested(String route, String startRoute) {
        graphs.put(route, startRoute);
        return new u_2(destinations, graphs);
    }

    /** Adds a nested graph: runs nestedBuilder on a builder for it. */
    public void navigation(String startDestination, String route, Object nestedBuilder) {
        I.Fn.call(nestedBuilder, nested(route, startDestination));
    }

    /** Adds a destination. */
    public void add(String pattern, List arguments, Object content, boolean dialog) {
        destinations.add(new Destination(pattern, arguments, content, dialog));
    }

    /** One destination: a route pattern such as "a/{id}" or "b?x={x}". */
    public static class Destination {
        final String pattern;
        final List<e_2> arguments = new ArrayList<>();
        final Object content;
        final boolean dialog;

        public Destination(String pattern, List arguments, Object content, boolean dialog) {
            this.pattern = pattern;
            if (arguments != null) {
                for (Object a : arguments) {
                    this.arguments.add((e_2) a);
                }
            }
            this.content = content;
            this.dialog = dialog;
        }

        /** Is this a dialog destination? */
        public boolean dialog() {
            return dialog;
        }

        /** The destination's content: (entry, composer, flags). */
        public Object content() {
            return content;
        }

        /** The route pattern. */
        public String B() {
            return pattern;
        }

        /** Argument values of route if it matches this pattern, else null. */
        Map<String, String> match(String route) {
            String[] p = pattern.split("\\?", 2);
            String[] r = route.split("\\?", 2);
            String[] ps = p[0].split("/");
            String[] rs = r[0].split("/");
            if (ps.length != rs.length) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].startsWith("{") && ps[i].endsWith("}")) {
                    values.put(ps[i].substring(1, ps[i].length() - 1), rs[i]);
                } else if (!ps[i].equals(rs[i])) {
                    return null;
                }
            }
            if (r.length > 1) {
                for (String kv : r[1].split("&")) {
                    String[] e = kv.split("=", 2);
                    if (e.length == 2) {
                        values.put(e[0], e[1]);
                    }
                }
            }
            return values;
        }
    }

    Destination find(String route) {
        String r = route;
        for (int i = 0; i < 10 && graphs.containsKey(r); i++) {
            r = graphs.get(r);
        }
        for (Destination d : destinations) {
            if (d.match(r) != null) {
                return d;
            }
        }
        throw new IllegalArgumentException("Navigation destination " + route + " cannot be found in the navigation graph");
    }

    String resolve(String route) {
        String r = route;
        for (int i = 0; i < 10 && graphs.containsKey(r); i++) {
            r = graphs.get(r);
        }
        return r;
    }
}
