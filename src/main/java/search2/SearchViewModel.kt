/*
 * Runs a search screen: it loads a search form into the inherited `fields` map (one entry per
 * field name), adds fields from several secondary forms fetched in parallel, and lets the user
 * edit, revert and commit selections. The map is the shared state. Each change is published as a
 * list of copies through `filterState`, and one-off Reset, Refresh and Navigate events go out
 * through a channel exposed as `uiState`. Search results are posted to `liveState`.
 * `observeLocations` must fill the map first, because most other methods dereference entries with
 * `!!` and throw when a name is missing.
 */
package search2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.changepassword.FilterViewModel
import app.changepassword.FilterViewModel.Companion.excludedFieldNames as quickSearchFields
import app.config.SearchParamsMapper
import app.config.UtilityMethods
import app.navigation.copy
import app.navigation.isLocationField
import app.navigation.isQuickSearch
import app.navigation.linkLocationFields
import app.navigation.mergeAgeRange
import app.navigation.mergeHeightRange
import com.cyvitec.sm.model.FormDto
import com.cyvitec.sm.model.FormUi
import event.FormEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import location.LocationUseCase
import usecase.SearchUseCase
import viewmodel.UiResult

/**
 * ViewModel cho màn hình Search.
 * Kế thừa FilterViewModel để tận dụng logic filter dùng chung.
 *
 * Trách nhiệm:
 *  - Tải form search và convert thành danh sách field
 *  - Điều khiển điều hướng Area / County
 *  - Quản lý lựa chọn của người dùng cho các field search
 *  - Apply search filter và expose FormUi cho UI
 */
class SearchViewModel(
    private val formName: String,
    private val locationUseCase: LocationUseCase,
    private val searchUseCase: SearchUseCase,
) : FilterViewModel() {

    /**
     * Names of the secondary forms that `loadLocations` fetches after the main form. Their fields
     * are added with `isSearchQuickClearable = true`.
     */
    private val searchFields: List<String> = listOf(
        "searchReligion",
        "searchEducation",
        "searchPersonal"
    )

    // Kênh event gửi tín hiệu cho UI
    private val formEvents = Channel<FormEvent>()
    /**
     * With eager sharing, the channel is drained in `viewModelScope` right away. Because nothing
     * is replayed, a collector only sees events sent after it subscribes.
     */
    val uiState = formEvents.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Last parameters sent to `searchUseCase.search`. `saveUsername` or `triggerSearch` replaces
     * the whole map.
     */
    var searchParams: Map<String, String> = mutableMapOf()
        private set

    /**
     * Holds the latest search result and stays null until the first search completes.
     */
    private val _liveState = MutableLiveData<UiResult?>()
    val liveState: LiveData<UiResult?>
        get() = _liveState

    /**
     * Fetches the location form for the given country, area and county. `loadFormFields` then
     * rewrites the location fields and sends a Navigate event.
     */
    fun selectLocation(countryCode: String, areaCode: String, countyCode: String) {
        launchSafelyWithLoading(true) {
            val form = locationUseCase.getLocationForm(
                countryCode = countryCode,
                selectedArea = areaCode,
                selectedCounty = countyCode,
                withPlaceOfBirth = true,
                withMdForm = true
            )
            loadFormFields(form)
        }
    }

    /**
     * Tìm kiếm theo username.
     */
    fun saveUsername(username: String) {
        launchSafelyWithLoading(true) {
            val textValue = mapOf(
                "UserName" to username
            )
            // Username search replaces every field-based parameter with this single entry.
            searchParams = textValue
            val result = searchUseCase.search(searchParams)
            _liveState.postValue(UiResult(data = result))
        }
    }

    /**
     * Tải form search, chuyển thành field rồi tải thêm các form search phụ.
     */
    suspend fun observeLocations(formName: String) {
        // The `formName` parameter shadows the constructor's `formName`, so this call fetches the
        // form named here. `loadFormFields` later stamps the constructor's value instead.
        val form = repository.getForm(formName, true)
        UtilityMethods.convertFields(form)
            .asFlow()
            .onStart {
                // Clearing on start means a repeated call rebuilds the map from scratch rather
                // than mixing in stale entries.
                fields.clear()
            }
            .onEach {
                // A field shows in the main bar unless it is a quick-search name. It is clearable
                // only while it holds no value.
                fields[it.name] = it.copy(
                    isSearchMainDisplay = !quickSearchFields.contains(it.name),
                    isSearchQuickClearable = it.value.isEmpty()
                )
            }
            .onCompletion {
                // Runs once every field has been collected: the age range is merged and location
                // fields are linked before the secondary forms load. `loadLocations` joins its
                // job, so this suspends until their fields are applied.
                fields.mergeAgeRange()
                fields.linkLocationFields()
                loadLocations(searchFields)
            }
            .collect()
    }

    fun clearField(formField: FormUi.FormFieldUi) {
        // Clearing both `value` and `valueToRevert` means `clearSelections` cannot bring the old
        // value back.
        fields[formField.name] = fields[formField.name]!!.copy(
            value = emptyList(),
            valueToRevert = emptyList(),
            isSearchMainDisplay = formField.isQuickSearch()
        )
        publishUiState()
    }

    /**
     * Thêm field từ các form đã tải, gộp khoảng chiều cao rồi cập nhật UI.
     */
    private suspend fun applyFilters(values: List<FormDto>) {
        loadFieldsForItems(values)
        // Merging after every secondary form has been added lets the merge see fields from all of
        // them.
        fields.mergeHeightRange()
        publishUiState()
    }

    /**
     * Cập nhật lựa chọn của người dùng cho một field.
     */
    fun updateSelection(
        values: List<String>,
        formField: FormUi.FormFieldUi,
        filter: String?
    ) {
        // Only the main filter writes the new value, and `valueToRevert` is left as it was so
        // `clearSelections` can still restore it.
        if (filter == "search_filter_main") {
            fields[formField.name] = fields[formField.name]!!.copy(
                value = values,
                isSearchMainDisplay = fields[formField.name]!!.isSearchMainDisplay,
                isSearchQuickClearable = !formField.isQuickSearch()
            )
        }

        // Country always falls back to its revert value. On the main filter, the value just
        // written above is discarded again for Country.
        if (formField.name == "Country") {
            fields[formField.name] = fields[formField.name]!!
                .let { it.copy(value = it.valueToRevert) }
        }

        publishUiState()
        formEvents.trySend(FormEvent.Reset)
    }

    /**
     * Áp dụng lựa chọn người dùng và kích hoạt thao tác UI.
     */
    fun selectValues(values: List<String>, formField: FormUi.FormFieldUi, filter: String?) {
        // Every location field (as judged by `isLocationField`) is stored in the single "Country"
        // entry, so Area or County picks land in Country's value.
        val formFieldName = if (formField.isLocationField()) "Country" else formField.name
        // Setting `value` and `valueToRevert` together commits the choice at once, so a later
        // `clearSelections` keeps it.
        fields[formFieldName] = fields[formFieldName]!!.copy(
            value = values,
            valueToRevert = values,
            isSearchMainDisplay = true,
            isSearchQuickClearable = !formField.isQuickSearch()
        )
        // On the main filter, `runSearch` recommits every non-quick field before publishing. That
        // path does not call `searchUseCase`.
        if (filter == "search_filter_main") runSearch()
        else {
            publishUiState()
            formEvents.trySend(FormEvent.Refresh)
        }
    }

    /**
     * Khôi phục giá trị của các field về giá trị đã lưu.
     */
    fun clearSelections() {
        // `filter` builds a new list, so writing to `fields` inside `forEach` does not touch the
        // collection being iterated. Quick-search fields are never reverted.
        fields.values
            .filter { !it.isQuickSearch() }
            .forEach { field ->
                val cached = fields[field.name]!!
                if (cached.value != cached.valueToRevert)
                    fields[field.name] = cached.copy(
                        value = cached.valueToRevert
                    )
            }
        publishUiState()
        formEvents.trySend(FormEvent.Reset)
    }

    /**
     * Lưu giá trị hiện tại của các field và làm mới UI.
     */
    fun runSearch() {
        // Commits each non-quick field's current value as its revert point. A field stays in the
        // main bar only if it has a value, e.g. an empty list hides it.
        fields.values
            .filter { !it.isQuickSearch() }
            .forEach { field ->
                fields[field.name] =
                    fields[field.name]!!.copy(
                        valueToRevert = field.value,
                        isSearchMainDisplay = field.value.isNotEmpty(),
                    )
            }
        publishUiState()
        formEvents.trySend(FormEvent.Refresh)
    }

    /**
     * Invoking the inherited `notifier` is the only path to `triggerSearch` in this class.
     */
    override val notifier: () -> Unit = {
        triggerSearch()
    }

    /**
     * Thực thi search và cập nhật LiveData.
     */
    private fun triggerSearch() {
        launchSafelyWithLoading(true) {
            // Parameters are rebuilt from every field, quick-search ones included.
            searchParams = SearchParamsMapper.toSearchParams(fields.values.toList())
            val result = searchUseCase.search(searchParams)
            _liveState.postValue(UiResult(data = result))
        }
    }

    /**
     * Tải danh sách field từ định nghĩa form.
     */
    private suspend fun loadFieldsForItems(values: List<FormDto>) {
        for (form in values) {
            UtilityMethods.convertFields(form).forEach {
                // Same-named entries already in the map are overwritten, and every added field is
                // marked clearable.
                fields[it.name] = it.copy(isSearchQuickClearable = true)
            }
        }
    }

    /**
     * Phát ra bản snapshot field cho UI và log một lần.
     */
    private fun publishUiState() {
        // The published list holds copies taken now, so later writes to the map do not change what
        // the UI already received.
        val mapValues = fields.values.map { it.copy() }
        filterState.update { mapValues }
        Log.d("rplog", "updateUiState: ")
    }

    /**
     * Tải song song các form search phụ.
     */
    private suspend fun loadLocations(searchFields: List<String>) {
        // If any form fetch fails, `awaitAll` throws and `applyFilters` is skipped. The exception
        // leaves `supervisorScope`, fails the launched job and is only logged here. `join` still
        // returns normally, so `observeLocations` completes without the secondary fields.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            Log.e("SearchViewModel", exception.message.toString())
        }
        // Launched in `viewModelScope` rather than the caller's scope, then joined so the caller
        // waits for the result.
        viewModelScope.launch(errorHandler) {
            val forms = supervisorScope {
                searchFields.map { field ->
                    async {
                        repository.getForm(
                            formName = field,
                            removeOptions = true
                        )
                    }
                }.awaitAll()
            }
            applyFilters(forms)
        }.join()
    }

    /**
     * Tải field cho lựa chọn Country/Area/County hiện tại.
     */
    private suspend fun loadFormFields(form: FormDto) {
        // `coroutineScope` waits for both loading-flag launches before returning. `Main.immediate`
        // runs them at once if already on the main thread.
        coroutineScope {
            launch(Dispatchers.Main.immediate) { mutableLoading.value = true }
            val countryFields = withContext(Dispatchers.Default) { UtilityMethods.convertFields(form) }
            // Read before the loop overwrites Country, so every location field inherits the old
            // Country's `valueToRevert`. The `!!` throws if no Country entry exists yet.
            val countryField = fields["Country"]
            val countryFieldsMap = countryFields.associateBy { it.name }
            // Each field gets this form's Area and County option lists (empty when the form lacks
            // them). Only Country is relabelled and shown in the main bar.
            countryFields.forEach {
                fields[it.name] = it.copy(
                    label = if (it.name == "Country") "Location" else it.label,
                    areaOptions = countryFieldsMap["Area"]?.options ?: emptyList(),
                    countyOptions = countryFieldsMap["County"]?.options ?: emptyList(),
                    valueToRevert = countryField!!.valueToRevert,
                    formName = formName,
                    isSearchMainDisplay = it.name == "Country" // Hiển thị trong main filter bar
                )
            }
            publishUiState()
            // [Country, Area] gives "Area"; [Country, Area, County] or any other shape gives
            // "County".
            val fieldName = if (countryFields.size == 2 && countryFields.any { it.name == "Area" })
                "Area" else "County"
            formEvents.trySend(FormEvent.Navigate(fieldName))
            // Clears the loading flag set at the start of this block.
            launch(Dispatchers.Main.immediate) { mutableLoading.value = false }
        }
    }

}
