/*
 * Holds the three shared content lambdas, each built once by P.c_2.c from a render singleton and
 * an integer key equal to the one that renderer passes to n_2.X. The fields are public and
 * non-final, so the getters return whatever value was last assigned.
 */
package app.compose.utilities;

import f8.p_2;
import f8.q_2;

public final class ComposeUtilitiesSingletons {
    public static q_2 logoutLambda;
    public static p_2 moreMenuLambda;
    public static final ComposeUtilitiesSingletons INSTANCE = new ComposeUtilitiesSingletons();
    public static p_2 backIconLambda = P.c_2.c(-1691584510, false, BackIconContent.instance);

    static {
        moreMenuLambda = P.c_2.c(282558509, false, MoreMenuContent.instance);
        logoutLambda = P.c_2.c(401595386, false, LogoutItemContent.instance);
    }

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2 getMoreMenuLambda() {
        return moreMenuLambda;
    }

    public final q_2 getLogoutLambda() {
        return logoutLambda;
    }
}
