/*
 * Adds nothing to GridSpacingItemDecoration; both constructor arguments pass through unchanged, so
 * the offsets are the same.
 */
package decoration;

/**
 * GridSpacingItemDecoration under the name the search filter rows use: even spacing around the
 * cells of a grid with a fixed number of columns.
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spacing, int spanCount) {
        super(spacing, spanCount);
    }
}
