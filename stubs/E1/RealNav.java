// Stand-in helper for the obfuscated navigation-compose DSL (E1): bridges the stand-in graph builders and
// controller (D1.u_2, D1.m_2) to real navigation-compose, so stand-in destinations registered on a real
// NavGraphBuilder run their content on a stand-in screen inside the real NavHost.
package E1;

import android.os.Bundle;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RealNav {

    private RealNav() {
    }

    /** A stand-in graph builder that adds its destinations to the real builder. */
    public static D1.u_2 graph(NavGraphBuilder real) {
        return new Graph(real);
    }

    /** A stand-in nav controller that drives the real one. */
    public static D1.m_2 controller(NavController real) {
        return new Controller(real);
    }

    /** Real composable destination whose content is a real (entry, composer, changed) function. */
    public static void composable(NavGraphBuilder real, String route, List arguments, List deepLinks, Object content, int mask, Object marker) {
        NavGraphBuilderKt.composable(real, route, arguments == null ? Collections.emptyList() : arguments,
                deepLinks == null ? Collections.emptyList() : deepLinks, null, null, null, null, null,
                (scope, e, composer, changed) -> {
                    ((kotlin.jvm.functions.Function3) content).invoke(e, composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Real nested graph built by a real builder function. */
    public static void navigation(NavGraphBuilder real, String startDestination, String route, List arguments, List deepLinks, Object builder, int mask, Object marker) {
        NavGraphBuilderKt.navigation(real, startDestination, route, arguments == null ? Collections.emptyList() : arguments,
                deepLinks == null ? Collections.emptyList() : deepLinks, null, null, null, null, null,
                inner -> {
                    ((kotlin.jvm.functions.Function1) builder).invoke(inner);
                    return kotlin.Unit.INSTANCE;
                });
    }

    static D1.j_2 entry(NavBackStackEntry e) {
        String route = e.getDestination().getRoute();
        Bundle args = e.getArguments();
        return new D1.j_2(route == null ? "" : route, args);
    }

    private static final class Graph extends D1.u_2 {
        private final NavGraphBuilder real;

        Graph(NavGraphBuilder real) {
            this.real = real;
        }

        @Override
        public void navigation(String startDestination, String route, Object nestedBuilder) {
            NavGraphBuilderKt.navigation(real, startDestination, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, inner -> {
                I.Fn.call(nestedBuilder, new Graph(inner));
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void add(String pattern, List arguments, Object content, boolean dialog) {
            List<NamedNavArgument> args = new ArrayList<>();
            if (arguments != null) {
                for (Object o : arguments) {
                    D1.e_2 a = (D1.e_2) o;
                    args.add(NamedNavArgumentKt.navArgument(a.name, b -> {
                        // Only booleans become BoolType here; every other argument, one with an
                        // Integer default included, is declared StringType, whereas D1.e_2.parse
                        // turns route text of an Integer-default argument into an int.
                        if (D1.B_2.k.equals(a.type()) || a.defaultValue() instanceof Boolean) {
                            b.setType(NavType.BoolType);
                        } else {
                            b.setType(NavType.StringType);
                        }
                        if (a.defaultValue() != null) {
                            b.setDefaultValue(a.defaultValue());
                        }
                        return kotlin.Unit.INSTANCE;
                    }));
                }
            }
            if (dialog) {
                NavGraphBuilderKt.dialog(real, pattern, args, Collections.emptyList(), new androidx.compose.ui.window.DialogProperties(),
                        (kotlin.jvm.functions.Function3<NavBackStackEntry, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (e, composer, changed) -> {
                            I.Screen.inside(composer, (I.Screen.Content) (c, ch) -> I.Fn.call(content, entry(e), c, 0));
                            return kotlin.Unit.INSTANCE;
                        });
            } else {
                NavGraphBuilderKt.composable(real, pattern, args, Collections.emptyList(), null, null, null, null, null,
                        (scope, e, composer, changed) -> {
                            I.Screen.inside(composer, (I.Screen.Content) (c, ch) -> I.Fn.call(content, entry(e), c, 0));
                            return kotlin.Unit.INSTANCE;
                        });
            }
        }
    }

    private static final class Controller extends D1.m_2 {
        private final NavController real;

        Controller(NavController real) {
            this.real = real;
        }

        @Override
        public void navigate(String route) {
            real.navigate(route, null, null);
        }

        @Override
        public boolean X() {
            return real.popBackStack();
        }

        @Override
        public D1.j_2 D() {
            NavBackStackEntry e = real.getCurrentBackStackEntry();
            return e == null ? null : entry(e);
        }
    }
}
