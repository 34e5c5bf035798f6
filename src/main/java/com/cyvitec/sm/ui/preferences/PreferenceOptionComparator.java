/*
 * Orders preference options as key and Option pairs by the Option's sort value, in ascending
 * order.
 */
package com.cyvitec.sm.ui.preferences;

import kotlin.Pair;

import comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PreferenceOptionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Equal sort values compare as 0, so such options keep their relative order in a stable
        // sort.
        return ComparisonsKt.compareValues(((Preference.Option) ((Pair) obj).getSecond()).getSort(), ((Preference.Option) ((Pair) obj2).getSecond()).getSort());
    }
}
