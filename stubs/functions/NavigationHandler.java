// Stand-in for functions.NavigationHandler, a function of no arguments that its callers implement with invoke() (Kotlin's Function0; the same thing as f8.NavigationHandler).
package functions;

public interface NavigationHandler<R> extends Function0<R>, f8.NavigationHandler {
}
