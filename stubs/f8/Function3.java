// Stand-in for the readable function type f8.Function3 (twin of f8.q_2), written from its callers.
package f8;

/** Kotlin's Function3 under this name; {@code U(a, b, c)} answers {@code invoke(a, b, c)}. */
@SuppressWarnings("unchecked")
public interface Function3<P1, P2, P3, R> extends q_2, kotlin.jvm.functions.Function3<P1, P2, P3, R>, S7.Function<R> {

    @Override
    default Object U(Object p1, Object p2, Object p3) {
        return invoke((P1) p1, (P2) p2, (P3) p3);
    }
}
