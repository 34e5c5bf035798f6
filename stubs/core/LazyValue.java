// Stand-in for Kotlin's Lazy under the name core.LazyValue (the same thing as lazyinit.LazyValue, which it extends), written from its caller (ui/webview/WebViewActivity.java).
package core;

public interface LazyValue<T> extends lazyinit.LazyValue<T> {
}
