package datepicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvitec.sm.R;

/**
 * A lightweight tooltip-style {@link PopupWindow} that shows a text message
 * anchored near a given view. When shown through {@link #show}, it is
 * automatically dismissed after a short delay.
 *
 * <p>Usage:
 * <pre>
 * TooltipPopup.show(context, anchorView, 0, false);
 * </pre>
 */
public class TooltipPopup extends PopupWindow {

    /** Duration in milliseconds before the popup automatically dismisses */
    private final static int dismissDelay = 2500;

    /**
     * Indexes into this array match indexes into shownFlags; both must keep the same length and
     * order.
     */
    private static final int[] messageIds = new int[] {
        R.string.help_us_improve_the_history_section,
        R.string.text_below_shows_the_number_of_activities_completed,
        R.string.text_below_shows_the_number_of_days_raka,
        R.string.text_below_shows_the_number_of_days_zikr,
        R.string.text_below_shows_the_number_of_days_missed,
    };

    /**
     * Static, so a tooltip counts as shown for the whole process, not for each screen.
     */
    private static final boolean [] shownFlags = new boolean[]{
            false, false, false, false, false,
    };

    private static TooltipPopup current = null;

    /**
     * Constructs and shows the tooltip popup.
     *
     * @param context Context for resources
     * @param anchor  The view to anchor the popup above
     * @param message Tooltip text to display
     */
    public TooltipPopup(Context context, View anchor, String message) {
        // Creating an instance shows it at once; no separate show call is needed.
        super(context);

        // Inflate the tooltip layout
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_custom_tooltip, null);
        setContentView(view);

        // Set popup size and background
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Set tooltip message
        TextView tooltipText = view.findViewById(R.id.tooltip_text);
        tooltipText.setText(message);

        // Measure popup size
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = view.getMeasuredWidth();

        // Get anchor location
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        // Center horizontally above anchor
        int x = location[0] + anchorWidth / 2 - popupWidth / 2;

        // Position slightly above anchor
        int y = location[1] - anchorHeight / 2;

        // Show the popup
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Static helper to show a tooltip. Each tooltip is shown only once unless {@code showAlways} is set,
     * and only while no other tooltip is showing.
     *
     * @param context      Context
     * @param anchor       Anchor view
     * @param tooltipResId Index of the tooltip message
     * @param showAlways   Show the tooltip even if it was shown before
     * @return The shown popup, or {@code null} if none was shown.
     */
    public static TooltipPopup show(Context context, View anchor, int tooltipResId, boolean showAlways) {

        // tooltipResId is an index into messageIds, not a resource id; out-of-range values return
        // null.
        if (context == null || anchor == null || tooltipResId < 0 || tooltipResId >= messageIds.length)
            return null;

        if(shownFlags[tooltipResId] && !showAlways)
            return null;

        // The flag is set before the busy check, so a tooltip blocked by another open one is still
        // marked shown and is skipped later unless showAlways is set.
        shownFlags[tooltipResId] = true;

        if (current != null)
            return null;

        String tooltipText = context.getString(messageIds[tooltipResId]);
        current = new TooltipPopup(context, anchor, tooltipText);
        // Each show posts its own timer, which dismisses whatever popup is current when it fires.
        new Handler(Looper.getMainLooper())
                .postDelayed(TooltipPopup::dismissCurrent, dismissDelay);
        return current;
    }

    /**
     * Clears the slot so the next show can open a tooltip before the timer runs.
     */
    public static void dismissIfShowing() {
        if (current != null) {
            if (current.isShowing()) current.dismiss();
            current = null;
        }
    }

    private static void dismissCurrent() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
