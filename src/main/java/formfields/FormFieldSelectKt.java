/*
 * Two composable rows for a form's select fields, each taking a FormUi.Value and a click callback.
 * Each first derives $dirty flags from $changed. It then either takes the composer's short path or
 * builds the row from remembered slot values. Finally it registers a restart lambda that calls the
 * same function again with the same arguments. FormFieldCountrySelectRow places an optional image
 * and two texts in a constraint layout, using the three constraint lambdas. FormFieldSelectRow
 * builds a horizontal row of an optional icon and the value text, styled by its boolean flags.
 * Every composer.f call is matched by a later composer.F, so these pairs must stay balanced.
 */
package formfields;

import A.SelectableKt;

import B.ShapesKt;

import E.MaterialTheme;
import E.TextKt;

import E0.TextOverflow;

import F0.Density;
import F0.Dp;
import F0.LayoutDirection;

import H0.ConstrainedLayoutReference;
import H0.ConstraintLayoutKt;
import H0.ConstraintLayoutScope;
import H0.ConstraintLayoutSemantics;
import H0.ConstraintLayoutState;

import I.Applier;
import I.ChangedFlags;
import I.ComposablesKt;
import I.Composer;
import I.ComposerKt;
import I.EditPictureBindingBase;
import I.MutableState;
import I.ScopeUpdateScope;
import I.SnapshotStateKt;
import I.Updater;

import P.ComposableLambdaKt;

import S7.IntentExtra;
import S7.KotlinUnit;

import T.Alignment;
import T.Modifier;

import V.ClipKt;

import Y.Color;
import Y.SolidColor;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.cyvitec.sm.model.FormUi;

import f8.Function1;
import f8.Function2;
import f8.Function3;
import f8.NavigationHandler;

import g8.Intrinsics;
import g8.Lambda;

import l0.LayoutKt;
import l0.MeasurePolicy;

import n0.LayoutNode;

import app.graphics.ColorResourcesKt;
import app.graphics.PainterResourcesKt;

import r0.SemanticsModifierKt;
import r0.SemanticsPropertyReceiver;

import t.BackgroundKt;
import t.BorderKt;
import t.BorderStroke;
import t.BorderStrokeKt;
import t.ClickableKt;
import t.Image;

import t0.TextStyle;

import v.InteractionSourceFactory;
import v.MutableInteractionSource;

import w.Arrangement;
import w.PaddingKt;
import w.RowKt;
import w.RowScopeInstance;
import w.SizeKt;

public abstract class FormFieldSelectKt {
   /**
    * Builds the clickable country row. value supplies the icon, the main text and the code text,
    * and onClicked runs on a click anywhere on the row.
    */
   public static final void FormFieldCountrySelectRow(final FormUi.Value value, final NavigationHandler onClicked, Composer $composer, final int $changed) {
      // $dirty starts as the caller's flags. Each parameter owns three bits above bit 0: 0xe for
      // value and 0x70 for onClicked.
      int $dirty = $changed;
      Intrinsics.h(value, "value");
      Intrinsics.h(onClicked, "onClicked");
      Composer composer = $composer.x(-847296747);
      // Record which parameters changed since the last composition.
      if (($changed & 0xe) == 0) {
         // The composer is asked only when the caller left value's bits at zero. A true answer
         // stores 4 (changed) and a false one stores 2 (unchanged) in those bits.
         $dirty = (composer.M(value) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         // onClicked uses the next field up: 32 when composer.o reports a change, 16 otherwise.
         $dirty |= composer.o(onClicked) ? 32 : 16;
      }

      // The masked value equals 18 (2 + 16) only when both parameters carry their unchanged codes
      // and bit 0 is clear. Only then, and if composer.B() is true, does it take composer.e()
      // instead of rebuilding.
      if (($dirty & 0x5b) == 18 && composer.B()) {
         composer.e();
      } else {
         if (ComposerKt.M()) {
            ComposerKt.X(-847296747, $dirty, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldCountrySelectRow (FormFieldSelect.kt:104)");
         }

         composer.f(1157296644);
         boolean iconChanged = composer.M(value.getData().getCodeValue());
         Object iconValue = composer.h();
         Composer.Companion composerCompanion = Composer.a;
         // The icon is keyed on the value's icon, so a later value with a different icon reads
         // the resource again.
         if (iconChanged || iconValue == composerCompanion.a()) {
            Integer icon = value.getData().getCodeValue();
            // A null code value falls back to the fixed resource id, so iconRes always holds an
            // int. In that case the image is not drawn anyway, because of the null check in the
            // content.
            iconValue = icon != null ? icon.intValue() : 2131231490;
            composer.z(iconValue);
         }

         composer.F();
         final int iconRes = ((Number) iconValue).intValue();
         // The trailing masks 1, 3 and 2 leave the size and background arguments passed as 0.0F,
         // null or false at their defaults. The background colour comes from Color.b.h().
         Modifier backgroundModifier = BackgroundKt.b(SizeKt.F(SizeKt.n(Modifier.b, 0.0F, 1, null), null, false, 3, null), Color.b.h(), null, 2, null);
         float horizontalPadding = Dp.m(16);
         // Kept as a raw float and wrapped with Dp.m at each use, giving the 8 dp second and
         // fourth padding values.
         float verticalPadding = 8;
         // Mask 4 leaves the third value, the 0.0F, at its default. So only 16 dp and the two 8 dp
         // values are set here.
         Modifier paddedModifier = PaddingKt.m(backgroundModifier, horizontalPadding, Dp.m(verticalPadding), 0.0F, Dp.m(verticalPadding), 4, null);
         composer.f(1157296644);
         boolean clickChanged = composer.M(onClicked);
         Object clickHandler = composer.h();
         // The wrapper is remembered under onClicked. An equal callback reuses the stored
         // CountryRowClick, while a new one replaces it, so the click modifier does not get a
         // fresh lambda on every pass.
         if (clickChanged || clickHandler == composerCompanion.a()) {
            // Zero-argument lambda that forwards to onClicked.z() and returns KotlinUnit.a from
            // z().
            final class CountryRowClick extends Lambda implements NavigationHandler {
               CountryRowClick() {
                  super(0);
               }

               public final void invoke() {
                  onClicked.z();
               }

               @Override
               public Object z() {
                  invoke();
                  return KotlinUnit.a;
               }
            }
            clickHandler = new CountryRowClick();
            composer.z(clickHandler);
         }

         composer.F();
         // Mask 7 leaves the three leading click arguments at their defaults, so only the
         // remembered handler is set. The string formFieldCountrySelectRow is then attached to the
         // result.
         Modifier rowModifier = androidx.compose.ui.platform.z1_2.a(ClickableKt.e(paddedModifier, false, null, null, (NavigationHandler) clickHandler, 7, null), "formFieldCountrySelectRow");
         // Opens the group that is closed by the composer.F() right after LayoutKt.a.
         composer.f(-270267587);
         composer.f(-3687241);
         Object stateValue = composer.h();
         // Created only on the first pass, when the slot holds the empty marker, and reused
         // afterwards. The semantics lambda and ConstraintLayoutKt.g share this one object.
         if (stateValue == composerCompanion.a()) {
            stateValue = new ConstraintLayoutState();
            composer.z(stateValue);
         }

         composer.F();
         final ConstraintLayoutState constraintLayoutState = (ConstraintLayoutState) stateValue;
         composer.f(-3687241);
         Object scopeValue = composer.h();
         // The same first-pass-only pattern applies to the scope, which the content lambda resets
         // and reads references from on every pass.
         if (scopeValue == composerCompanion.a()) {
            scopeValue = new ConstraintLayoutScope();
            composer.z(scopeValue);
         }

         composer.F();
         final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
         composer.f(-3687241);
         Object rememberedState = composer.h();
         if (rememberedState == composerCompanion.a()) {
            // Boolean state starting at FALSE, remembered once and handed with the scope and
            // layout state to ConstraintLayoutKt.g.
            rememberedState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
            composer.z(rememberedState);
         }

         composer.F();
         // Returns a pair. a() is the measure policy given to LayoutKt.a, and b() is the callback
         // the content calls when the scope reports a change.
         IntentExtra measured = ConstraintLayoutKt.g(257, scope, (MutableState) rememberedState, constraintLayoutState, composer, 4544);
         MeasurePolicy measurePolicy = (MeasurePolicy) measured.a();
         final NavigationHandler invalidate = (NavigationHandler) measured.b();
         // Semantics lambda that passes the remembered constraintLayoutState to
         // ConstraintLayoutSemantics.a for this row.
         final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
               super(1);
            }

            @Override
            public Object Z(Object receiver) {
               invoke((SemanticsPropertyReceiver) receiver);
               return KotlinUnit.a;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
               Intrinsics.h($this$semantics, "$this$semantics");
               ConstraintLayoutSemantics.a($this$semantics, constraintLayoutState);
            }
         }
         // Content lambda run by LayoutKt.a. It takes three references from the scope, emits the
         // image and both texts constrained through them, and calls invalidate if the scope
         // changed during the pass.
         final class CountryRowContent extends Lambda implements Function2 {
            public CountryRowContent() {
               super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return KotlinUnit.a;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Takes the short $composer.e() path only when the bits under 0xb equal 2 and
               // $composer.B() is true.
               if ((($changed & 0xb) ^ 2) == 0 && $composer.B()) {
                  $composer.e();
               } else {
                  // scope.d() is read before scope.f() and read again at the end. If the two
                  // values differ, the invalidate callback from ConstraintLayoutKt.g is called.
                  int contentChanged = scope.d();
                  scope.f();
                  ConstraintLayoutScope layoutScope = scope;
                  // All three references come from the same refs in order: image, main text and
                  // code text. ConstrainTextAfterImage links the main text to the other two.
                  ConstraintLayoutScope.Refs refs = layoutScope.j();
                  ConstrainedLayoutReference image = refs.a();
                  ConstrainedLayoutReference text = refs.b();
                  ConstrainedLayoutReference code = refs.c();
                  $composer.f(1066275568);
                  // The image is drawn only when the code value is non-null, and then iconRes
                  // equals that value.
                  if (value.getData().getCodeValue() != null) {
                     // The image is 32 dp with a 0.1 dp border in Color.b.e() and 2 dp corners. It
                     // is placed by ConstrainToParentEnd and tagged formFieldCountrySelectImage.
                     Image.a(PainterResourcesKt.d(iconRes, $composer, 6), null,
                             androidx.compose.ui.platform.z1_2.a(BorderKt.f(SizeKt.B(layoutScope.h(Modifier.b, image, ConstrainToParentEnd.INSTANCE), Dp.m(32)),
                             BorderStrokeKt.a(Dp.m((float) 0.1), Color.b.e()), ShapesKt.c(Dp.m(2))),
                             "formFieldCountrySelectImage"), null, null, 0.0F, null, $composer, 56, 120);
                  }

                  $composer.F();
                  String text2 = value.getValue();
                  Modifier.Companion constraints = Modifier.b;
                  $composer.f(511388516);
                  // Keyed on both references because ConstrainTextAfterImage captures them. The
                  // non-short-circuit | makes both composer.M calls run on every pass.
                  boolean textChanged = $composer.M(image) | $composer.M(code);
                  Object textConstraints = $composer.h();
                  if (textChanged || textConstraints == Composer.a.a()) {
                     textConstraints = new ConstrainTextAfterImage(image, code);
                     $composer.z(textConstraints);
                  }

                  $composer.F();
                  Modifier textModifier = androidx.compose.ui.platform.z1_2.a(layoutScope.h(constraints, text, (Function1) textConstraints), "formFieldCountrySelectText");
                  // Both texts use colour resource 2131100553 and the theme's c(...).b() style.
                  // Only the main text also passes TextOverflow.a.b() and the values 1 and 3120.
                  int overflow = TextOverflow.a.b();
                  MaterialTheme theme = MaterialTheme.a;
                  int themeKey = MaterialTheme.b;
                  TextStyle textStyle = theme.c($composer, themeKey).b();
                  TextKt.b(text2, textModifier, ColorResourcesKt.a(2131100553, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, overflow,
                          false, 1, 0, null, textStyle, $composer, 0, 3120, 55288);
                  String codeText = value.getData().getCode();
                  // The code text uses the stateless ConstrainBelowText.INSTANCE, so unlike the
                  // main text it needs no remembered lambda.
                  Modifier codeModifier = androidx.compose.ui.platform.z1_2.a(layoutScope.h(constraints, code, ConstrainBelowText.INSTANCE), "formFieldCountrySelectCode");
                  TextStyle codeStyle = theme.c($composer, themeKey).b();
                  TextKt.b(codeText, codeModifier, ColorResourcesKt.a(2131100553, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0,
                          false, 0, 0, null, codeStyle, $composer, 0, 0, 65528);
                  if (scope.d() != contentChanged) {
                     invalidate.z();
                  }
               }
            }
         }
         // Emits the layout from three parts: the row modifier with the semantics lambda, the
         // content wrapped by ComposableLambdaKt.b under a fixed key, and the measure policy from
         // ConstraintLayoutKt.g.
         LayoutKt.a(SemanticsModifierKt.b(rowModifier, false, new DesignInfoSemantics(), 1, null), ComposableLambdaKt.b(composer, -819894182, true, new CountryRowContent()), measurePolicy, composer, 48, 0);
         composer.F();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      // Reached after both the skip path and the build path. When composer.O() returns a scope, a
      // restart lambda is registered on it.
      ScopeUpdateScope updateScope = composer.O();
      if (updateScope != null) {
         final class CountryRowRestart extends Lambda implements Function2 {
            CountryRowRestart() {
               super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return KotlinUnit.a;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Calls the row again with the captured value and onClicked. It passes the original
               // $changed with bit 0 set, through ChangedFlags.a; restartChanged is not used.
               FormFieldSelectKt.FormFieldCountrySelectRow(value, onClicked, restartComposer, ChangedFlags.a($changed | 1));
            }
         }
         updateScope.a(new CountryRowRestart());
      }
   }

   /**
    * Builds a selectable row of an optional icon and the value text. selected picks the background
    * colour, and selected together with expanded adds a border. enabled is passed to the
    * selectable modifier.
    */
   public static final void FormFieldSelectRow(final FormUi.Value value, final NavigationHandler onClicked, final boolean selected, final boolean enabled, final boolean expanded, Composer $composer, final int $changed) {
      int $dirty = $changed;
      Intrinsics.h(value, "value");
      Intrinsics.h(onClicked, "onClicked");
      Composer composer = $composer.x(730915291);
      // Record which parameters changed since the last composition.
      if (($changed & 0xe) == 0) {
         $dirty = (composer.M(value) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         $dirty |= composer.o(onClicked) ? 32 : 16;
      }

      // selected, enabled and expanded follow the same scheme in the next three fields: 256/128
      // under 0x380, 2048/1024 under 0x1c00 and 16384/8192 under 0xe000.
      if (($changed & 0x380) == 0) {
         $dirty |= composer.c(selected) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         $dirty |= composer.c(enabled) ? 2048 : 1024;
      }

      if ((0xe000 & $changed) == 0) {
         $dirty |= composer.c(expanded) ? 16384 : 8192;
      }

      // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged codes of all five parameters. Only with
      // those codes, bit 0 clear and composer.B() true is the build skipped.
      if ((0xb6db & $dirty) == 9362 && composer.B()) {
         composer.e();
      } else {
         if (ComposerKt.M()) {
            ComposerKt.X(730915291, $dirty, -1, "com.cyvitec.sm.ui.forms.formfields.FormFieldSelectRow (FormFieldSelect.kt:43)");
         }

         String id = value.getId();
         composer.f(1157296644);
         boolean idChanged = composer.M(id);
         Object iconValue = composer.h();
         // The icon here is keyed on value's id. A new id reads the icon
         // again.
         if (idChanged || iconValue == Composer.a.a()) {
            // Unlike the country row there is no fallback id here, so icon may be null, and then
            // no image is drawn.
            iconValue = value.getData().getCodeValue();
            composer.z(iconValue);
         }

         composer.F();
         Integer icon = (Integer) iconValue;
         Modifier.Companion baseModifier = Modifier.b;
         // A 56 dp size chain on Modifier.b; the border, clip and background below are added on
         // top of it.
         Modifier sizeModifier = SizeKt.n(SizeKt.o(baseModifier, Dp.m(56)), 0.0F, 1, null);
         composer.f(1052936021);
         Modifier borderModifier;
         // A 0.5 dp border in colour resource 2131099717 with 6 dp corners, added only when both
         // flags are true. Otherwise the plain Modifier.b adds nothing to the chain.
         if (selected && expanded) {
            borderModifier = BorderKt.f(baseModifier, new BorderStroke(Dp.m((float) 0.5), new SolidColor(ColorResourcesKt.a(2131099717, composer, 0), null), null),
                    ShapesKt.c(Dp.m(6)));
         } else {
            borderModifier = baseModifier;
         }

         composer.F();
         // Clipped to the same 6 dp corner shape as the border, so the background added next is
         // drawn inside that shape.
         Modifier clippedModifier = ClipKt.a(sizeModifier.p0(borderModifier), ShapesKt.c(Dp.m(6)));
         Color.Companion colors = Color.b;
         // The background is Color.b.f() for a selected row and Color.b.j() otherwise.
         Modifier backgroundModifier = SizeKt.F(BackgroundKt.b(clippedModifier, selected ? colors.f() : colors.j(), null, 2, null), null, false, 3, null);
         float horizontalPadding = 16;
         // Mask 10 leaves the second and fourth values at their defaults, so only the 16 dp first
         // and third values are set.
         Modifier paddedModifier = PaddingKt.m(backgroundModifier, Dp.m(horizontalPadding), 0.0F, Dp.m(horizontalPadding), 0.0F, 10, null);
         composer.f(-492369756);
         Object interactionValue = composer.h();
         Composer.Companion composerCompanion = Composer.a;
         if (interactionValue == composerCompanion.a()) {
            interactionValue = ((InteractionSourceFactory) null).a();
            composer.z(interactionValue);
         }

         composer.F();
         MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
         composer.f(1157296644);
         boolean clickChanged = composer.M(onClicked);
         Object clickHandler = composer.h();
         // Remembered under onClicked as in the country row, so an unchanged callback keeps the
         // same SelectRowClick instance.
         if (clickChanged || clickHandler == composerCompanion.a()) {
            final class SelectRowClick extends Lambda implements NavigationHandler {
               SelectRowClick() {
                  super(0);
               }

               public final void invoke() {
                  onClicked.z();
               }

               @Override
               public Object z() {
                  invoke();
                  return KotlinUnit.a;
               }
            }
            clickHandler = new SelectRowClick();
            composer.z(clickHandler);
         }

         composer.F();
         Modifier rowModifier = androidx.compose.ui.platform.z1_2.a(((SelectableKt) null).b(paddedModifier, selected, interactionSource, null, enabled, null, (NavigationHandler) clickHandler, 16, null), "formFieldSelectRow");
         composer.f(693286680);
         // Row measure policy built from Arrangement.a.g() and Alignment.a.k() inside the group
         // opened just before.
         MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), Alignment.a.k(), composer, 0);
         composer.f(-1323940314);
         // These three values are read from the composer and later written into the layout node,
         // together with the measure policy.
         Density density = (Density) composer.J(androidx.compose.ui.platform.b0_2.e());
         LayoutDirection layoutDirection = (LayoutDirection) composer.J(androidx.compose.ui.platform.b0_2.j());
         ViewConfiguration viewConfiguration = (ViewConfiguration) composer.J(androidx.compose.ui.platform.b0_2.n());
         LayoutNode.Companion nodeCompanion = LayoutNode.q;
         NavigationHandler factory = nodeCompanion.a();
         Function3 skippableContent = LayoutKt.b(rowModifier);
         if (!(composer.L() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.A();
         if (composer.r()) {
            composer.Q(factory);
         } else {
            composer.u();
         }

         composer.H();
         // Each Updater.c call stores one value under its own key from LayoutNode.q: measure
         // policy, density, layout direction and view configuration.
         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, nodeCompanion.d());
         Updater.c(updater, density, nodeCompanion.b());
         Updater.c(updater, layoutDirection, nodeCompanion.c());
         Updater.c(updater, viewConfiguration, nodeCompanion.f());
         composer.j();
         // Runs the content that LayoutKt.b produced for rowModifier, before the icon and text are
         // emitted.
         skippableContent.U(EditPictureBindingBase.a(EditPictureBindingBase.b(composer)), composer, 0);
         composer.f(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.a;
         composer.f(-952636274);
         // The icon is drawn at 32 dp with the same 0.1 dp border and 2 dp corners as the country
         // row, and under the same formFieldCountrySelectImage tag.
         if (icon != null) {
            Image.a(PainterResourcesKt.d(icon, composer, 0), null,
                    androidx.compose.ui.platform.z1_2.a(BorderKt.f(SizeKt.B(baseModifier, Dp.m(32)), BorderStrokeKt.a(Dp.m((float) 0.1), Color.b.e()),
                    ShapesKt.c(Dp.m(2))), "formFieldCountrySelectImage"), null, null, 0.0F, null, composer, 56, 120);
         }

         composer.F();
         // Uses the same mask 10 padding as the row (16 dp first and third values), applied to the
         // text only.
         Modifier textModifier = PaddingKt.m(baseModifier, Dp.m(horizontalPadding), 0.0F, Dp.m(horizontalPadding), 0.0F, 10, null);
         String text = value.getValue();
         // The font size is taken from the theme's a() style, while the style argument itself is
         // left null.
         long fontSize = MaterialTheme.a.c(composer, MaterialTheme.b).a().l();
         TextKt.b(text, textModifier, ColorResourcesKt.a(2131100553, composer, 0), fontSize, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false,
                 1, 0, null, null, composer, 48, 3120, 120816);
         // These four calls close the groups opened for the row, in reverse order. Adding or
         // dropping one leaves the composer's groups unbalanced.
         composer.F();
         composer.G();
         composer.F();
         composer.F();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      // Registered after both paths, as in the country row.
      ScopeUpdateScope updateScope = composer.O();
      if (updateScope != null) {
         final class SelectRowRestart extends Lambda implements Function2 {
            SelectRowRestart() {
               super(2);
            }

            @Override
            public Object V(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return KotlinUnit.a;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // Re-enters with all five captured arguments and with $changed having bit 0 set.
               FormFieldSelectKt.FormFieldSelectRow(value, onClicked, selected, enabled, expanded, restartComposer, ChangedFlags.a($changed | 1));
            }
         }
         updateScope.a(new SelectRowRestart());
      }
   }
}
