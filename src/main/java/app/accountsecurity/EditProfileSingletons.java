/*
 * Builds one composable wrapper for each of the six edit-profile bodies when the class
 * initializes. Each wrapper pairs a body's INSTANCE with the integer key that body passes to
 * traceEventStart. Callers read them through the getters, which return the static fields as they
 * currently stand.
 */
package app.accountsecurity;

import P.ComposableLambdaKt;

import f8.Function2;

// Composable lambda instances used by the edit-profile screen.
public final class EditProfileSingletons {
    public static final EditProfileSingletons INSTANCE = new EditProfileSingletons();
    /**
     * Static initializers run in textual order, after INSTANCE. Each key equals its body's
     * traceEventStart key, so change both together to keep them paired.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-14927654, false, EditProfileLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-962979620, false, EditProfileLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1909909727, false, EditProfileLambda3.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-417305376, false, EditProfileLambda4.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1822497054, false, EditProfileLambda5.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(364682725, false, EditProfileLambda6.INSTANCE);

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

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }
}
