// Stand-in for the readable compose measure policy (l0.MeasurePolicy): the same as l0.F_2; named values only.
package l0;

/**
 * These measure nothing, unlike Compose's MeasurePolicy, which measures and places children.
 */
public final class MeasurePolicy implements F_2 {
    public static final MeasurePolicy ROW = new MeasurePolicy("Row");
    public static final MeasurePolicy COLUMN = new MeasurePolicy("Column");
    public static final MeasurePolicy BOX = new MeasurePolicy("Box");
    public static final MeasurePolicy CONSTRAINT = new MeasurePolicy("ConstraintLayout");

    private final String name;

    private MeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
