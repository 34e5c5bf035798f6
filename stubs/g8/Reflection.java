// Stand-in for g8.Reflection (class tokens for view-model lazies), written from its callers.
package g8;

/** Hands on to Kotlin's Reflection. */
public class Reflection {

    protected Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
