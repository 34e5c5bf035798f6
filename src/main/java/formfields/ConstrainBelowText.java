/*
 * Constraint lambda with no captured state, shared through one INSTANCE. Its applyConstraints
 * links both vertical anchors of the item to anchors of the scope's e() reference with no margin.
 * It then links the c() anchor to that reference's b() anchor with a 16 dp margin.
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

final class ConstrainBelowText extends Lambda implements Function1 {
   public static final ConstrainBelowText INSTANCE = new ConstrainBelowText();

   ConstrainBelowText() {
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
      // Mask 4 marks only the last float as defaulted, so the 16 dp margin is used. The two calls
      // above pass mask 6, which defaults both of their floats.
      HorizontalAnchors.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.e().b(), Dp.m((float)16), 0.0F, 4, (Object)null);
   }
}
