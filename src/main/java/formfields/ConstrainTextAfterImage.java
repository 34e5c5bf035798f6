/*
 * Constraint lambda built with two layout references. Z casts its argument to ConstrainScope and
 * applies the links: both vertical anchors go to the scope's e() reference. One horizontal anchor
 * goes 16 dp from the image reference and the other 8 dp from the code reference.
 */
package formfields;

import F0.Dp;

import H0.ConstrainScope;
import H0.ConstrainedLayoutReference;
import H0.ConstraintOptions;
import H0.HorizontalAnchors;
import H0.VerticalAnchors;

import S7.KotlinUnit;

import f8.Function1;

import g8.Intrinsics;
import g8.Lambda;

final class ConstrainTextAfterImage extends Lambda implements Function1 {
   /**
    * Both references are read only when the lambda runs. The caller must therefore build a new
    * instance whenever either reference changes, which is why the caller remembers it keyed on
    * both.
    */
   final ConstrainedLayoutReference image;
   final ConstrainedLayoutReference code;

   ConstrainTextAfterImage(ConstrainedLayoutReference image, ConstrainedLayoutReference code) {
      super(1);
      this.image = image;
      this.code = code;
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
      HorizontalAnchors.DefaultImpls.a($this$constrainAs.f(), this.image.b(), Dp.m((float)16), 0.0F, 4, (Object)null);
      HorizontalAnchors.DefaultImpls.a($this$constrainAs.c(), this.code.d(), Dp.m((float)8), 0.0F, 4, (Object)null);
      // This is applied after all four anchor links and uses the value from
      // ConstraintOptions.Companion.a() as given.
      $this$constrainAs.j(ConstraintOptions.Companion.a());
   }
}
