/*
 * ResultLaunchers.filters calls it only on an OK result, with every value as text.
 */
package app.result

/**
 * Receives the filters chosen on the gallery filter screen.
 */
interface FiltersCallback {
    fun onFilters(filters: Map<String, String>)
}
