/*
 * Splits spacing between neighbouring columns so each inner gap adds up to spacing while the outer
 * edges get it in full; every cell also gets it below.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid with a fixed number of columns: every cell gets the same
 * gap on both sides, and the first row also gets it above.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example: spacing 10 and spanCount 3 give left and right offsets of 10 and 3, 7 and 6,
        // then 4 and 10, so the inner gaps are 3 plus 7 and 6 plus 4, both 10.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position >= 0 && position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
