package app.config;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * A utility class that provides scale-in and scale-out animations for views.
 *
 * <p>This class includes methods to animate visibility transitions by scaling, with
 * optional visibility handling depending on the scale state.</p>
 */
public abstract class ViewScaleAnimations {

    /**
     * The view is made visible before the animator starts, so the scale-up is seen from its first
     * frame.
     */
    private static void runScaleIn(View view, PropertyValuesHolder pvhX, PropertyValuesHolder pvhY) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator objAnim = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        objAnim.start();
    }
    /**
     * Scales in a view from 0% to 100% in both X and Y axes if it is currently invisible.
     */
    public static void scaleIn(final View view) {
        // Acts only on INVISIBLE views. GONE and already visible views are left alone, so a
        // repeated call after the view is shown does nothing.
        if (view.getVisibility() == View.INVISIBLE) {
            final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
            final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);

            // The holders are built now, but the animation starts later from the view's message
            // queue.
            view.post(() -> runScaleIn(view, pvhX, pvhY));
        }
    }

    /**
     * Scales out a view from 100% to 0% in both X and Y axes if it is currently visible.
     */
    public static void scaleOut(final View view) {
        // The view stays VISIBLE until the animation ends, so a second call during the shrink
        // starts another animator.
        if (view.getVisibility() == View.VISIBLE) {
            final PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
            final PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
            final ObjectAnimator objAnim = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);

            objAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is hidden only here and keeps scale 0 afterwards. scaleIn animates
                    // from 0 anyway. A cancelled animator also reaches onAnimationEnd, so it still
                    // ends INVISIBLE.
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });

            view.post(objAnim::start);
        }
    }
}
