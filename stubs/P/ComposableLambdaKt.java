// Stand-in for the readable compose composable-lambda factory (P.ComposableLambdaKt): the same as P.c_2.
package P;

public class ComposableLambdaKt extends c_2 {
    public static a_2 composableLambda(I.Composer composer, int key, boolean tracked, Object lambda) {
        return b(composer, key, tracked, lambda);
    }

    public static a_2 composableLambdaInstance(int key, boolean tracked, Object lambda) {
        return c(key, tracked, lambda);
    }
}
