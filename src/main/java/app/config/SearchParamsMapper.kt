/*
 * Builds the search query map: a field age with values 18 and 30 gives age mapped to 18,30, and
 * when two fields share a name, the later one wins.
 */
package app.config

import com.cyvitec.sm.model.FormUi

/**
 * Turns the search form's fields into the parameters of a search: each field that has a value
 * gives its name and its values joined by commas; fields without a value are left out.
 */
object SearchParamsMapper {

    fun toSearchParams(fields: List<FormUi.FormFieldUi>): Map<String, String> =
        fields.filter { it.value.isNotEmpty() }
            .associate { it.name to it.value.joinToString(",") }
}
