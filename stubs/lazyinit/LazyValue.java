// Stand-in for Kotlin's Lazy under the name lazyinit.LazyValue (the same thing as runtime.Lazy, which it extends), written from its caller (com/cyvitec/sm/model/FormUi.java).
package lazyinit;

public interface LazyValue<T> extends runtime.Lazy<T> {
}
