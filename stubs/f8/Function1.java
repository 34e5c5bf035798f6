// Stand-in for the readable function type f8.Function1 (twin of f8.l_2), written from its callers.
package f8;

/** Kotlin's Function1 under this name; {@code Z(x)} answers {@code invoke(x)}. */
@SuppressWarnings("unchecked")
public interface Function1<P1, R> extends l_2, kotlin.jvm.functions.Function1<P1, R>, S7.Function<R> {

    @Override
    default Object Z(Object p1) {
        return invoke((P1) p1);
    }
}
