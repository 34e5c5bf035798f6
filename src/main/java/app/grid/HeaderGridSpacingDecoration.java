/*
 * Computes the same column offsets as the plain grid decoration, including the afterFirstColumn
 * flag that ties each call to the one before it, and may then replace the top offset. Once left,
 * right, top and bottom are set, an item in the last column gets a top offset of dpToPx of 32
 * instead of the row spacing. So does an item in the first column, but only when the adapter
 * exists and holds more than three items.
 */
package app.grid;

import app.config.UtilityMethods;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;

/**
 * Grid spacing like {@link GridSpacingDecoration}, with an extra top offset on the outer columns.
 */
public class HeaderGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacingRes;
    private final int spanCount;
    /**
     * Carries over from a first-column item to the next call, so the offsets for middle columns
     * assume items arrive in position order.
     */
    private boolean afterFirstColumn = false;
    private final Context context = SMApplication.Companion.getInstance().getContext();

    public HeaderGridSpacingDecoration(int spacingRes, int spanCount) {
        this.spacingRes = spacingRes;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float adapterWidth = (float) parent.getWidth();
        float spacingOffset = UtilityMethods.INSTANCE.dpToPx(context, spacingRes);
        // Each column gives up this many pixels so that spanCount-1 gaps of the spacing fit the
        // width; for width 900, spanCount 3 and spacing 30 px, it is 300 - 280 = 20.
        int widthOneGrid = parent.getWidth() / spanCount - (int) ((adapterWidth - spacingOffset * (spanCount - 1)) / spanCount);
        int viewodel = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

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
            // The item right after the first column gets spacing minus widthOneGrid on its left,
            // which adds to the first column's right offset to make one full spacing.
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

        // Because && binds tighter than ||, the last-column test applies whatever the adapter
        // holds, and the value 32 replaces the top chosen above, even on the first row.
        if (parent.getAdapter() != null && parent.getAdapter().getItemCount() > 3 && viewodel % spanCount == 0
                || (viewodel + 1) % spanCount == 0) {
            outRect.top = UtilityMethods.INSTANCE.dpToPx(SMApplication.getInstance().getContext(), 32);
        }
    }
}
