/*
 * Both helpers run a 300 ms ObjectAnimator on the view's alpha property; fadeIn sets visibility
 * before animating, fadeOut after the animation.
 */
package config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fade-in and fade-out animations that also set the view's visibility.
 */
public abstract class ViewAnimations {

    private static final long FADE_DURATION = 300L;

    /**
     * Makes the view visible and fades it from transparent to opaque.
     */
    public static void fadeIn(final View view) {
        // Alpha goes to 0 before the view becomes VISIBLE, so it does not show at full opacity for
        // a frame.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(FADE_DURATION).start();
    }

    /**
     * Fades the view out and leaves it INVISIBLE, with its alpha back at 1 for the next fade-in.
     */
    public static void fadeOut(final View view) {
        // Always starts from 1, whatever the view's current alpha.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(FADE_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the view ends INVISIBLE either way.
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1f);
            }
        });
        animator.start();
    }
}
