// Stand-in for the readable collection helpers T7.CollectionsKt, written from its callers.
package T7;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** The indices 0..size-1 of a collection; its iterator is an IntIterator. */
    public static Iterable<Integer> getIndices(final Collection collection) {
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return new IntIterator() {
                    private int next = 0;
                    // Size is read when each iterator starts, whereas Kotlin's indices is a range
                    // fixed when it is first read.
                    private final int size = collection.size();

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public int nextInt() {
                        if (next >= size) throw new java.util.NoSuchElementException();
                        return next++;
                    }
                };
            }
        };
    }
}
