/*
 * The constructor loads the delete icon once and caches its intrinsic size. getSwipeDirs asks the
 * adapter for each row whether it may be swiped at all. While a row moves, onChildDraw paints the
 * revealed strip behind it and then lets the base class translate the row. onSwiped looks up the
 * item at the holder's position and passes it, together with that position, to the listener. This
 * class never removes the item from the adapter itself.
 */
package app.config;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;

import g8.Intrinsics;

/**
 * An `ItemTouchHelper.SimpleCallback` that enables swipe-to-delete functionality in a `RecyclerView`.
 * <p>
 * It draws a red background and a delete icon when a user swipes an item to the left.
 * When the item is swiped, it triggers a callback to inform a listener about the action.
 *
 * @param adapter The `SwipeableListAdapter` that holds the list data.
 * @param itemActionListener A callback function invoked when an item is swiped for deletion.
 */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final SwipeableListAdapter adapter;
    private final f8.p_2 itemActionListener;
    private final Drawable deleteIcon;
    private final Integer iconWidth;
    private final Integer iconHeight;
    private final ColorDrawable background;
    private final int backgroundColor;
    private final Paint clearPaint;

    /**
     * Creates an instance of SwipeToDeleteCallback.
     *
     * @param adapter The adapter associated with the RecyclerView.
     * @param itemActionListener Callback for when an item is swiped, providing the item and its position.
     */
    public SwipeToDeleteCallback(SwipeableListAdapter adapter, f8.p_2 itemActionListener) {
        // Drag directions are 0, so rows cannot be dragged. Swipe directions are 4, which is
        // ItemTouchHelper.LEFT, so only leftward swipes are recognised.
        super(0, 4);
        Intrinsics.h(adapter, "adapter");
        this.adapter = adapter;
        this.itemActionListener = itemActionListener;
        this.deleteIcon = ContextCompat.getDrawable(SMApplication.Companion.getInstance().getContext(), R.drawable.ic_delete_outline);
        Drawable drawable = this.deleteIcon;
        // The width and height stay null when the drawable could not be loaded, and onChildDraw
        // then draws the red strip without an icon.
        this.iconWidth = drawable != null ? Integer.valueOf(drawable.getIntrinsicWidth()) : null;
        Drawable drawable2 = this.deleteIcon;
        this.iconHeight = drawable2 != null ? Integer.valueOf(drawable2.getIntrinsicHeight()) : null;
        this.background = new ColorDrawable();
        this.backgroundColor = Color.parseColor("#FF0000");
        Paint paint = new Paint();
        // The CLEAR mode erases to transparent pixels instead of painting. drawSwipeBackground
        // uses it to wipe the strip when the row is at rest.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    /**
     * A null canvas is ignored. Otherwise the rectangle is erased with clearPaint.
     */
    private final void drawSwipeBackground(Canvas canvas, float left, float top, float right, float bottom) {
        if (canvas != null) {
            canvas.drawRect(left, top, right, bottom, this.clearPaint);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.h(viewHolder, "viewHolder");
        // This position can be NO_POSITION (-1) once the holder is no longer bound. The null check
        // below means the listener runs only when the adapter returns an item for the position.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        Object objM = this.adapter.getItemAt(bindingAdapterPosition);
        if (objM == null) {
            return;
        }
        f8.p_2 listener = this.itemActionListener;
        if (listener != null) {
            // The listener receives the item and the boxed position. The swipe direction is not
            // forwarded.
            listener.V(objM, Integer.valueOf(bindingAdapterPosition));
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.h(recyclerView, "recyclerView");
        Intrinsics.h(viewHolder, "viewHolder");
        Intrinsics.h(target, "target");
        // Returning false means no move is ever accepted.
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.h(recyclerView, "recyclerView");
        Intrinsics.h(viewHolder, "viewHolder");
        // Returning 0 disables swiping for this holder. Otherwise the base class supplies the LEFT
        // direction set in the constructor.
        return !this.adapter.isSwipeable(viewHolder) ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.h(canvas, "canvas");
        Intrinsics.h(recyclerView, "recyclerView");
        Intrinsics.h(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.g(itemView, "viewHolder.itemView");
        // Despite its name, iBottom holds the row's height.
        int iBottom = itemView.getBottom() - itemView.getTop();
        // Painting happens while the row is offset or still under the finger. When the row is at
        // rest and released, the strip is erased instead.
        if (dX != 0.0f || isCurrentlyActive) {
            this.background.setColor(this.backgroundColor);
            // dX is negative for a left swipe, so the strip runs from the right edge back by the
            // swipe distance. For example, with right 1080 and dX -200, it spans 880 to 1080.
            this.background.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            this.background.draw(canvas);
            if (this.iconWidth != null && this.iconHeight != null) {
                // The margin is (height - iconHeight) / 2, which centres the icon vertically. The
                // same margin is reused as the inset from the right edge. For example, a 160 px
                // row with a 48 px icon gives a 56 px margin, so the icon sits at right-104 to
                // right-56.
                int iTop = itemView.getTop() + ((iBottom - this.iconHeight.intValue()) / 2);
                int iBottom2 = (iBottom - this.iconHeight.intValue()) / 2;
                int iRight = (itemView.getRight() - iBottom2) - this.iconWidth.intValue();
                int iRight2 = itemView.getRight() - iBottom2;
                int iIntValue = this.iconHeight.intValue() + iTop;
                Drawable drawable = this.deleteIcon;
                if (drawable != null) {
                    // The tint is reapplied from the color resource on every frame before the
                    // bounds are set.
                    drawable.setTint(ContextCompat.getColor(SMApplication.Companion.getInstance().getContext(), R.color.colorIncomingMessageText));
                }
                Drawable drawable2 = this.deleteIcon;
                if (drawable2 != null) {
                    drawable2.setBounds(iRight, iTop, iRight2, iIntValue);
                }
                Drawable drawable3 = this.deleteIcon;
                if (drawable3 != null) {
                    drawable3.draw(canvas);
                }
            }
        } else {
            drawSwipeBackground(canvas, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        // The base call applies the dX and dY translation to the row view. Without it, the row
        // would not follow the finger while the strip is drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
