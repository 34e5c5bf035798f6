/*
 * Static helpers over iterators: draining one into a collection, comparing two element by element,
 * and making a one-element iterator.
 */
package util.collect;

import base.Equivalences;
import base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class Iterators {
    /**
     * Consumes the whole iterator; returns true if any add changed the collection, false for an
     * empty iterator.
     */
    public static boolean addAll(Collection collection, Iterator it) {
        Preconditions.checkNotNull(collection);
        Preconditions.checkNotNull(it);
        boolean changed = false;
        while (it.hasNext()) {
            changed |= collection.add(it.next());
        }
        return changed;
    }

    /**
     * True only when both iterators run out together and every pair is equal under
     * Equivalences.equal; both are consumed up to the first difference.
     */
    public static boolean elementsEqual(Iterator it, Iterator other) {
        while (it.hasNext()) {
            if (!other.hasNext()) {
                return false;
            }
            if (!Equivalences.equal(it.next(), other.next())) {
                return false;
            }
        }
        // The left side is exhausted here, so any element left on the right means different
        // lengths.
        return !other.hasNext();
    }

    /**
     * next yields obj once and then throws NoSuchElementException.
     */
    public static UnmodifiableIterator singletonIterator(final Object obj) {
        return new UnmodifiableIterator() {
            boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public Object next() {
                if (!this.done) {
                    this.done = true;
                    return obj;
                }
                throw new NoSuchElementException();
            }
        };
    }
}
