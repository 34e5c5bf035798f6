// Stand-in for Kotlin's Function0 under the name functions.Function0 (the same thing as f8.Function0, which it extends), written from its callers.
package functions;

public interface Function0<R> extends f8.Function0<R> {
}
