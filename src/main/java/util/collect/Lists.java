/*
 * Shared list algorithms for equality, index search and ArrayList creation. Comparisons and
 * searches use indexed get when the list implements RandomAccess and fall back to list iterators
 * otherwise, where positional access may be slow.
 */
package util.collect;

import base.Equivalences;
import base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class Lists {
    static boolean equalsImpl(List list, Object obj) {
        // The same reference short-circuits; otherwise sizes are compared before any element, so
        // lists of different length never reach the loops.
        if (obj == Preconditions.checkNotNull(list)) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List otherList = (List) obj;
        int size = list.size();
        if (size != otherList.size()) {
            return false;
        }
        if ((list instanceof RandomAccess) && (otherList instanceof RandomAccess)) {
            for (int i = 0; i < size; i++) {
                if (!Equivalences.equal(list.get(i), otherList.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // If either list lacks RandomAccess, iterators walk both in step.
        return Iterators.elementsEqual(list.iterator(), otherList.iterator());
    }

    static int indexOfImpl(List list, Object obj) {
        if (list instanceof RandomAccess) {
            return indexOfRandomAccess(list, obj);
        }
        ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            if (Equivalences.equal(obj, listIterator.next())) {
                // After next, previousIndex is the index of the element just returned. Example: a
                // match on the third element gives 2.
                return listIterator.previousIndex();
            }
        }
        return -1;
    }

    private static int indexOfRandomAccess(List list, Object obj) {
        int size = list.size();
        int i = 0;
        // Null is split out so equals is never called on a null target; nulls are matched with ==.
        // Example: [a, null, b] searched for null gives 1.
        if (obj == null) {
            while (i < size) {
                if (list.get(i) == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        while (i < size) {
            if (obj.equals(list.get(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    static int lastIndexOfImpl(List list, Object obj) {
        if (list instanceof RandomAccess) {
            return lastIndexOfRandomAccess(list, obj);
        }
        ListIterator listIterator = list.listIterator(list.size());
        while (listIterator.hasPrevious()) {
            if (Equivalences.equal(obj, listIterator.previous())) {
                // Walking backward, nextIndex after previous is the index of the element just
                // returned.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    private static int lastIndexOfRandomAccess(List list, Object obj) {
        if (obj == null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) == null) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (obj.equals(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /**
     * Drains the iterator into a fresh ArrayList in iteration order.
     */
    public static ArrayList newArrayListFrom(Iterator it) {
        ArrayList newArrayList = newArrayList();
        Iterators.addAll(newArrayList, it);
        return newArrayList;
    }
}
