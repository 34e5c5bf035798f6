/*
 * Sets per-item offsets in a grid RecyclerView so that each gap between neighbouring columns
 * equals the spacing value, while the first and last columns get no outer margin. getItemOffsets
 * first works out widthOneGrid, the share of width each column gives up, and then picks left and
 * right offsets from the item's column. The afterFirstColumn flag carries state from one call to
 * the next, so the middle-column branches depend on items being measured in position order.
 */
package app.grid;

import app.config.UtilityMethods;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;

/**
 * Spreads the spacing between the columns of a grid so that the outer columns touch the edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacingRes;
    private final int spanCount;
    /**
     * Set after a first-column item and cleared by every other branch; a single instance shares
     * this flag across all the items it decorates.
     */
    private boolean afterFirstColumn = false;
    private final Context context = SMApplication.Companion.getInstance().getContext();

    public GridSpacingDecoration(int spacingRes, int spanCount) {
        this.spacingRes = spacingRes;
        this.spanCount = spanCount;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float adapterWidth = (float) parent.getWidth();
        float spacingOffset = UtilityMethods.INSTANCE.dpToPx(context, spacingRes);
        // This is how much each column must lose so that spanCount-1 gaps fit: with width 1000,
        // spanCount 3 and spacing 30 px, it is 333 - 313 = 20.
        int widthOneGrid = parent.getWidth() / spanCount - (int) ((adapterWidth - spacingOffset * (spanCount - 1)) / spanCount);
        int viewodel = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // The first row gets no top offset, and every later row gets the full spacing above it.
        if (viewodel < spanCount) {
            outRect.top = 0;
        } else {
            outRect.top = UtilityMethods.INSTANCE.dpToPx(context, spacingRes);
        }

        if (viewodel % spanCount == 0) {
            outRect.left = 0;
            outRect.right = widthOneGrid;
            afterFirstColumn = true;
        } else if ((viewodel + 1) % spanCount == 0) {
            afterFirstColumn = false;
            outRect.right = 0;
            outRect.left = widthOneGrid;
        } else if (afterFirstColumn) {
            afterFirstColumn = false;
            outRect.left = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) - widthOneGrid;
            if ((viewodel + 2) % spanCount != 0) {
                outRect.right = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) / 2;
            } else {
                outRect.right = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) - widthOneGrid;
            }
        } else {
            afterFirstColumn = false;
            if ((viewodel + 2) % spanCount != 0) {
                outRect.left = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) / 2;
                outRect.right = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) / 2;
            } else {
                outRect.left = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) / 2;
                outRect.right = UtilityMethods.INSTANCE.dpToPx(context, spacingRes) - widthOneGrid;
            }
        }
        outRect.bottom = 0;
    }
}
