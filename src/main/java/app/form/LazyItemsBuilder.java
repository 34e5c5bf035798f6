/*
 * Lazy-column builder for the plain select list. It adds list.size() items, each keyed by
 * ItemKeyFunction and drawn by IndexedItemContent, passing controller and readOnly through.
 */
package app.form;

import S7.z_2;

import f8.l_2;

import g8.p_2;
import g8.q_2;

import java.util.List;

import x.B_2;

final class LazyItemsBuilder extends q_2 implements l_2 {
    final List items;
    final FormFieldWrapper controller;
    final boolean readOnly;

    LazyItemsBuilder(List items, FormFieldWrapper controller, boolean readOnly) {
        super(1);
        this.items = items;
        this.controller = controller;
        this.readOnly = readOnly;
    }

    @Override
    public Object Z(Object o) {
        buildItems((B_2) o);
        return z_2.a;
    }

    public final void buildItems(B_2 lazyListScope) {
        p_2.h(lazyListScope, "$this$LazyColumn");
        List list = items;
        FormFieldWrapper wrapper = controller;
        boolean readOnlyFlag = readOnly;
        // The same list is given as both items and allItems, so the spacer test in
        // IndexedItemContent uses this list's size.
        lazyListScope.a(list.size(), null, new ItemKeyFunction(list),
                P.c_2.c(-1091073711, true, new IndexedItemContent(list, wrapper, readOnlyFlag, list)));
    }
}
