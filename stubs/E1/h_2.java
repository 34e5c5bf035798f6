// Stand-in for the obfuscated navigation-compose DSL (E1.h_2), written from its callers: b() adds a composable
// destination, d() a dialog destination, f() a nested graph built by its builder.
package E1;

import java.util.List;

/**
 * Deep links and dialog properties are ignored here, while Navigation Compose applies them to the
 * destination it adds.
 */
public class h_2 {
    public static void b(D1.u_2 builder, String route, List arguments, List deepLinks, Object content, int mask, Object marker) {
        builder.add(route, arguments, content, false);
    }

    public static void d(D1.u_2 builder, String route, List arguments, List deepLinks, Object dialogProperties, Object content, int mask, Object marker) {
        builder.add(route, arguments, content, true);
    }

    public static void f(D1.u_2 builder, String startDestination, String route, List arguments, List deepLinks, Object nestedBuilder, int mask, Object marker) {
        builder.navigation(startDestination, route, nestedBuilder);
    }
}
