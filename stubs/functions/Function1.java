// Stand-in for Kotlin's Function1 under the name functions.Function1 (the same thing as f8.Function1, which it extends), written from its callers.
package functions;

/** Also a runtime.Function, which notifications/FunctionObserver.java returns it as. */
public interface Function1<P1, R> extends f8.Function1<P1, R>, runtime.Function<R> {
}
