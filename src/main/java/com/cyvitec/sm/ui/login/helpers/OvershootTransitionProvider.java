/*
 * Builds a ChangeBounds transition with an OvershootInterpolator of tension 0.5, so views pass
 * their new bounds slightly before settling. INSTANCE is shared, and every invoke returns a new
 * transition.
 */
package com.cyvitec.sm.ui.login.helpers;

import android.view.animation.OvershootInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OvershootTransitionProvider extends Lambda implements Function0 {
  public static final OvershootTransitionProvider INSTANCE = new OvershootTransitionProvider();

  @Override
  public final Transition invoke() {
    return (new ChangeBounds()).setInterpolator(new OvershootInterpolator(0.5F));
  }

  OvershootTransitionProvider() {
    // Arity 0 matches Function0.
    super(0);
  }
}
