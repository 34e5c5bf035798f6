/*
 * Fills a lazy column with country sections. For each entry of countries, in the map's iteration
 * order, it adds one header item through SectionHeader. It then adds one row per element of the
 * entry's list through CountryItemContent. Every row gets the same onSelect and controller.
 */
package app.form;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import java.util.List;
import java.util.Map;

import x.A_2;
import x.B_2;

final class CountrySectionBuilder extends q_2 implements l_2 {
    final Map countries;
    final l_2 onSelect;
    final FormFieldWrapper controller;

    CountrySectionBuilder(Map countries, l_2 onSelect, FormFieldWrapper controller) {
        super(1);
        this.countries = countries;
        this.onSelect = onSelect;
        this.controller = controller;
    }

    @Override
    public Object Z(Object o) {
        buildCountrySections((B_2) o);
        return z_2.a;
    }

    public final void buildCountrySections(B_2 lazyListScope) {
        p_2.h(lazyListScope, "$this$LazyColumn");
        Iterable iterable = countries.entrySet();
        l_2 select = onSelect;
        FormFieldWrapper wrapper = controller;
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            A_2.a(lazyListScope, null, null, P.c_2.c(-1449813507, true, new SectionHeader(entry)), 3, null);
            // The row count is the list size, so an entry with an empty list yields a header and
            // no rows.
            A_2.b(lazyListScope, ((List) entry.getValue()).size(), null, null,
                    P.c_2.c(-1485110444, true, new CountryItemContent(entry, select, wrapper)), 6, null);
        }
    }
}
