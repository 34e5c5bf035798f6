/*
 * Item lambda for the plain select list. For index i, it takes the Value at i and checks whether
 * the stored FormField value for the controller's field name contains that Value's id. It then
 * draws a FormFieldSelectRow that is checked on that basis, enabled unless readOnly, and given the
 * isSearchPage result. A click creates an ItemSelectAction.
 */
package app.form;

import I.l_2;
import I.n_2;

import formfields.FormFieldSelectKt;

import S7.z_2;

import T.h_2;

import com.cyvitec.sm.model.FormUi;

import app.navigation.SearchFormFieldsKt;

import f8.r_2;

import g8.p_2;
import g8.q_2;

import java.util.List;

import w.X_2;
import w.a0_2;

import x.g_2;

public final class IndexedItemContent extends q_2 implements r_2 {
    final List items;
    final FormFieldWrapper controller;
    final boolean readOnly;
    final List allItems;

    public IndexedItemContent(List items, FormFieldWrapper controller, boolean readOnly, List allItems) {
        super(4);
        this.items = items;
        this.controller = controller;
        this.readOnly = readOnly;
        this.allItems = allItems;
    }

    @Override
    public Object A0(Object o, Object o1, Object o2, Object o3) {
        itemContent((g_2) o, ((Number) o1).intValue(), (l_2) o2, ((Number) o3).intValue());
        return z_2.a;
    }

    public final void itemContent(g_2 lazyItemScope, int i, l_2 composer, int i1) {
        p_2.h(lazyItemScope, "$this$items");
        int i2;
        // Bits 0xe and 0x70 are filled from composer.M(lazyItemScope) and composer.k(i) only when
        // the caller left them clear. The combined i2 then goes through the 0x2db == 146 skip
        // test.
        if ((i1 & 0xe) == 0) {
            i2 = (composer.M(lazyItemScope) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x70) == 0) {
            i2 |= composer.k(i) ? 32 : 16;
        }
        if ((i2 & 0x2db) == 146 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1091073711, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            FormUi.Value value = (FormUi.Value) items.get(i);
            Object o = controller.getItemState().getFormFields().get(controller.getFormField().getName());
            // The lookup result is cast to FormField, so the map must hold a FormField under this
            // field name.
            p_2.e(o);
            boolean contains = ((FormField) o).getValue().contains(value.getId());
            boolean enabled = !readOnly;
            boolean searchPage = SearchFormFieldsKt.isSearchPage(controller.getFormField());
            FormFieldSelectKt.FormFieldSelectRow(value, new ItemSelectAction(controller, value)::z, contains, enabled, searchPage, (I.Composer) composer, 0);
            // A 16-high full-width spacer follows each row except the last. With allItems of size
            // 3, spacers follow i = 0 and 1 but not i = 2.
            if (i < allItems.size() - 1) {
                a0_2.a(X_2.n(X_2.o(h_2.b, F0.h_2.m(16)), 0.0F, 1, null), composer, 6);
            }
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
