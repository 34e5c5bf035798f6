/*
 * Turns a parsed CheckCompletionDto into two lists of names: the steps whose own flag is
 * incomplete, and the fields that are incomplete. Both walk getStepForms in its map order. The
 * field list flattens the fields of every step together and handles the three location names as
 * one group that is reported all or nothing.
 */
package com.cyvitec.sm.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompletionKt {
    /**
     * Incomplete non-location names come first, in step then field order, and the location group
     * is appended after them. Example: A(false), Country(true), Area(false), B(true) gives [A,
     * Country, Area]; if Area were true, the result would be [A]. A name that appears in several
     * steps is listed once per occurrence, and an empty map gives an empty list.
     */
    public static final List<String> getIncompleteFieldNames(CheckCompletionDto checkCompletionDto) {
        Iterable<CheckCompletionDto.StepForm.Field> entries;
        Intrinsics.checkNotNullParameter(checkCompletionDto, "<this>");
        // location fields are reported as a group, not one by one
        String[] strArr = {"Country", "Area", "County"};
        Map<String, CheckCompletionDto.StepForm> stepForms = checkCompletionDto.getStepForms();
        ArrayList<CheckCompletionDto.StepForm.Field> arrayList = new ArrayList<>();
        for (Map.Entry<String, CheckCompletionDto.StepForm> entry : stepForms.entrySet()) {
            arrayList.addAll(entry.getValue().getFields());
        }
        ArrayList<CheckCompletionDto.StepForm.Field> arrayList2 = new ArrayList<>();
        for (CheckCompletionDto.StepForm.Field field : arrayList) {
            // Location names are left out here even when incomplete, so each one appears only
            // once, in the group added below. The match is exact and case-sensitive.
            if (!field.getCompleted() && !ArraysKt.contains(strArr, field.getName())) {
                arrayList2.add(field);
            }
        }
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (CheckCompletionDto.StepForm.Field field : arrayList2) {
            names.add(field.getName());
        }
        // The result is a mutable copy so that the location names can be appended to it.
        List<String> result = CollectionsKt.toMutableList(names);
        ArrayList<CheckCompletionDto.StepForm.Field> arrayList3 = new ArrayList<>();
        for (CheckCompletionDto.StepForm.Field field : arrayList) {
            if (ArraysKt.contains(strArr, field.getName())) {
                arrayList3.add(field);
            }
        }
        ArrayList<CheckCompletionDto.StepForm.Field> arrayList4 = arrayList3;
        // all location fields are added when any of them is incomplete
        if (!(!arrayList4.isEmpty())) {
            entries = null;
        } else {
            // The loop stops at the first incomplete location field. If none is found, entries
            // stays null and nothing is added. Completed location fields are still listed once one
            // of them is incomplete.
            Iterator<CheckCompletionDto.StepForm.Field> iterator = arrayList4.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    entries = null;
                    break;
                } else if (!iterator.next().getCompleted()) {
                    entries = arrayList4;
                    break;
                }
            }
        }
        List<String> extra = null;
        if (entries != null) {
            Collection<String> locationNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (CheckCompletionDto.StepForm.Field field : entries) {
                locationNames.add(field.getName());
            }
            extra = CollectionsKt.toList(locationNames);
        }
        if (extra != null) {
            CollectionsKt.addAll(result, extra);
        }
        return result;
    }

    /**
     * Uses each step's own completed flag, not its fields, so a step marked incomplete is listed
     * even if every field in it is complete. The names come out in map order; an empty map gives
     * an empty list.
     */
    public static final List<String> getIncompleteStepNames(CheckCompletionDto checkCompletionDto) {
        Intrinsics.checkNotNullParameter(checkCompletionDto, "<this>");
        Map<String, CheckCompletionDto.StepForm> stepForms = checkCompletionDto.getStepForms();
        Map<String, CheckCompletionDto.StepForm> incompleteSteps = new LinkedHashMap<>();
        for (Map.Entry<String, CheckCompletionDto.StepForm> entry : stepForms.entrySet()) {
            if (!entry.getValue().getCompleted()) {
                incompleteSteps.put(entry.getKey(), entry.getValue());
            }
        }
        return CollectionsKt.toList(incompleteSteps.keySet());
    }
}
