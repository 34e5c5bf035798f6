/*
 * Shows a selection dialog for one form field with Jetpack Compose. DialogFormFieldSelect opens a
 * dialog whose content is one of two lists: a grouped list with headers when the field is a
 * selectable group, built from each option's value and its values, or otherwise a flat list from
 * SearchFormFieldsKt.collectRangeOptions. SubValuesDialog and ValuesDialog only forward to private
 * lazy-column builders, which emit SubValueHeader, SubValueRow or ValueRow items. Tapping a row
 * runs SelectSubValue or SelectValue, which pass the chosen value's id and the field to
 * onUpdateFormValue and then write Pair(field name, false) into showDialog, the same write the
 * dismiss callback makes. Whenever O() returns a scope, each top-level composable registers a
 * lambda there that calls it again with the same arguments.
 */
package formfields;

import E.M_2;
import E.b1_2;
import E.i0_2;

import E0.u_2;

import I.P0_2;
import I.X_2;
import I.l0_2;
import I.r0_2;
import I.t0_2;

import S7.o_2;
import S7.z_2;

import Y.C0_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.K_2;
import androidx.compose.ui.platform.b0_2;

import app.navigation.SearchFormFieldsKt;

import com.cyvitec.sm.model.FormUi;

import f8.p_2;

import g8.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import l0.F_2;
import l0.v_2;

import t.x_2;

import t0.G_2;

import w.I_2;
import w.S_2;
import w.T_2;
import w.V_2;

import x.A_2;
import x.B_2;

/**
 * Abstract, so it cannot be instantiated; it only groups the static composables and the nested
 * callback classes they create.
 */
public abstract class DialogSelectKt {
   /**
    * formField supplies the name, options and current value, onUpdateFormValue receives
    * selections, and showDialog is written to close the dialog; changed packs one 3-bit slot per
    * parameter at bits 1-3, 4-6 and 7-9.
    */
   public static final void DialogFormFieldSelect(final FormUi.FormFieldUi formField, final p_2 onUpdateFormValue, final X_2 showDialog, I.l_2 composer, final int changed) {
      g8.p_2.h(formField, "formField");
      g8.p_2.h(onUpdateFormValue, "onUpdateFormValue");
      g8.p_2.h(showDialog, "showDialog");
      I.l_2 restartComposer = composer.x(1153671209);
      int dirty;
      // When the caller left formField's slot at 0, the result of M(formField) picks 4 or 2 for
      // that slot; otherwise the caller's bits are used as given, and the next two checks do the
      // same for the other two parameters.
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.M(formField) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.o(onUpdateFormValue) ? 32 : 16;
      }

      if ((changed & 0x380) == 0) {
         dirty |= restartComposer.M(showDialog) ? 256 : 128;
      }

      // The body is skipped only when the masked bits equal 146, which is 2|16|128, the lower
      // choice in every slot, and B() is true; for example, 4|16|128 = 148 fails the test and
      // recomposes.
      if ((dirty & 0x2db) == 146 && restartComposer.B()) {
         restartComposer.e();
      } else {
         if (I.n_2.M()) {
            I.n_2.X(1153671209, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.DialogFormFieldSelect (DialogSelect.kt:49)");
         }

         androidx.compose.ui.window.g_2 properties = new androidx.compose.ui.window.g_2(true, true, null, 4, null);
         restartComposer.f(511388516);
         // A new DismissDialog is stored only when the M() results for showDialog or formField are
         // true, or when h() returns the I.l_2.a.a() marker; otherwise the stored instance is
         // reused.
         boolean keysChanged = restartComposer.M(showDialog) | restartComposer.M(formField);
         Object dismiss = restartComposer.h();
         if (keysChanged || dismiss == I.l_2.a.a()) {
            // Closes the dialog for this field
            final class DismissDialog extends q_2 implements f8.a_2 {
               DismissDialog() {
                  super(0);
               }

               /**
                * Writes Pair(formField name, false); SelectValue and SelectSubValue make this same
                * write after a selection.
                */
               public final void invoke() {
                  showDialog.setValue(new kotlin.Pair(formField.getName(), Boolean.FALSE));
               }

               @Override
               public Object z() {
                  invoke();
                  return z_2.a;
               }
            }
            dismiss = new DismissDialog();
            restartComposer.z(dismiss);
         }

         restartComposer.F();
         // Copied into a final local so the content lambda can forward the parameter slots to the
         // list composables below.
         final int flags = dirty;
         final class DialogContent extends q_2 implements p_2 {
            DialogContent() {
               super(2);
            }

            @Override
            public Object V(Object first, Object second) {
               invoke((I.l_2) first, ((Number) second).intValue());
               return z_2.a;
            }

            public final void invoke(I.l_2 contentComposer, int contentChanged) {
               // The content body is skipped only when bits 0, 1 and 3 read exactly 2 and B() is
               // true; any other pattern runs it.
               if ((contentChanged & 0xb) == 2 && contentComposer.B()) {
                  contentComposer.e();
               } else {
                  if (I.n_2.M()) {
                     I.n_2.X(466194418, contentChanged, -1, "com.cyvitec.sm.ui.forms.formfields.DialogFormFieldSelect.<anonymous> (DialogSelect.kt:57)");
                  }

                  T.h_2 modifier = t.e_2.b(V.d_2.a(w.X_2.F(w.X_2.n(T.h_2.b, 0.0F, 1, null), null, false, 3, null), B.g_2.c(F0.h_2.m(12))), C0_2.b.j(), null, 2, null);
                  contentComposer.f(733328855);
                  F_2 measurePolicy = w.h_2.h(T.b_2.a.n(), false, contentComposer, 0);
                  contentComposer.f(-1323940314);
                  F0.e_2 density = (F0.e_2) contentComposer.J(b0_2.e());
                  F0.r_2 layoutDirection = (F0.r_2) contentComposer.J(b0_2.j());
                  J1_2 viewConfiguration = (J1_2) contentComposer.J(b0_2.n());
                  n0.g_2.a_2 companion = n0.g_2.q;
                  f8.a_2 constructor = companion.a();
                  f8.q_2 materialized = v_2.b(modifier);
                  // Either Q(constructor) or u() is called, depending on r(); in both cases the
                  // node then receives the measure policy, density, layout direction and view
                  // configuration read above, through P0_2.c and the companion's setter keys.
                  if (!(contentComposer.L() instanceof I.f_2)) {
                     I.i_2.c();
                  }

                  contentComposer.A();
                  if (contentComposer.r()) {
                     contentComposer.Q(constructor);
                  } else {
                     contentComposer.u();
                  }

                  contentComposer.H();
                  I.l_2 updater = P0_2.a(contentComposer);
                  P0_2.c(updater, measurePolicy, companion.d());
                  P0_2.c(updater, density, companion.b());
                  P0_2.c(updater, layoutDirection, companion.c());
                  P0_2.c(updater, viewConfiguration, companion.f());
                  contentComposer.j();
                  materialized.U(t0_2.a(t0_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.f(2058660585);
                  w.j_2 boxScope = w.j_2.a;
                  // Selectable groups get the grouped list with headers; any other field gets the
                  // flat list, and each branch opens its own group key so the two layouts are kept
                  // apart.
                  if (formField.isSelectableGroup()) {
                     contentComposer.f(-1670364646);
                     contentComposer.f(-492369756);
                     Object cached = contentComposer.h();
                     // The map is built only when h() returns the marker; no key is compared in
                     // this group, so later recompositions reuse the first map even if formField's
                     // options change.
                     if (cached == I.l_2.a.a()) {
                        Iterable options = (Iterable) formField.getOptions();
                        Collection pairs = new ArrayList<>(T7.q_2.t(options, 10));
                        for (FormUi.FormFieldUi.Option option : (Iterable<FormUi.FormFieldUi.Option>) options) {
                           // Each pair maps an option's value to that option's list of values; the
                           // keys become header texts and the lists become the rows under them.
                           pairs.add(S7.u_2.a(option.getValue(), option.getValues()));
                        }

                        cached = T7.I_2.n(pairs);
                        contentComposer.z(cached);
                     }

                     contentComposer.F();
                     Map optionValues = (Map) cached;
                     // Shifting by 3 moves onUpdateFormValue's slot from 0x70 to 0x380 and
                     // showDialog's slot from 0x380 to 0x1c00, matching their positions as third
                     // and fourth arguments, while 0x40 fills the map's slot. For example, flags
                     // 162 (2|32|128) gives 1296 after shifting, and the result is 2|64|256|1024 =
                     // 1346.
                     int shifted = flags << 3;
                     DialogSelectKt.SubValuesDialog(formField, optionValues, onUpdateFormValue, showDialog, contentComposer, flags & 0xe | 0x40 | shifted & 0x380 | shifted & 0x1c00);
                  } else {
                     contentComposer.f(-1670364195);
                     contentComposer.f(-492369756);
                     Object cached = contentComposer.h();
                     if (cached == I.l_2.a.a()) {
                        // The flat list comes from SearchFormFieldsKt.collectRangeOptions and is
                        // computed once in the same way, with no key check.
                        cached = SearchFormFieldsKt.collectRangeOptions(formField);
                        contentComposer.z(cached);
                     }

                     contentComposer.F();
                     List values = (List) cached;
                     int shifted = flags << 3;
                     DialogSelectKt.ValuesDialog(formField, values, onUpdateFormValue, showDialog, contentComposer, flags & 0xe | 0x40 | shifted & 0x380 | shifted & 0x1c00);
                  }

                  // Closes, innermost first, the branch group, the f(2058660585) group, the node
                  // started by A(), and then f(-1323940314) and f(733328855); these calls must
                  // stay paired in this reverse order.
                  contentComposer.F();
                  contentComposer.F();
                  contentComposer.G();
                  contentComposer.F();
                  contentComposer.F();
                  if (I.n_2.M()) {
                     I.n_2.W();
                  }
               }
            }
         }
         // The content lambda is wrapped by P.c_2.b under the same key, 466194418, that its body
         // passes to I.n_2.X.
         androidx.compose.ui.window.a_2.a((f8.a_2) dismiss, properties, P.c_2.b(restartComposer, 466194418, true, new DialogContent()), restartComposer, 432, 0);
         if (I.n_2.M()) {
            I.n_2.W();
         }
      }

      // O() can return null, and then no restart lambda is registered.
      r0_2 scope = restartComposer.O();
      if (scope != null) {
         final class RestartDialogFormFieldSelect extends q_2 implements p_2 {
            RestartDialogFormFieldSelect() {
               super(2);
            }

            @Override
            public Object V(Object first, Object second) {
               invoke((I.l_2) first, ((Number) second).intValue());
               return z_2.a;
            }

            public final void invoke(I.l_2 scopeComposer, int scopeChanged) {
               // Replays the call with the captured arguments, passing changed with bit 0 set
               // through l0_2.a.
               DialogSelectKt.DialogFormFieldSelect(formField, onUpdateFormValue, showDialog, scopeComposer, l0_2.a(changed | 1));
            }
         }
         scope.a(new RestartDialogFormFieldSelect());
      }

   }

   /**
    * Has no skip check of its own: changed is only used for tracing and passed on at restart.
    */
   private static final void LazyColumnForSubValuesDialog(final FormUi.FormFieldUi formField, final Map optionValues, final p_2 onUpdateFormValue, final X_2 showDialog, I.l_2 composer, final int changed) {
      I.l_2 restartComposer = composer.x(-717598980);
      if (I.n_2.M()) {
         I.n_2.X(-717598980, changed, -1, "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesDialog (DialogSelect.kt:133)");
      }

      w.d_2.e_2 arrangement = w.d_2.a.b();
      final class SubValuesContent extends q_2 implements f8.l_2 {
         SubValuesContent() {
            super(1);
         }

         @Override
         public Object Z(Object receiver) {
            invoke((B_2) receiver);
            return z_2.a;
         }

         public final void invoke(B_2 listScope) {
            g8.p_2.h(listScope, "$this$LazyColumn");
            // One header per group followed by its values
            for (Map.Entry entry : (Set<Map.Entry>) optionValues.entrySet()) {
               A_2.a(listScope, null, null, P.c_2.c(-274679765, true, new SubValueHeader(entry)), 3, null);
               A_2.b(listScope, ((List) entry.getValue()).size(), null, null, P.c_2.c(-408456268, true, new SubValueRow(entry, onUpdateFormValue, formField, showDialog)), 6, null);
            }
         }
      }
      x.e_2.a(I_2.m(T.h_2.b, 0.0F, F0.h_2.m(8), 0.0F, 0.0F, 13, null), null, null, false, arrangement, null, null, false, new SubValuesContent(), restartComposer, 24582, 238);
      if (I.n_2.M()) {
         I.n_2.W();
      }

      r0_2 scope = restartComposer.O();
      if (scope != null) {
         final class RestartSubValuesDialog extends q_2 implements p_2 {
            RestartSubValuesDialog() {
               super(2);
            }

            @Override
            public Object V(Object first, Object second) {
               invoke((I.l_2) first, ((Number) second).intValue());
               return z_2.a;
            }

            public final void invoke(I.l_2 scopeComposer, int scopeChanged) {
               // Restarts through SubValuesDialog, which forwards straight back into this
               // function.
               DialogSelectKt.SubValuesDialog(formField, optionValues, onUpdateFormValue, showDialog, scopeComposer, l0_2.a(changed | 1));
            }
         }
         scope.a(new RestartSubValuesDialog());
      }

   }

   private static final void LazyColumnForValuesDialog(final FormUi.FormFieldUi formField, final List values, final p_2 onUpdateFormValue, final X_2 showDialog, I.l_2 composer, final int changed) {
      I.l_2 restartComposer = composer.x(-969138406);
      if (I.n_2.M()) {
         I.n_2.X(-969138406, changed, -1, "com.cyvitec.sm.ui.forms.formfields.LazyColumnForValuesDialog (DialogSelect.kt:92)");
      }

      final class ValuesContent extends q_2 implements f8.l_2 {
         ValuesContent() {
            super(1);
         }

         @Override
         public Object Z(Object receiver) {
            invoke((B_2) receiver);
            return z_2.a;
         }

         public final void invoke(B_2 listScope) {
            g8.p_2.h(listScope, "$this$LazyColumn");
            // ValueRow reads values.get(index) for indices 0 to size()-1, so an empty list gives
            // an empty column.
            A_2.b(listScope, values.size(), null, null, P.c_2.c(-1178457033, true, new ValueRow(values, formField, onUpdateFormValue, showDialog)), 6, null);
         }
      }
      x.e_2.a(null, null, null, false, null, null, null, false, new ValuesContent(), restartComposer, 0, 255);
      if (I.n_2.M()) {
         I.n_2.W();
      }

      r0_2 scope = restartComposer.O();
      if (scope != null) {
         final class RestartValuesDialog extends q_2 implements p_2 {
            RestartValuesDialog() {
               super(2);
            }

            @Override
            public Object V(Object first, Object second) {
               invoke((I.l_2) first, ((Number) second).intValue());
               return z_2.a;
            }

            public final void invoke(I.l_2 scopeComposer, int scopeChanged) {
               // Restarts through ValuesDialog, which forwards straight back into this function.
               DialogSelectKt.ValuesDialog(formField, values, onUpdateFormValue, showDialog, scopeComposer, l0_2.a(changed | 1));
            }
         }
         scope.a(new RestartValuesDialog());
      }

   }

   /**
    * Forwards every argument unchanged, including changed, to the private builder.
    */
   public static final void SubValuesDialog(FormUi.FormFieldUi formField, Map optionValues, p_2 onUpdateFormValue, X_2 showDialog, I.l_2 composer, int changed) {
      LazyColumnForSubValuesDialog(formField, optionValues, onUpdateFormValue, showDialog, composer, changed);
   }

   /**
    * Forwards every argument unchanged, including changed, to the private builder.
    */
   public static final void ValuesDialog(FormUi.FormFieldUi formField, List values, p_2 onUpdateFormValue, X_2 showDialog, I.l_2 composer, int changed) {
      LazyColumnForValuesDialog(formField, values, onUpdateFormValue, showDialog, composer, changed);
   }

   /**
    * Item content for one group header; it captures a single map entry and renders its key as
    * text.
    */
   private static final class SubValueHeader extends q_2 implements f8.q_2 {
      final Map.Entry entry;

      SubValueHeader(Map.Entry entry) {
         super(3);
         this.entry = entry;
      }

      @Override
      public Object U(Object first, Object second, Object third) {
         invoke((x.g_2) first, (I.l_2) second, ((Number) third).intValue());
         return z_2.a;
      }

      public final void invoke(x.g_2 itemScope, I.l_2 composer, int changed) {
         g8.p_2.h(itemScope, "$this$item");
         // Skipped only when bits 0, 4 and 6 read exactly 16 and B() is true.
         if ((changed & 0x51) == 16 && composer.B()) {
            composer.e();
         } else {
            if (I.n_2.M()) {
               I.n_2.X(-274679765, changed, -1, "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesDialog.<anonymous>.<anonymous>.<anonymous> (DialogSelect.kt:141)");
            }

            // The key is cast to String, so a map with keys of another type would throw
            // ClassCastException here.
            String key = (String) entry.getKey();
            T.h_2.a_2 companion = T.h_2.b;
            float padding = 8;
            T.h_2 modifier = I_2.m(companion, F0.h_2.m(padding), F0.h_2.m(padding), 0.0F, 0.0F, 12, null);
            G_2 style = i0_2.a.c(composer, i0_2.b).g();
            int overflow = u_2.a.b();
            b1_2.b(key, modifier, q0.c_2.a(2131099816, composer, 0), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 48, 3120, 55288);
            if (I.n_2.M()) {
               I.n_2.W();
            }
         }
      }
   }

   /**
    * Item content for one value inside a group: a clickable row showing a flag image and the
    * value's text, looked up by index in the captured entry's list.
    */
   private static final class SubValueRow extends q_2 implements f8.r_2 {
      final Map.Entry entry;
      final p_2 onUpdateFormValue;
      final FormUi.FormFieldUi formField;
      final X_2 showDialog;

      SubValueRow(Map.Entry entry, p_2 onUpdateFormValue, FormUi.FormFieldUi formField, X_2 showDialog) {
         super(4);
         this.entry = entry;
         this.onUpdateFormValue = onUpdateFormValue;
         this.formField = formField;
         this.showDialog = showDialog;
      }

      @Override
      public Object A0(Object first, Object second, Object third, Object fourth) {
         invoke((x.g_2) first, ((Number) second).intValue(), (I.l_2) third, ((Number) fourth).intValue());
         return z_2.a;
      }

      public final void invoke(x.g_2 itemScope, int index, I.l_2 composer, int changed) {
         g8.p_2.h(itemScope, "$this$items");
         // When the caller left the index slot at 0, k(index) supplies 32 or 16. For example,
         // changed 128 with the lower choice gives 128|16 = 144, which can skip, while changed 0
         // gives 16 and always recomposes.
         if ((((changed & 0x70) == 0 ? (composer.k(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.B()) {
            composer.e();
         } else {
            if (I.n_2.M()) {
               I.n_2.X(-408456268, changed, -1, "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesDialog.<anonymous>.<anonymous>.<anonymous> (DialogSelect.kt:151)");
            }

            // The items count for this entry was set to this list's size, so index always stays
            // within the list.
            FormUi.Value subValue = (FormUi.Value) ((List) entry.getValue()).get(index);
            T.h_2 rowModifier = w.X_2.o(w.X_2.n(T.h_2.b, 0.0F, 1, null), F0.h_2.m(48));
            // The click callback is cached and rebuilt when M() is true for any of the four keys
            // or when nothing is stored yet, so a different subValue at this index gets a fresh
            // SelectSubValue.
            Object[] keys = {onUpdateFormValue, subValue, formField, showDialog};
            composer.f(-568225417);
            boolean keysChanged = false;
            for (int k = 0; k < 4; k++) {
               keysChanged |= composer.M(keys[k]);
            }

            Object onClick = composer.h();
            if (keysChanged || onClick == I.l_2.a.a()) {
               onClick = new SelectSubValue(onUpdateFormValue, subValue, formField, showDialog);
               composer.z(onClick);
            }

            composer.F();
            T.h_2 clickable = t.l_2.e(rowModifier, true, null, null, (f8.a_2) onClick, 6, null);
            float verticalPadding = 12;
            T.h_2 padded = I_2.m(clickable, F0.h_2.m(verticalPadding), 0.0F, 0.0F, 0.0F, 14, null);
            T.b_2.c_2 verticalAlignment = T.b_2.a.h();
            composer.f(693286680);
            F_2 measurePolicy = S_2.a(w.d_2.a.g(), verticalAlignment, composer, 48);
            composer.f(-1323940314);
            F0.e_2 density = (F0.e_2) composer.J(b0_2.e());
            F0.r_2 layoutDirection = (F0.r_2) composer.J(b0_2.j());
            J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());
            n0.g_2.a_2 nodeCompanion = n0.g_2.q;
            f8.a_2 constructor = nodeCompanion.a();
            f8.q_2 materialized = v_2.b(padded);
            if (!(composer.L() instanceof I.f_2)) {
               I.i_2.c();
            }

            composer.A();
            if (composer.r()) {
               composer.Q(constructor);
            } else {
               composer.u();
            }

            composer.H();
            I.l_2 updater = P0_2.a(composer);
            P0_2.c(updater, measurePolicy, nodeCompanion.d());
            P0_2.c(updater, density, nodeCompanion.b());
            P0_2.c(updater, layoutDirection, nodeCompanion.c());
            P0_2.c(updater, viewConfiguration, nodeCompanion.f());
            composer.j();
            materialized.U(t0_2.a(t0_2.b(composer)), composer, 0);
            composer.f(2058660585);
            V_2 rowScope = V_2.a;
            Context context = (Context) composer.J(K_2.g());
            // Stays 0 when the lookup finds nothing or throws, for example when getData() or
            // getCode() returns null.
            int flagId = 0;
            try {
               String code = subValue.getData().getCode();
               Resources resources = context.getResources();
               // Locale.ROOT keeps the lowercasing independent of the device language, so a code
               // such as "DE" always becomes "flag_de".
               Locale locale = Locale.ROOT;
               String lowerCode = code.toLowerCase(locale);
               g8.p_2.g(lowerCode, "toLowerCase(...)");
               // getIdentifier returns 0 when no drawable has that name, and that case falls
               // through to the default below, the same as an exception.
               flagId = resources.getIdentifier("flag_" + lowerCode, "drawable", context.getPackageName());
            } catch (Exception e) {
               // no flag could be resolved; the default drawable is used below
            }

            // Uses the resolved flag when the lookup succeeded; otherwise it uses the fixed
            // drawable 2131231158.
            b0.b_2 painter = q0.f_2.d(flagId == 0 ? 2131231158 : flagId, composer, 0);
            T.h_2.a_2 companion = T.h_2.b;
            T.h_2 wrapped = w.X_2.F(companion, null, false, 3, null);
            float horizontalPadding = 8;
            float start = F0.h_2.m(horizontalPadding);
            float end = F0.h_2.m(horizontalPadding);
            x_2.a(painter, null, t.g_2.f(I_2.l(wrapped, start, F0.h_2.m(verticalPadding), end, F0.h_2.m(verticalPadding)), t.i_2.a(F0.h_2.m((float) 0.1), C0_2.b.e()), B.g_2.c(F0.h_2.m(2))), null, null, 0.0F, null, composer, 56, 120);
            // The visible label is the value's text, and the flag lookup above uses its data code
            // instead.
            String label = subValue.getValue();
            G_2 style = i0_2.a.c(composer, i0_2.b).a();
            b1_2.b(label, T_2.a(rowScope, companion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, u_2.a.b(), false, 1, 0, null, style, composer, 0, 3120, 55292);
            // Closes the f(2058660585) group, the node started by A(), then f(-1323940314) and
            // f(693286680), in reverse order of opening.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            if (I.n_2.M()) {
               I.n_2.W();
            }
         }
      }
   }

   /**
    * Click action for a grouped row; it holds the four values used as its cache keys.
    */
   private static final class SelectSubValue extends q_2 implements f8.a_2 {
      final p_2 onUpdateFormValue;
      final FormUi.Value subValue;
      final FormUi.FormFieldUi formField;
      final X_2 showDialog;

      SelectSubValue(p_2 onUpdateFormValue, FormUi.Value subValue, FormUi.FormFieldUi formField, X_2 showDialog) {
         super(0);
         this.onUpdateFormValue = onUpdateFormValue;
         this.subValue = subValue;
         this.formField = formField;
         this.showDialog = showDialog;
      }

      /**
       * Reports the selection before closing: the id is wrapped by T7.q_2.d and passed together
       * with formField, and then Pair(name, false) is written to showDialog.
       */
      public final void invoke() {
         onUpdateFormValue.V(T7.q_2.d(subValue.getId()), formField);
         showDialog.setValue(new kotlin.Pair(formField.getName(), Boolean.FALSE));
      }

      @Override
      public Object z() {
         invoke();
         return z_2.a;
      }
   }

   /**
    * Item content for one entry of the flat list: clickable text with a background that marks
    * selection, followed by a divider.
    */
   private static final class ValueRow extends q_2 implements f8.r_2 {
      final List values;
      final FormUi.FormFieldUi formField;
      final p_2 onUpdateFormValue;
      final X_2 showDialog;

      ValueRow(List values, FormUi.FormFieldUi formField, p_2 onUpdateFormValue, X_2 showDialog) {
         super(4);
         this.values = values;
         this.formField = formField;
         this.onUpdateFormValue = onUpdateFormValue;
         this.showDialog = showDialog;
      }

      @Override
      public Object A0(Object first, Object second, Object third, Object fourth) {
         invoke((x.g_2) first, ((Number) second).intValue(), (I.l_2) third, ((Number) fourth).intValue());
         return z_2.a;
      }

      public final void invoke(x.g_2 itemScope, int index, I.l_2 composer, int changed) {
         // Declared up front and used as the counter of the key-check loop further down.
         int k = 0;
         g8.p_2.h(itemScope, "$this$items");
         // Same skip rule as SubValueRow: the masked bits must equal 144 and B() must be true.
         if ((((changed & 0x70) == 0 ? (composer.k(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.B()) {
            composer.e();
         } else {
            if (I.n_2.M()) {
               I.n_2.X(-1178457033, changed, -1, "com.cyvitec.sm.ui.forms.formfields.LazyColumnForValuesDialog.<anonymous>.<anonymous> (DialogSelect.kt:99)");
            }

            FormUi.Value value = (FormUi.Value) values.get(index);
            String label = value.getValue();
            T.h_2 fillWidth = w.X_2.j(w.X_2.n(T.h_2.b, 0.0F, 1, null), 0.0F, 1, null);
            composer.f(-374857134);
            // Selected values get a highlighted background
            long background = formField.getValue().contains(value.getId()) ? q0.c_2.a(2131099810, composer, 0) : C0_2.b.h();
            composer.F();
            T.h_2 withBackground = t.e_2.b(fillWidth, background, null, 2, null);
            float horizontalPadding = 8;
            float start = F0.h_2.m(horizontalPadding);
            float end = F0.h_2.m(horizontalPadding);
            float verticalPadding = 12;
            T.h_2 padded = I_2.l(withBackground, start, F0.h_2.m(verticalPadding), end, F0.h_2.m(verticalPadding));
            // The click callback is cached under these four keys and rebuilt when M() reports a
            // change for any of them or when nothing is stored yet.
            Object[] keys = {onUpdateFormValue, value, formField, showDialog};
            composer.f(-568225417);
            boolean keysChanged = false;
            for (; k < 4; k++) {
               keysChanged |= composer.M(keys[k]);
            }

            Object onClick = composer.h();
            if (keysChanged || onClick == I.l_2.a.a()) {
               onClick = new SelectValue(onUpdateFormValue, value, formField, showDialog);
               composer.z(onClick);
            }

            composer.F();
            T.h_2 clickable = t.l_2.e(padded, true, null, null, (f8.a_2) onClick, 6, null);
            G_2 style = i0_2.a.c(composer, i0_2.b).a();
            int overflow = u_2.a.b();
            b1_2.b(label, clickable, 0L, 0L, null, null, null, 0L, null, E0.j_2.g(E0.j_2.b.a()), 0L, overflow, false, 1, 0, null, style, composer, 0, 3120, 54780);
            // Divider between values, not after the last one
            if (index < values.size() - 1) {
               // With three values, indices 0 and 1 get a divider and index 2 does not; the
               // divider uses the same horizontal padding value as the text.
               M_2.a(V.a_2.a(I_2.m(T.h_2.b, F0.h_2.m(horizontalPadding), 0.0F, F0.h_2.m(horizontalPadding), 0.0F, 10, null), 0.5F), 0L, 0.0F, 0.0F, composer, 6, 14);
            }

            if (I.n_2.M()) {
               I.n_2.W();
            }
         }
      }
   }

   /**
    * Click action for a flat-list row; it behaves like SelectSubValue but takes its id from a
    * plain value.
    */
   private static final class SelectValue extends q_2 implements f8.a_2 {
      final p_2 onUpdateFormValue;
      final FormUi.Value value;
      final FormUi.FormFieldUi formField;
      final X_2 showDialog;

      SelectValue(p_2 onUpdateFormValue, FormUi.Value value, FormUi.FormFieldUi formField, X_2 showDialog) {
         super(0);
         this.onUpdateFormValue = onUpdateFormValue;
         this.value = value;
         this.formField = formField;
         this.showDialog = showDialog;
      }

      /**
       * Passes the id wrapped by T7.q_2.d together with formField to onUpdateFormValue, then
       * writes Pair(name, false) to showDialog.
       */
      public final void invoke() {
         onUpdateFormValue.V(T7.q_2.d(value.getId()), formField);
         showDialog.setValue(new kotlin.Pair(formField.getName(), Boolean.FALSE));
      }

      @Override
      public Object z() {
         invoke();
         return z_2.a;
      }
   }
}
