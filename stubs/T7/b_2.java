// Stand-in for the obfuscated read-only list base (T7.b_2), written from its callers.
package T7;

/**
 * Read-only list base: the subclass gives {@code d()} (size) and {@code get}. Hands on to
 * Kotlin's AbstractList. {@code h.a(index, size)} checks an element index.
 */
public abstract class b_2<E> extends kotlin.collections.AbstractList<E> {

    public static final Companion h = new Companion();

    protected b_2() {
    }

    public abstract int d();

    @Override
    public final int getSize() {
        return d();
    }

    public static final class Companion {

        private Companion() {
        }

        public void a(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
