// Stand-in for the readable function marker S7.Function, written from its callers.
package S7;

/** Kotlin's Function marker under this name. */
public interface Function<R> extends kotlin.Function<R> {
}
