/*
 * Turns a form field's stored values into display text by looking up option labels, classifies
 * fields by their form name, and reshapes the field collection before display. linkLocationFields
 * copies the Area and County option lists onto Country, and mergeAgeRange and mergeHeightRange
 * append the Max values to the Min field, so one field can stand for a location or a range.
 * buildDisplayText depends on that reshaping: it reads Country's value list by position against
 * three option lists. refreshLocationFilters starts with one group per field and applies each
 * FormGroup in order, so later merges see earlier ones.
 */
@file:JvmName("SearchFormFieldsKt")

package app.navigation

import app.changepassword.FormsViewModel.FormFieldGroup
import com.cyvitec.sm.model.FormGroup
import com.cyvitec.sm.model.FormUi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.util.Locale

fun applySelection(
    formFields: List<FormUi.FormFieldUi>,
    group: FormGroup,
    fieldName: String,
    selectedNames: List<String>,
    groups: MutableList<FormFieldGroup>,
) {
    updateFilterValues(
        formFields = formFields,
        group = group,
        fieldName = fieldName,
        selectedFields = selectedNames,
        groups = groups
    )
}

/**
 * Merges groups in place. The group named fieldName is renamed to group.name and receives the
 * fields of every group listed in selectedFields, in the order those groups sit in groups, not in
 * selectedFields. If no group is named fieldName, groups is left unchanged.
 */
private fun updateFilterValues(
    formFields: List<FormUi.FormFieldUi>,
    group: FormGroup,
    fieldName: String,
    selectedFields: List<String>,
    groups: MutableList<FormFieldGroup>
) {
    val groupsToMerge = groups.filter { selectedFields.contains(it.groupName) }
    val mergedFields = groupsToMerge.flatMap { it.formFields}.toMutableList()

    groups.firstOrNull {  it.groupName == fieldName}?.let { ngroup ->
        val index = groups.indexOf(ngroup)
        groups[index] = groups[index].copy(groupName = group.name, formFields = mergedFields)
        // Drops the groups of the other selected names. The first entry is skipped because
        // refreshLocationFilters passes it as fieldName, and that group has just been renamed.
        // subList(1, size) needs at least one entry.
        groups.removeAll{selectedFields.subList(1 , selectedFields.size).contains(it.groupName) }
    }
}

/**
 * Prefixes are case-sensitive and checked in order. For example, "searchQuick" gives "search", and
 * "editSearch" gives "edit_profile".
 */
fun FormUi.FormFieldUi.pageType() : String {
    return when {
        this.formName.startsWith("edit") -> "edit_profile"
        this.formName.startsWith("search") -> "search"
        this.formName.startsWith("register") -> "register"
        else -> "default"
    }
}

fun FormUi.FormFieldUi.collectRangeOptions(): List<FormUi.Value> {
    // Builds a flat list. First comes a copy of each option with a non-empty id, with its nested
    // values left out and fixed trailing arguments. Then come the nested values of all options,
    // including those with empty ids. Lookups by id therefore search both levels.
    return options.filter {  it.id.isNotEmpty() }.map { value ->
        FormUi.Value(
            value.id,
            value.type,
            value.value, null, 8, null
        )
    } + options.flatMap {
        // Combine the parent value with its nested values
        it.values
    }
}

fun FormUi.FormFieldUi.collectOptions(): List<FormUi.Value> {
    // Flattens the same way as collectRangeOptions, but over areaOptions, which linkLocationFields
    // fills from the Area field.
    return areaOptions.filter {  it.id.isNotEmpty() }.map { value ->
        FormUi.Value(
            value.id,
            value.type,
            value.value, null, 8, null
        )
    } + areaOptions.flatMap {
        // Combine the parent value with its nested values
        it.values
    }
}


// Extension function to collect options
fun FormUi.FormFieldUi.collectExtraOptions(): List<FormUi.Value> {
    // Flattens the same way, over countyOptions, which linkLocationFields fills from the County
    // field.
    return countyOptions.filter { it.id.isNotEmpty() }.map { value ->
        FormUi.Value(
            value.id,
            value.type,
            value.value, null, 8, null
        )
    } + countyOptions.flatMap {
        it.values
    }
}

// Maps each option's key (or its type when there is no key) to its values
fun FormUi.FormFieldUi.toOptionMap() = options.associate { value ->
    if (value.key.isNotEmpty()) {
        // Keyed options map to their nested values, and the rest map their type to a one-element
        // list. When two options share a key or type, associate keeps the last one.
        value.key to value.values
    } else {
        value.type to listOf(FormUi.Value(value.id, "", value.value, null, 10, null))
    }
}


/**
 * MinAge and MinHeight hold both bounds after mergeAgeRange or mergeHeightRange, so they show as a
 * range such as "18 - 30". Country uses positional location lookup, and every other field gets
 * comma-separated labels.
 */
fun FormUi.FormFieldUi.buildDisplayText(): String {
    return when {
        arrayOf("MinAge", "MinHeight").contains(name) -> {
            joinLabels(" - ")
        }
        name == "Country" -> {
            // With an empty value list, getSingleValueText matches nothing and returns "".
            if (this.value.isEmpty()) getSingleValueText()
            else buildCountryText()
        }
        else -> {
            joinLabelsWithComma()
        }
    }
}

/**
 * A selectable field shows the label whose id equals the first value, and any other field shows
 * the first raw value. A missing value or no match gives "".
 */
fun FormUi.FormFieldUi.getSingleValueText(): String {
    return if (this.isSelectable) {
        collectRangeOptions().find { it.id == value.getOrNull(0) }?.value ?: ""
    } else {
        this.value.getOrNull(0) ?: ""
    }
}

/**
 * Reads value by position. Index 0 is matched against options, index 1 against areaOptions, and
 * index 2 (or index 1 when there are only two) against countyOptions. For example, ["3","12"]
 * looks up 3 in options and 12 in both other lists, then joins the non-empty labels with ", ".
 * value[0] is read directly, so the list must be non-empty.
 */
private fun FormUi.FormFieldUi.buildCountryText(): String {
    // True when every entry is "0", in which case only the first label is returned.
    val isValueSet = this.value.all { it == "0" }
    val areaLabel = value[0].let { selectedId ->
        collectRangeOptions().filter { it.id == selectedId }.distinct().map { it.value }.joinToString()
    }
    val countyLabel = (this.value.getOrNull(1) ?: "").let { selectedId ->
        collectOptions().filter { it.id == selectedId }.distinct().map { it.value }.joinToString()
    }

    val countryLabel = (if (this.value.size == 2)
        this.value.getOrNull(1) ?: ""
    else this.value.getOrNull(2) ?: "").let { selectedId ->
        collectExtraOptions().filter { it.id == selectedId }.distinct().map { it.value }.joinToString()
    }

    return if (isValueSet) areaLabel
    else listOf(areaLabel, countyLabel, countryLabel).filter { it.isNotEmpty() }.joinToString()
}

/**
 * Labels come out in option order, not value order, and equal Value entries are dropped. A
 * non-selectable field shows only its first raw value.
 */
fun FormUi.FormFieldUi.joinLabels(separator: String): String {
    return if (this.isSelectable) {
        collectRangeOptions()
            .filter { value.contains(it.id) }
            .distinct()
            .map { it.value }
            .joinToString(separator)
    } else {
        this.value.getOrNull(0) ?: ""
    }
}

fun FormUi.FormFieldUi.joinLabelsWithComma(separator: String = ", "): String {
    return joinLabels(separator)
}

/**
 * Unlike pageType, this and isEditPersonalInfo match anywhere in formName and are case-sensitive.
 * The search and signup checks below lowercase with Locale.US first.
 */
fun FormUi.FormFieldUi.isEditPage(): Boolean {
    return this.formName.contains("edit")
}
fun FormUi.FormFieldUi.isEditPersonalInfo(): Boolean {
    return this.formName.contains("editPersonalInfo")
}

fun FormUi.FormFieldUi.isEmptyLocationField(): Boolean {
    // Looks only at the field's own options, not at areaOptions or countyOptions.
    return this.name in arrayOf("Country", "Area", "County") && this.options.isEmpty()
}

fun FormUi.FormFieldUi.isLocationField(): Boolean {
    return (this.name in arrayOf("Country", "Area", "County"))
}

fun FormUi.FormFieldUi.isMultiValued(): Boolean {
    return (this.type == "checkbox" || this.type == "multiselect")
}

fun FormUi.FormFieldUi.isSearchPage(): Boolean {
    return this.formName.lowercase(Locale.US).startsWith("search")
}

fun FormUi.FormFieldUi.isQuickSearch(): Boolean {
    return this.formName.lowercase(Locale.US) == "searchquick"
}

fun FormUi.FormFieldUi.isSignupPage(): Boolean {
    return this.formName.lowercase(Locale.US).contains("signup")

}

suspend fun refreshLocationFilters(
    formFields: List<FormUi.FormFieldUi>,
    groupsInput: List<FormGroup>
): List<FormFieldGroup> {

    val groups = formFields.map {
        // Each group is named after its single field, so the field names in a FormGroup can find
        // their groups.
        FormFieldGroup(groupName = it.name, formFields = mutableListOf(it), false)
    }

    val filterGroups = groups.toMutableList()

    // FormGroups are applied one after another to the same list. Each fields list is cast to
    // String, and its first entry names the group that is kept. For example, fields Country, Area
    // and County with a group "Location" listing all three leave one "Location" group holding all
    // three fields.
    groupsInput.asFlow().onEach { fg ->
        applySelection(
            formFields = formFields,
            group = fg,
            fieldName = fg.fields[0] as String,
            selectedNames = fg.fields.toList() as List<String>,
            groups = filterGroups
        )
    }.collect()

    return filterGroups
}

fun MutableMap<String, FormUi.FormFieldUi>.linkLocationFields() {
    val country = this["Country"]
    val area = this["Area"]
    val county = this["County"]

    // Country, Area and County must all be in the map because of the !! dereferences. Area and
    // County lose their values, while Country keeps its own values and gains their option lists
    // for buildCountryText.
    this["Area"] =  area!!.copy(value = emptyList())
    this["County"] =  county!!.copy(value = emptyList())

    this["Area"]?.let { area ->
        this["Country"] = country!!.copy(
            label = "Location",
            areaOptions = area.options
        )
    }

    // The second copy starts from the updated Country, so the areaOptions set above are kept.
    this["County"]?.let { county ->
        this["Country"] = this["Country"]!!.copy(
            label = "Location",
            countyOptions = county.options
        )
    }
}

// Attaches the MaxAge field to the MinAge field so both can be shown as one range
fun MutableList<FormUi.FormFieldUi>.reorderAgeFields() {
    // Both fields must be present, because indexOfFirst returns -1 otherwise and the indexed
    // access throws. MaxAge stays in the list.
    val maxIndex = indexOfFirst { it.name == "MaxAge" }
    val maxAgeField = this[maxIndex]

    val minIndex = indexOfFirst { it.name == "MinAge" }
    this[minIndex] = this[minIndex].copy(maxFormField = maxAgeField)
}

fun MutableMap<String, FormUi.FormFieldUi>.mergeAgeRange() {
    val minAgeField = this["MinAge"]
    val maxAgeField = this["MaxAge"]
    // Runs only when MaxAge exists, and then MinAge must exist too. The values are concatenated,
    // so ["18"] plus ["30"] gives ["18","30"]. MaxAge is left in the map unchanged.
    maxAgeField?.let { maxField ->
        this["MinAge"] = minAgeField!!.copy(
            label = "Age",
            value = minAgeField.value + maxAgeField.value
        )
    }
}
fun MutableMap<String, FormUi.FormFieldUi>.mergeHeightRange() {
    val minHeightField = this["MinHeight"]
    val maxHeightField = this["MaxHeight"]
    maxHeightField?.let { maxField ->
        this["MinHeight"] = minHeightField!!.copy(
            label = "Height",
            value = minHeightField.value + maxHeightField.value,
        )
        // Unlike mergeAgeRange, this also copies the max field with isSearchMainDisplay set to
        // false.
        this["MaxHeight"] = maxHeightField.copy(isSearchMainDisplay = false)
    }
}
