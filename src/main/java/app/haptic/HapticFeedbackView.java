/*
 * Plays haptic feedback on a wrapped view: the requested type is compared with the confirm and
 * reject values from HapticUtils and mapped to a platform feedback constant. Any other type is
 * ignored.
 */
package app.haptic;

import android.view.View;

public final class HapticFeedbackView implements HapticFeedbackSink {

    private final View view;

    public HapticFeedbackView(View view) {
        this.view = view;
    }

    @Override
    public void performFeedback(int feedbackType) {
        HapticUtils.HapticType values = HapticUtils.values;
        // Each supported type maps to a fixed platform feedback constant.
        if (HapticUtils.isSame(feedbackType, values.getConfirm())) {
            view.performHapticFeedback(0);
        } else if (HapticUtils.isSame(feedbackType, values.getReject())) {
            view.performHapticFeedback(9);
        }
    }
}
