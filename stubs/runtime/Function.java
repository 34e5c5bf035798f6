// Stand-in for Kotlin's Function marker under the name runtime.Function (the same thing as S7.Function, which it extends), written from its callers.
package runtime;

public interface Function<R> extends S7.Function<R> {
}
