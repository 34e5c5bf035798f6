// Stand-in for Kotlin's lazy() under the name lazyinit.LazyFactory (the same thing as core.LazyFactory, to which it hands on), written from its caller (com/cyvitec/sm/model/FormUi.java).
package lazyinit;

public final class LazyFactory {

    private LazyFactory() {
    }

    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return core.LazyFactory.of(initializer);
    }
}
