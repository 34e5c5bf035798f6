// Stand-in for the readable function type f8.Function2 (twin of f8.p_2), written from its callers.
package f8;

/** Kotlin's Function2 under this name; {@code V(a, b)} answers {@code invoke(a, b)}. */
@SuppressWarnings("unchecked")
public interface Function2<P1, P2, R> extends p_2, kotlin.jvm.functions.Function2<P1, P2, R>, S7.Function<R> {

    @Override
    default Object V(Object p1, Object p2) {
        return invoke((P1) p1, (P2) p2);
    }
}
