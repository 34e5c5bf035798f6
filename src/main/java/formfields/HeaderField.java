/*
 * Composes a form header inside a hand-built column. It builds a measure policy from an
 * arrangement and alignment and creates or reuses a layout node. It writes the measure policy and
 * three composition-local values into that node, then emits the title text, an optional icon
 * looked up from formName, and the footer text. A restart lambda re-enters Header with the same
 * strings.
 */
package formfields;

import E.b1_2;
import E.i0_2;

import F0.r_2;

import I.P0_2;
import I.l0_2;
import I.r0_2;
import I.t0_2;

import S7.z_2;

import androidx.compose.ui.platform.J1_2;
import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.z1_2;

import app.config.UtilityMethods;

import f8.q_2;

import g8.p_2;

import l0.F_2;
import l0.v_2;

import t.x_2;

import t0.G_2;

import theme.AppFonts;

import w.I_2;
import w.X_2;

import y0.B_2;

public abstract class HeaderField {

    /**
     A composable function that displays the header of a form: a title, an optional icon and a footer text.
     @param txtHeader The header text for the field.
     @param txtFooter The footer text for the field.
     @param formName The name of the form, used to look up its icon.
     @param composer The composer.
     @param changed The change flags.
     */
    public static final void Header(final String txtHeader, final String txtFooter, final String formName, I.l_2 composer, final int changed) {
        p_2.h(txtHeader, "txtHeader");
        p_2.h(txtFooter, "txtFooter");
        p_2.h(formName, "formName");
        I.l_2 content = composer.x(-826358833);
        int dirty = changed;
        // Each string has its own bit slot: 0xE for txtHeader, 0x70 for txtFooter and 0x380 for
        // formName. M sets the higher bit of a slot when it returns true and the lower bit
        // otherwise.
        if ((changed & 0xE) == 0) {
            dirty |= (content.M(txtHeader) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (content.M(txtFooter) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (content.M(formName) ? 256 : 128);
        }
        // Example: changed 0 with all M calls false gives 2 + 16 + 128 = 0x92, and the body is
        // skipped when B() is true. Bit 0, set on restart, makes the mask differ, so a restart
        // never skips.
        if ((dirty & 0x2DB) == 0x92 && content.B()) {
            content.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-826358833, dirty, -1, "com.cyvitec.sm.ui.forms.formfields.HeaderField (Header.kt:30)");
            }
            T.h_2.a_2 base = T.h_2.b;
            T.h_2 modifier = X_2.l(base, 0.0f, 1, null);
            final w.d_2.e_2 arrangement = ((w.d_2) null).a.f();
            final T.b_2.b_3 alignment = T.b_2.a.f();
            content.f(-483455358);
            final F_2 measurePolicy = ((w.n_2) null).a(arrangement, alignment, content, 54);
            content.f(-1323940314);
            // These three values are read through content.J and written into the node after the
            // measure policy.
            final F0.e_2 density = (F0.e_2) content.J(b0_2.e());
            final r_2 layoutDirection = (r_2) content.J(b0_2.j());
            final J1_2 viewConfiguration = (J1_2) content.J(b0_2.n());
            final n0.g_2.a_2 nodeCompanion = n0.g_2.q;
            final f8.a_2 factory = nodeCompanion.a();
            final q_2 layoutContent = v_2.b(modifier);
            // When L() is not an I.f_2, I.i_2.c() is called before the node is set up.
            if (!(content.L() instanceof I.f_2)) {
                I.i_2.c();
            }
            content.A();
            // content.r() decides between handing the node factory to Q and calling u. Both paths
            // then continue with H.
            if (content.r()) {
                content.Q(factory);
            }
            else {
                content.u();
            }
            content.H();
            // The four P0_2.c writes each pair a value with its own setter from the node
            // companion.
            final I.l_2 composer2 = P0_2.a(content);
            P0_2.c(composer2, measurePolicy, nodeCompanion.d());
            P0_2.c(composer2, density, nodeCompanion.b());
            P0_2.c(composer2, layoutDirection, nodeCompanion.c());
            P0_2.c(composer2, viewConfiguration, nodeCompanion.f());
            content.j();
            // The content derived from the modifier runs here, before the column's children are
            // emitted.
            layoutContent.U(t0_2.a(t0_2.b(content)), content, 0);
            content.f(2058660585);
            final w.q_2 columnScope = ((w.q_2) null).a;
            // getFormIconId may return null, in which case the icon step is skipped.
            final Integer icon = UtilityMethods.INSTANCE.getFormIconId(formName);

            // The 32 padding goes on both horizontal sides of the title and the footer. The footer
            // also gets 96 in its fourth padding position.
            final float padding = 32;
            final T.h_2 titleModifier = z1_2.a(I_2.m(base, F0.h_2.m(padding), 0.0f, F0.h_2.m(padding), 0.0f, 10, null), "formFieldHeaderTitle");
            final y0.k_2 fontFamily = AppFonts.fontFamily();
            final B_2 fontWeight = B_2.v.e();
            final long headerColor = q0.c_2.a(2131099717, content, 0);
            final G_2 textStyle = i0_2.a.c(content, i0_2.b).e();
            final E0.j_2.a_2 alignCompanion = E0.j_2.b;
            final E0.j_2 textAlign = E0.j_2.g(alignCompanion.a());
            // dirty & 0xE forwards the change bits of txtHeader to the text call, and the constant
            // bits are OR-ed on top.
            b1_2.b(txtHeader, titleModifier, headerColor, 0L, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, content, dirty & 0xE | 0x1B0030, 0, 64920);
            content.f(1422290065);
            // The icon group is opened whether or not the icon exists, so the group structure is
            // the same in both cases.
            if (icon != null) {
                x_2.a(q0.f_2.d(icon, content, 0), null, z1_2.a(base, "formFieldHeaderIcon"), null, null, 0.0f, null, content, 440, 120);
            }
            content.F();
            // dirty >> 3 & 0xE moves txtFooter's bits into the first slot. Example: 32 >> 3 = 4.
            b1_2.b(txtFooter, z1_2.a(I_2.m(base, F0.h_2.m(padding), 0.0f, F0.h_2.m(padding), F0.h_2.m(96), 2, null), "formFieldHeaderDesc"), 0L, 0L, null, null, null, 0L, null, E0.j_2.g(alignCompanion.a()), 0L, 0, false, 0, 0, null, null, content, dirty >> 3 & 0xE | 0x30, 0, 130556);
            // These closing calls balance the f calls and the A call made above. Keep them in step
            // if a group is added or removed.
            content.F();
            content.G();
            content.F();
            content.F();
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
        final r0_2 updateScope = content.O();
        if (updateScope != null) {
            // Recomposes the header with the same arguments
            final class RestartHeader extends g8.q_2 implements f8.p_2 {
                RestartHeader() {
                    super(2);
                }

                @Override
                public Object V(Object o, Object o2) {
                    this.renderHeader((I.l_2) o, ((Number) o2).intValue());
                    return z_2.a;
                }

                public final void renderHeader(I.l_2 scopeComposer, int flags) {
                    // Restart passes the same three strings and sets bit 0 on the original changed
                    // flags.
                    HeaderField.Header(txtHeader, txtFooter, formName, scopeComposer, l0_2.a(changed | 0x1));
                }
            }
            updateScope.a(new RestartHeader());
        }
    }
}
