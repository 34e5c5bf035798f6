// Stand-in for the readable function type f8.Function0 (twin of f8.a_2), written from its callers.
package f8;

/** Kotlin's Function0 under this name; {@code z()} answers {@code invoke()}. */
public interface Function0<R> extends a_2, kotlin.jvm.functions.Function0<R>, S7.Function<R> {

    @Override
    default Object z() {
        return invoke();
    }
}
