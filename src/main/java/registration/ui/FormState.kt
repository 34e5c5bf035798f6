/*
 * Holds the last list of field items between recompositions; update replaces it wholesale and
 * fieldGroups returns it as is.
 */
package registration.ui

/**
 * The fields Form drew last, kept across recompositions; Form brings it in step before drawing.
 */
class FormState {
    private var fields: List<FormFieldItem> = emptyList()

    fun update(fields: List<FormFieldItem>) {
        this.fields = fields
    }

    fun fieldGroups(): List<FormFieldItem> = fields
}
