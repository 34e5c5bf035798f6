/*
 * List item that draws the group header for one map entry of the grouped list; the entry is fixed
 * when LazyColumnForSubValuesFullScreen builds the item.
 */
package formfields;

import E.b1_2;

import S7.z_2;

import Y.C0_2;

import g8.p_2;
import g8.q_2;

import java.util.Map;

import w.I_2;
import w.X_2;

import y0.B_2;

final class SubValueHeaderItem extends q_2 implements f8.q_2 {
    final Map.Entry val$entry;

    SubValueHeaderItem(Map.Entry entry) {
        super(3);
        val$entry = entry;
    }

    @Override
    public Object U(Object itemScope, Object composer, Object changed) {
        render((x.g_2) itemScope, (I.l_2) composer, ((Number) changed).intValue());
        return z_2.a;
    }

    public final void render(x.g_2 itemScope, I.l_2 composer, int changed) {
        p_2.h(itemScope, "$this$item");
        // Skips only when changed & 0x51 equals 16 (bit 4 set, bits 0 and 6 clear) and
        // composer.B() is true.
        if ((changed & 0x51) == 16 && composer.B()) {
            composer.e();
        } else {
            if (I.n_2.M()) {
                I.n_2.X(-1888426881, changed, -1,
                        "com.cyvitec.sm.ui.forms.formfields.LazyColumnForSubValuesFullScreen.<anonymous>.<anonymous>.<anonymous> (Select.kt:300)");
            }
            // The key "item" draws no header, so its values appear without a title; any other key
            // is shown through String.valueOf, which turns a null key into "null".
            if (!p_2.c(val$entry.getKey(), "item")) {
                String header = String.valueOf((Object) val$entry.getKey());
                long headerColor = C0_2.b.e();
                B_2 headerWeight = B_2.v.a();
                // Header text uses color C0_2.b.e(), weight B_2.v.a() and a modifier built from 8
                // through I_2.i.
                b1_2.b(header, X_2.n(I_2.i(T.h_2.b, F0.h_2.m(8)), 0.0F, 1, null), headerColor, 0L, null, headerWeight,
                        null, 0L, null, E0.j_2.g(E0.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 197040, 0,
                        130520);
            }
            if (I.n_2.M()) {
                I.n_2.W();
            }
        }
    }
}
