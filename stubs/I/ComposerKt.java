// Stand-in for the readable compose tracing holder (I.ComposerKt): the same as I.n_2 with the readable names.
package I;

public class ComposerKt extends n_2 {
    public static boolean isTraceInProgress() {
        return M();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        X(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        W();
    }
}
