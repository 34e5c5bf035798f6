// Stand-in for the obfuscated nav host (E1.j_2), written from its callers: builds the graph, opens the start
// route the first time, and runs the current entry's content (a dialog entry over the one below it).
package E1;

import java.util.List;

public class j_2 {
    public static void b(D1.w_2 navController, String startDestination, T.h_2 modifier, String route, Object builder,
            I.l_2 composer, int changed, int defaults) {
        // The graph is rebuilt on every call here, while Navigation Compose's NavHost remembers it
        // across recompositions.
        D1.u_2 graph = new D1.u_2();
        I.Fn.call(builder, graph);
        navController.setGraph(graph);
        if (navController.D() == null) {
            navController.navigate(startDestination);
        }
        composer.open("layout", modifier);
        List<D1.j_2> stack = navController.backStack();
        D1.j_2 top = stack.get(stack.size() - 1);
        if (top.e() != null && isDialog(top) && stack.size() > 1) {
            show(stack.get(stack.size() - 2), composer);
            composer.open("dialog", null);
            show(top, composer);
            composer.close();
        } else {
            show(top, composer);
        }
        composer.close();
    }

    private static boolean isDialog(D1.j_2 entry) {
        return entry.e().dialog();
    }

    private static void show(D1.j_2 entry, I.l_2 composer) {
        composer.f(entry.hashCode());
        I.Fn.call(entry.e().content(), entry, composer, 0);
        composer.F();
    }
}
