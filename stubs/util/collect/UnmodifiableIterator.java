// Stand-in for the read-only iterator base under the name util.collect.UnmodifiableIterator, written from its caller (util/collect/Iterators.java).
package util.collect;

import java.util.Iterator;

/** An iterator whose remove() always throws UnsupportedOperationException. */
public abstract class UnmodifiableIterator implements Iterator {

    protected UnmodifiableIterator() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
