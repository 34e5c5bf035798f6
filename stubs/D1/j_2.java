// Stand-in for the obfuscated navigation back-stack entry (D1.j_2), written from its callers: c() the
// arguments bundle, e() the destination (B() its route).
package D1;

import android.os.Bundle;
import java.util.Map;

public class j_2 {
    final u_2.Destination destination;
    final String route;
    final Bundle arguments;
    final int id;

    j_2(u_2.Destination destination, String route, int id) {
        this.destination = destination;
        this.route = route;
        this.id = id;
        this.arguments = new Bundle();
        Map<String, String> values = destination.match(route);
        for (e_2 a : destination.arguments) {
            Object v = values != null && values.containsKey(a.name) ? a.parse(values.get(a.name)) : a.argument.defaultValue;
            if (v instanceof Boolean) {
                arguments.putBoolean(a.name, (Boolean) v);
            } else if (v instanceof Integer) {
                arguments.putInt(a.name, (Integer) v);
            } else if (v != null) {
                arguments.putString(a.name, String.valueOf(v));
            }
        }
        if (values != null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (!arguments.containsKey(e.getKey())) {
                    arguments.putString(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** An entry of a real navigation back stack: its route and arguments. */
    public j_2(String route, Bundle arguments) {
        this.destination = new u_2.Destination(route, null, null, false);
        this.route = route;
        this.id = 0;
        this.arguments = arguments != null ? arguments : new Bundle();
    }

    public Bundle c() {
        return arguments;
    }

    public u_2.Destination e() {
        return destination;
    }

    /** The route this entry was opened with. */
    public String route() {
        return route;
    }
}
