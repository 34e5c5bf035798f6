/*
 * Stateless constraint lambda shared through one INSTANCE. Z casts its argument to ConstrainScope
 * and links both vertical anchors and the f() anchor to anchors of the scope's e() reference, all
 * without a margin.
 */
package formfields;

import F0.Dp;

import H0.ConstrainScope;
import H0.HorizontalAnchors;
import H0.VerticalAnchors;

import S7.KotlinUnit;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

final class ConstrainToParentEnd extends Lambda implements Function1 {
   public static final ConstrainToParentEnd INSTANCE = new ConstrainToParentEnd();

   ConstrainToParentEnd() {
      super(1);
   }

   @Override
   public Object Z(Object var1) {
      this.applyConstraints((ConstrainScope)var1);
      return KotlinUnit.a;
   }

   public final void applyConstraints(ConstrainScope $this$constrainAs) {
      Intrinsics.h($this$constrainAs, "$this$constrainAs");
      VerticalAnchors.DefaultImpls.a($this$constrainAs.h(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, (Object)null);
      VerticalAnchors.DefaultImpls.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, (Object)null);
      // Mask 6 marks both floats as defaulted, so the 0.0F values passed here do not set the
      // margins.
      HorizontalAnchors.DefaultImpls.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0F, 0.0F, 6, (Object)null);
   }
}
