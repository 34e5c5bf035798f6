package app.form;

import f8.l_2;

import g8.q_2;

import java.util.List;

/**
 * Key provider for lazy list items; the list lookup still throws for an index out of range.
 */
public final class ItemKeyFunction extends q_2 implements l_2 {
    final List items;

    public ItemKeyFunction(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object Z(Object o) {
        return itemKey(((Number) o).intValue());
    }

    // The items have no stable key, so null is returned after the index lookup
    public final Object itemKey(int i) {
        items.get(i);
        return null;
    }
}
