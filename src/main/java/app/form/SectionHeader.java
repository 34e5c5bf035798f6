/*
 * Header item for one country section. It shows String.valueOf(entry.getKey()) across the full
 * width, on a palette.j() background with padding 8, in palette.e() color with the style from
 * B_2.v.a().
 */
package app.form;

import E.b1_2;

import I.l_2;
import I.n_2;

import S7.z_2;

import T.h_2;

import Y.C0_2;

import g8.p_2;
import g8.q_2;

import java.util.Map;

import t.e_2;

import w.I_2;
import w.X_2;

import x.g_2;

import y0.B_2;

final class SectionHeader extends q_2 implements f8.q_2 {
    final Map.Entry entry;

    SectionHeader(Map.Entry entry) {
        super(3);
        this.entry = entry;
    }

    @Override
    public Object U(Object o, Object o1, Object o2) {
        headerContent((g_2) o, (l_2) o1, ((Number) o2).intValue());
        return z_2.a;
    }

    public final void headerContent(g_2 lazyItemScope, l_2 composer, int i) {
        p_2.h(lazyItemScope, "$this$item");
        // When (i & 0x51) == 16 and composer.B() is true, only composer.e() runs and no text is
        // drawn.
        if ((i & 0x51) == 16 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1449813507, i, -1,
                        "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListCountry.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FormFieldWrapper.kt:139)");
            }
            // String.valueOf turns a null key into the text null instead of throwing.
            String s = String.valueOf((Object) entry.getKey());
            C0_2.a_2 palette = C0_2.b;
            long color = palette.e();
            B_2 textStyle = B_2.v.a();
            b1_2.b(s, X_2.n(I_2.i(e_2.b(h_2.b, palette.j(), null, 2, null), F0.h_2.m(8)), 0.0F, 1, null),
                    color, 0L, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131032);
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
