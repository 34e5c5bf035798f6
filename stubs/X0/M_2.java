// Stand-in for the obfuscated accessibility node info wrapper (X0.M_2), written from its callers.
package X0;

public class M_2 {
    public e_2 collectionInfo;
    public f_2 collectionItemInfo;

    public void o0(e_2 info) {
        collectionInfo = info;
    }

    public void p0(f_2 info) {
        collectionItemInfo = info;
    }

    /** Collection info. */
    public static class e_2 {
        public final int rows;
        public final int columns;

        e_2(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        /**
         * Stub drops hierarchical and selectionMode, unlike AndroidX CollectionInfoCompat.
         */
        public static e_2 a(int rows, int columns, boolean hierarchical, int selectionMode) {
            return new e_2(rows, columns);
        }
    }

    /** Collection item info. */
    public static class f_2 {
        public final int row;
        public final int column;

        f_2(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Spans, heading and selected dropped, unlike CollectionItemInfoCompat.
         */
        public static f_2 a(int row, int rowSpan, int column, int columnSpan, boolean heading, Boolean selected) {
            return new f_2(row, column);
        }
    }
}
