/*
 * Composable that draws a username search field inside a full-width, horizontally padded box. The
 * bordered, rounded text field reports edits through onUsernameChange. Its keyboard action and a
 * clickable, scaled trailing icon both call onClickSearch with the current username. Change bits
 * in $changed let unchanged calls skip all work. Afterwards a restart lambda is registered so the
 * composer can re-run the function with the same arguments.
 */
package ui.search.compose;

import C.u_2;

import E.T0_2;
import E.U0_2;
import E.X0_2;
import E.d0_2;

import F0.r_2;

import I.P0_2;
import I.i_2;
import I.l0_2;
import I.n_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import T.h_2;

import Y.C0_2;
import Y.f1_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;

import f8.l_2;
import f8.q_2;

import g8.p_2;

import l0.F_2;
import l0.v_2;

import n0.g_2;

import w.I_2;
import w.X_2;
import w.j_2;

public abstract class SearchUsernameKt {
  public static final void SearchUsername(final String username, final l_2 onUsernameChange, final l_2 onClickSearch, I.l_2 $composer, final int $changed) {

    int dirty;

    p_2.h(username, "username");

    p_2.h(onUsernameChange, "onUsernameChange");

    p_2.h(onClickSearch, "onClickSearch");

    I.l_2 composer = $composer.x(-1938424207);

    // Bits masked by 14 describe username, 112 onUsernameChange and 896 onClickSearch; when the
    // caller gave no state, the composer compares the value and sets 4, 32 or 256 for changed and
    // 2, 16 or 128 for unchanged.
    if (($changed & 14) == 0) {

      dirty = ((((composer.M(username)) ? 1 : 0) == 1) ? 4 : 2) | $changed;

    } else {

      dirty = $changed;

    }

    if (($changed & 112) == 0) {

      dirty |= ((((composer.o(onUsernameChange)) ? 1 : 0) == 1) ? 32 : 16);

    }

    if (($changed & 896) == 0) {

      dirty |= ((((composer.o(onClickSearch)) ? 1 : 0) == 1) ? 256 : 128);

    }

    // Mask 731 keeps the state bits of all three parameters; 146 equals 2 + 16 + 128, meaning all
    // three are unchanged, and only then can the body be skipped when the composer allows it.
    if ((dirty & 731) != 146 || !composer.B()) {

      if (n_2.M()) {

        n_2.X(-1938424207, dirty, -1, "com.cyvitec.sm.ui.search.compose.ui.SearchUsername (SearchUsername.kt:33)");

      }

      h_2.a_2 modifier = h_2.b;

      float spacing = (float) 32;

      // The box fills the width and uses the 32 spacing as its first and third padding values.
      h_2 boxModifier = I_2.m(X_2.n(modifier, 0.0F, 1, null), F0.h_2.m(spacing), 0.0F, F0.h_2.m(spacing), 0.0F, 10, null);

      T.b_2 alignment = T.b_2.a.d();

      // Each group opened with f here is closed by an F near the end in reverse order; adding or
      // removing one side unbalances the composer.
      composer.f(733328855);

      F_2 measurePolicy = ((w.h_2) null).h(alignment, false, composer, 6);

      composer.f(-1323940314);

      F0.e_2 density = (F0.e_2) composer.J(b0_2.e());

      r_2 layoutDirection = (r_2) composer.J(b0_2.j());

      J1_2 viewConfiguration = (J1_2) composer.J(b0_2.n());

      g_2.a_2 uiNode = g_2.q;

      f8.a_2 factory = uiNode.a();

      q_2 materializer = v_2.b(boxModifier);

      if (!(composer.L() instanceof I.f_2)) {

        i_2.c();

      }

      composer.A();

      // While inserting, the node is created through the factory; otherwise the existing node is
      // reused.
      if (composer.r()) {

        composer.Q(factory);

      } else {

        composer.u();

      }

      composer.H();

      // The updater writes the measure policy, density, layout direction and view configuration
      // into the node through uiNode's setters.
      I.l_2 updater = P0_2.a(composer);

      P0_2.c(updater, measurePolicy, uiNode.d());

      P0_2.c(updater, density, uiNode.b());

      P0_2.c(updater, layoutDirection, uiNode.c());

      P0_2.c(updater, viewConfiguration, uiNode.f());

      composer.j();

      materializer.U(t0_2.a(t0_2.b(composer)), composer, 0);

      composer.f(2058660585);

      j_2 boxScope = j_2.a;

      // The field gets 16 of padding in the second slot, full width, and a 0.5-wide border in a
      // resource colour with a rounded shape of radius 32.
      h_2 fieldModifier = t.g_2.f(X_2.n(I_2.m(modifier, 0.0F, F0.h_2.m((float) 16), 0.0F, 0.0F, 13, null), 0.0F, 1, null), new t.h_2(F0.h_2.m((float) 0.5), new f1_2(q0.c_2.a(2131099816, composer, 0), null), null), B.g_2.c(F0.h_2.m(spacing)));

      B.f_2 shape = B.g_2.c(F0.h_2.m(spacing));

      U0_2 textFieldDefaults = U0_2.a;

      C0_2.a_2 color = C0_2.b;

      // Only three colour slots use h and one uses j; the 0L arguments leave the other slots to
      // the defaults selected by the bit masks.
      T0_2 fieldColors = textFieldDefaults.l(0L, 0L, color.j(), 0L, 0L, color.h(), color.h(), color.h(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 14352768, 0, 48, 2096923);

      composer.f(511388516);

      // The cached keyboard action is rebuilt when onClickSearch or username changes, so the
      // action never sends an old username.
      boolean invalid = composer.M(onClickSearch) | composer.M(username);

      final class SearchKeyboardAction extends g8.q_2 implements l_2 {
        SearchKeyboardAction() {
          super(1);
        }

        @Override
        public Object Z(Object p1) {
          this.invoke((u_2) p1);
          return z_2.a;
        }

        public final void invoke(u_2 $this$$receiver) {
          p_2.h($this$$receiver, "$this$$receiver");
          onClickSearch.Z(username);
        }
      }

      Object cached = composer.h();

      if (invalid || cached == I.l_2.a.a()) {
        cached = new SearchKeyboardAction();
        composer.z(cached);
      }

      composer.F();

      l_2 onSearch = (l_2) cached;
      // Only the first action slot gets onSearch; mask 62 leaves the other five at their defaults.
      C.v_2 keyboardActions = new C.v_2(onSearch, null, null, null, null, null, 62, null);

      f8.p_2 placeholder = SearchUsernameSingletons.INSTANCE.placeholder();

      final class ContentLambda extends g8.q_2 implements f8.p_2 {
        ContentLambda() {
          super(2);
        }

        @Override
        public Object V(Object p1, Object p2) {
          this.invoke((I.l_2) p1, ((Number) p2).intValue());
          return z_2.a;
        }

        public final void invoke(I.l_2 $composer, int $changed) {
          // A value of 2 under mask 11 means nothing changed, so the icon content is skipped when
          // possible.
          if (($changed & 11) == 2 && $composer.B()) {
            $composer.e();
          } else {
            if (n_2.M()) {
              n_2.X(409902674, $changed, -1, "com.cyvitec.sm.ui.search.compose.ui.SearchUsername.<anonymous>.<anonymous> (SearchUsername.kt:64)");
            }

            h_2 iconModifier = I_2.m(h_2.b, 0.0F, 0.0F, F0.h_2.m((float) 4), 0.0F, 11, null);

            l_2 searchCallback = onClickSearch;

            String query = username;

            $composer.f(511388516);

            boolean clickInvalid = $composer.M(searchCallback) | $composer.M(query);

            Object clickCached = $composer.h();

            // The same caching rule as the keyboard action keeps the click handler tied to the
            // current callback and username.
            if (clickInvalid || clickCached == I.l_2.a.a()) {
              clickCached = new SearchUsernameClick(searchCallback, query);
              $composer.z(clickCached);
            }

            $composer.F();

            // The icon becomes clickable after padding 4 in its third slot, then is shrunk by
            // ScaleGraphicsLayer.
            h_2 scaledModifier = androidx.compose.ui.graphics.c_2.a(t.l_2.e(iconModifier, false, null, null, (f8.a_2) clickCached, 7, null), ScaleGraphicsLayer.INSTANCE);

            d0_2.a(q0.f_2.d(2131230942, $composer, 0), "do search", scaledModifier, 0L, $composer, 56, 8);

            if (n_2.M()) {
              n_2.W();
            }

          }

        }

      }

      // Username and onUsernameChange change bits pass straight through via dirty & 14 and dirty &
      // 112; the content lambda is remembered under key 409902674.
      X0_2.a(username, onUsernameChange, fieldModifier, false, false, null, null, placeholder, null, P.c_2.b(composer, 409902674, true, new ContentLambda()), false, null, null, keyboardActions, true, 1, 0, null, shape, fieldColors, composer, dirty & 14 | 817889280 | dirty & 112, 221184, 204152);

      composer.F();

      composer.G();

      composer.F();

      composer.F();

      if (n_2.M()) {

        n_2.W();

      }

    } else {

      // Skipped path: all inputs unchanged, so the composer reuses the previous output.
      composer.e();

    }

    // O returns null when no restart scope is needed; otherwise the lambda re-calls SearchUsername
    // with the same arguments and $changed with bit 1 set.
    r0_2 scope = composer.O();

    if (scope != null) {

      final class RecomposeLambda extends g8.q_2 implements f8.p_2 {
        RecomposeLambda() {
          super(2);
        }

        @Override
        public Object V(Object p1, Object p2) {
          this.invoke((I.l_2) p1, ((Number) p2).intValue());
          return z_2.a;
        }

        public final void invoke(I.l_2 $composer, int $force) {
          SearchUsernameKt.SearchUsername(username, onUsernameChange, onClickSearch, $composer, l0_2.a($changed | 1));
        }
      }

      scope.a(new RecomposeLambda());

    }

  }

}
