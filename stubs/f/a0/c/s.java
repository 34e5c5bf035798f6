// Stand-in for the class-reference helper of the older copy (f.a0.c.s), written from its callers.
package f.a0.c;

public final class s {

    private s() {
    }

    public static kotlin.reflect.KClass b(Class javaClass) {
        return g8.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
