// Stand-in for the function type of no arguments of the older copy (f.a0.b.a), written from its callers.
package f.a0.b;

/** Kotlin's Function0 under this name; {@code invoke()} answers {@code b()}. */
public interface a<T> extends kotlin.jvm.functions.Function0<T> {

    T b();

    @Override
    default T invoke() {
        return b();
    }
}
