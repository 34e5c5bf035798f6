/*
 * Holds one composable wrapper per change-username body. Each is built at class initialization
 * from that body's INSTANCE and the same integer key the body passes to traceEventStart, and the
 * getters return the current static fields.
 */
package app.accountsecurity;

import P.ComposableLambdaKt;

import f8.Function2;

// Composable lambda instances used by the change-username screen.
public final class ChangeUsernameSingletons {

    public final static ChangeUsernameSingletons INSTANCE = new ChangeUsernameSingletons();
    /**
     * Each key here equals the one its body passes to traceEventStart, so change both together.
     * The fields are not final, so a getter returns whatever was last assigned.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(841462282, false, ChangeUsernameLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-293687267, false, ChangeUsernameLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-2120525989, false, ChangeUsernameLambda3.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-491682818, false, ChangeUsernameLambda4.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }
}
