// Stand-in for Kotlin's lazy() under the name core.LazyFactory, written from its caller (ui/webview/WebViewActivity.java); hands on to S7.LazyKt.
package core;

public final class LazyFactory {

    private LazyFactory() {
    }

    /** A value built once, on first read, by {@code initializer} (synchronized, as Kotlin's lazy). */
    public static <T> LazyValue<T> of(kotlin.jvm.functions.Function0<? extends T> initializer) {
        final S7.Lazy<T> lazy = S7.LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
