// Stand-in for Kotlin's Lazy under the name runtime.Lazy (the same thing as S7.Lazy, which it extends), written from its callers.
package runtime;

public interface Lazy<T> extends S7.Lazy<T> {
}
