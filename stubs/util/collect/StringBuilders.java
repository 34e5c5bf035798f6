// Stand-in for the sized string-builder helper under the name util.collect.StringBuilders, written from its caller (util/collect/Maps.java).
package util.collect;

final class StringBuilders {

    private StringBuilders() {
    }

    /** An empty builder with room for about {@code size} short entries. */
    static StringBuilder newStringBuilder(int size) {
        // A negative size throws NegativeArraySizeException here, where Guava throws
        // IllegalArgumentException.
        return new StringBuilder((int) Math.min(size * 8L, 1 << 30));
    }
}
