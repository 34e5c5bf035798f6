/*
 * Keeps one shared p_2, built by P.c_2.c around PlaceholderContent, so every caller of
 * placeholder() gets the same object. PlaceholderContent.V unboxes its two arguments and runs
 * invoke, which draws the "Username" text through b1_2.b, then returns z_2.a.
 */
package ui.search.compose;

import E.b1_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import f8.p_2;

import g8.q_2;

/**
 * Holds the composable lambda built once for the placeholder of the username search field.
 */
public final class SearchUsernameSingletons {
    public static final SearchUsernameSingletons INSTANCE = new SearchUsernameSingletons();

    public static p_2 placeholderLambda = P.c_2.c(-1412587322, false, PlaceholderContent.instance);

    public final p_2 placeholder() {
        return placeholderLambda;
    }

    /**
     * Draws the placeholder text of the empty username field.
     */
    static final class PlaceholderContent extends q_2 implements p_2 {
        static final PlaceholderContent instance = new PlaceholderContent();

        PlaceholderContent() {
            super(2);
        }

        @Override
        public Object V(Object composer, Object changed) {
            invoke((l_2) composer, ((Number) changed).intValue());
            return z_2.a;
        }

        public final void invoke(l_2 composer, int changed) {
            // When changed & 11 equals 2 and composer.B() is true, composer.e() is called and
            // nothing is drawn. For example, changed 2 can skip, while changed 0 gives 0 and
            // always draws.
            if ((changed & 11) == 2 && composer.B()) {
                composer.e();
                return;
            }
            // The n_2.X and n_2.W calls are paired and made only while n_2.M() is true. X takes
            // the same key that placeholderLambda was built with.
            if (n_2.M()) {
                n_2.X(-1412587322, changed, -1, "com.cyvitec.sm.ui.search.compose.ui.SearchUsername.placeholder (SearchUsername.kt)");
            }
            b1_2.b("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070);
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
