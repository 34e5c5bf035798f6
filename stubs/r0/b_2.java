// Stand-in for the obfuscated compose collection info (r0.b_2), written from its callers.
package r0;

public class b_2 {
    private final int rows;
    private final int columns;

    public b_2(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int a() {
        return columns;
    }

    public int b() {
        return rows;
    }
}
