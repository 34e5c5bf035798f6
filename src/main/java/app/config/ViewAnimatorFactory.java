/*
 * Builds property animators for a view. Every animator in a list gets the same duration and start
 * delay in milliseconds. The animators are returned in a List without being started, so the caller
 * decides how to play them together.
 */
package app.config;

import S7.z_2;

import T7.q_2;

import g8.Intrinsics;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

/**
 * A factory for common view animations.
 * Provides methods to obtain pre-configured ObjectAnimators for different types of animations.
 */
public final class ViewAnimatorFactory {
    public static final ViewAnimatorFactory instance = new ViewAnimatorFactory();

    private ViewAnimatorFactory() {
    }

    /**
     * The three animators grow scaleX and scaleY from 0.5 to 1.0 and fade alpha from 0 to 1. With
     * durationMs 300 and delayMs 100, all three begin 100 ms after they are started and finish 300
     * ms later.
     */
    public final List createEntranceAnimators(View view, long durationMs, long delayMs) {
        Intrinsics.h(view, "view");
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.5f, 1.0f});
        objectAnimatorOfFloat.setDuration(durationMs);
        objectAnimatorOfFloat.setStartDelay(delayMs);
        z_2 unit = z_2.a;
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.5f, 1.0f});
        objectAnimatorOfFloat2.setDuration(durationMs);
        objectAnimatorOfFloat2.setStartDelay(delayMs);
        ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        objectAnimatorOfFloat3.setDuration(durationMs);
        objectAnimatorOfFloat3.setStartDelay(delayMs);
        return q_2.m(new ObjectAnimator[]{objectAnimatorOfFloat, objectAnimatorOfFloat2, objectAnimatorOfFloat3});
    }

    /**
     * The two animators enlarge the view by 7% on both axes, from 1.0 to 1.07. No repeat or
     * reverse is set here, so the view ends at 1.07 unless the caller configures that.
     */
    public final List createPulseAnimators(View view, long durationMs, long delayMs) {
        Intrinsics.h(view, "view");
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.07f});
        objectAnimatorOfFloat.setDuration(durationMs);
        objectAnimatorOfFloat.setStartDelay(delayMs);
        z_2 unit = z_2.a;
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.07f});
        objectAnimatorOfFloat2.setDuration(durationMs);
        objectAnimatorOfFloat2.setStartDelay(delayMs);
        return q_2.m(new ObjectAnimator[]{objectAnimatorOfFloat, objectAnimatorOfFloat2});
    }
}
