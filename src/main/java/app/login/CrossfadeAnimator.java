/*
 * Crossfades two image views. One animator fades the first view from opaque to transparent, a
 * second fades the other view in, and an AnimatorSet runs both together for three seconds. The set
 * is built once in the constructor and handed out unstarted, so callers must start it. Listeners
 * hide the faded view when its fade ends and make the incoming view visible as its fade begins.
 */
package app.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class CrossfadeAnimator {

    private final ImageView appearingView;
    private final ImageView fadingView;
    private AnimatorSet animatorSet;

    /**
     * @param fadingView This View will disappear.
     * @param appearingView This View will appear.
     */
    CrossfadeAnimator(ImageView fadingView, ImageView appearingView) {

        this.fadingView = fadingView;
        this.appearingView = appearingView;

        // Must run after both view fields are set, because the listeners read them.
        this.setupAnimators();
    }

    private void setupAnimators() {
        Animator animator = ObjectAnimator.ofFloat(fadingView, View.ALPHA, 1, 0);
        animator.addListener(
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE also frees the view's layout space. Cancelling the set afterwards
                        // ends the fade-in child too if it is still running.
                        fadingView.setVisibility(View.GONE);
                        animatorSet.cancel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        animator.setInterpolator(new LinearInterpolator());

        Animator animatorAppear = ObjectAnimator.ofFloat(appearingView, View.ALPHA, 0, 1);
        animatorAppear.addListener(
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Alpha starts at 0, so showing the view here causes no flash.
                        appearingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        animatorAppear.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();

        // The set's duration applies to both children.
        animatorSet.setDuration(3000);

        animatorSet.playTogether(animator, animatorAppear);
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
