/*
 * Item lambda for one row of a country section. Given an index i, it draws the Value at i in
 * entry's list with FormFieldCountrySelectRow. It wires the row's click to a CountryClickAction
 * holding onSelect, entry, i and controller.
 */
package app.form;

import I.n_2;

import formfields.FormFieldSelectKt;

import S7.z_2;

import com.cyvitec.sm.model.FormUi;

import f8.l_2;
import f8.r_2;

import g8.p_2;
import g8.q_2;

import java.util.List;
import java.util.Map;

import x.g_2;

final class CountryItemContent extends q_2 implements r_2 {
    final Map.Entry entry;
    final l_2 onSelect;
    final FormFieldWrapper controller;

    CountryItemContent(Map.Entry entry, l_2 onSelect, FormFieldWrapper controller) {
        super(4);
        this.entry = entry;
        this.onSelect = onSelect;
        this.controller = controller;
    }

    @Override
    public Object A0(Object o, Object o1, Object o2, Object o3) {
        countryItemContent((g_2) o, ((Number) o1).intValue(), (I.l_2) o2, ((Number) o3).intValue());
        return z_2.a;
    }

    public final void countryItemContent(g_2 lazyItemScope, int i, I.l_2 composer, int i1) {
        p_2.h(lazyItemScope, "$this$items");
        // If bits 0x70 of i1 are clear, they are filled from composer.k(i) as 32 or 16 before the
        // 0x2d1 mask is compared with 144. When that matches and composer.B() is true, only
        // composer.e() runs.
        if ((((i1 & 0x70) == 0 ? (composer.k(i) ? 32 : 16) | i1 : i1) & 0x2d1) == 144 && composer.B()) {
            composer.e();
        } else {
            if (n_2.M()) {
                n_2.X(-1485110444, i1, -1,
                        "com.cyvitec.sm.ui.registration.helpers.FormFieldWrapper.FormFieldSelectListCountry.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FormFieldWrapper.kt:151)");
            }
            // A fresh CountryClickAction is built on each pass, capturing this row's index.
            FormFieldSelectKt.FormFieldCountrySelectRow((FormUi.Value) ((List) entry.getValue()).get(i),
                    new CountryClickAction(onSelect, entry, i, controller)::z, (I.Composer) composer, 0);
            if (n_2.M()) {
                n_2.W();
            }
        }
    }
}
