// Stand-in for the obfuscated immutable list maker (r8.a_2), written from its callers.
package r8;

import java.util.AbstractList;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class a_2 {

    private a_2() {
    }

    /** Immutable copy of the elements; hands on to kotlinx.collections.immutable. */
    public static <E> b_2<E> c(Iterable<? extends E> elements) {
        return new Copy<>(ExtensionsKt.toImmutableList(elements));
    }

    private static final class Copy<E> extends AbstractList<E> implements b_2<E> {

        private final ImmutableList<E> list;

        Copy(ImmutableList<E> list) {
            this.list = list;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public ImmutableList<E> subList(int fromIndex, int toIndex) {
            return list.subList(fromIndex, toIndex);
        }
    }
}
