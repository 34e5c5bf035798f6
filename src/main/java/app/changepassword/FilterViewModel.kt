/*
 * Base view model for a search or filter screen: subclasses push the full field list into
 * filterState, and two derived flows re-filter every emitted list for the main display and the
 * grouped filter display. The selections and fields maps are mutable state kept in step by
 * subclasses, and notifyChange runs the subclass-supplied notifier inside viewModelScope.
 */
package app.changepassword

import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.FormUi.FormFieldUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import remote.ApiClientWrapper
import repository.FormRepository
import repository.FormRepositoryImpl
import viewmodel.SafeViewModel

abstract class FilterViewModel : SafeViewModel(){
    val repository: FormRepository

    val selections = mutableMapOf<String, Any>()

    val fields = mutableMapOf<String, FormFieldUi>()

    val filterState: MutableStateFlow<List<FormFieldUi>> = MutableStateFlow(emptyList())
    val stateFlow = filterState.asStateFlow()

    abstract val notifier: () -> Unit

    fun notifyChange() {
        viewModelScope.launch {
            notifier()
        }
    }

    /**
     * Only fields flagged isSearchMainDisplay pass through. Eager sharing starts collecting during
     * construction, so filterState must stay declared above this property.
     */
    val visibleItemsFlow: StateFlow<List<FormFieldUi>> = flow {
        filterState.collect { all ->
            emit(all.filter { field -> field.isSearchMainDisplay })
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Fields from the "searchQuick" form are dropped first, then those flagged
     * isSearchFilterDisplay are grouped by formName. For example, fields from forms A, A, B yield
     * keys A (two fields) and B (one field).
     */
    val groupedItemsFlow: StateFlow<Map<String, List<FormFieldUi>>> = flow {
        filterState.collect { all ->
            val filtered = all.filter { it.formName != "searchQuick" }
            val groups = filtered.filter { it.isSearchFilterDisplay }.groupBy { it.formName }
            emit(groups)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        emptyMap()
    )

    init {
        repository = FormRepositoryImpl(ApiClientWrapper(ApiService(SMApplication.instance)))
    }

    companion object {
        @JvmStatic
        val excludedFieldNames = listOf(
            "MaxAge", "Area", "County"
        )
    }

}
