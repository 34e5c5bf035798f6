/*
 * Loads the country preferences once, when the view model is created, and sorts every country that
 * is not immutable into three lists keyed by block type; countries keeps the whole answer.
 * updateCountry sends one change to the repository and, only after it succeeds, posts it as a
 * removal followed by an addition, which observers apply to their lists. setCurrentPage tracks the
 * visible tab so the search of a tab that is left can be cleared. Request errors go to message,
 * and loading is true while a request runs.
 */
package country

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.PreferenceCountry
import kotlinx.coroutines.launch

/**
 * Shared by the country preferences activity and its three tabs. Each country is in one list by
 * its flags: "allowed" (accepted), "blocked" (blocked) or "ask_me" (neither); the member's own
 * country is immutable and in no list. Pair values carry the block type first.
 */
class PreferenceCountryViewModel(
    private val repository: PreferenceCountryRepository
) : ViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableMessage = MutableLiveData<Any>()
    val message: LiveData<Any> get() = mutableMessage

    private val mutableCountries = MutableLiveData<List<PreferenceCountry>>()
    val countries: LiveData<List<PreferenceCountry>> get() = mutableCountries

    private val mutableCountryLists = MutableLiveData<ArrayMap<String, MutableList<PreferenceCountry>>>()
    val countryLists: LiveData<ArrayMap<String, MutableList<PreferenceCountry>>> get() = mutableCountryLists

    private val mutableAddedCountry = MutableLiveData<Pair<String, PreferenceCountry>>()
    val addedCountry: LiveData<Pair<String, PreferenceCountry>> get() = mutableAddedCountry

    private val mutableRemovedCountry = MutableLiveData<Pair<String, PreferenceCountry>>()
    val removedCountry: LiveData<Pair<String, PreferenceCountry>> get() = mutableRemovedCountry

    private val mutableClearSearch = MutableLiveData<String>()
    val clearSearch: LiveData<String> get() = mutableClearSearch

    /**
     * Index into BLOCK_TYPES of the visible tab; it starts at 0, so the first tab change posts
     * "ask_me".
     */
    private var currentPage = 0

    init {
        loadCountries()
    }

    private fun loadCountries() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val list = repository.getPreferenceCountryList()
                // All three keys get a list, even an empty one, so observers can read each key and
                // the add below always finds its list.
                val lists = ArrayMap<String, MutableList<PreferenceCountry>>()
                for (type in BLOCK_TYPES) {
                    lists[type] = ArrayList()
                }
                for (country in list) {
                    // Immutable countries stay only in countries.
                    if (!country.isImmutable) {
                        lists[blockTypeOf(country)]?.add(country)
                    }
                }
                mutableCountries.value = list
                mutableCountryLists.value = lists
            } catch (exception: JsonRpcException) {
                mutableMessage.value = exception.jsonRpcError.message
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Called with the visible tab (0 ask me, 1 allowed, 2 blocked); the search of the tab that was
     * left is cleared.
     */
    fun setCurrentPage(page: Int) {
        if (page != currentPage) {
            // Example: going from tab 0 to tab 2 posts "ask_me"; getOrNull posts null rather than
            // throwing if the stored page is outside 0..2.
            mutableClearSearch.value = BLOCK_TYPES.getOrNull(currentPage)
            currentPage = page
        }
    }

    /**
     * Moves the country from the list of blockType to the list the action leads to once the
     * server took the change. The moved country is a new object, so the old one can still be
     * found in the list it leaves.
     */
    fun updateCountry(blockType: String, country: PreferenceCountry, action: String) {
        // The row's action texts are tagged with the server's state codes.
        val newStatus = ACTIONS[action] ?: return
        // A move into the list the country is already in sends nothing and posts nothing.
        if (blockType == newStatus) {
            return
        }
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // If this throws, neither removedCountry nor addedCountry is posted, so the lists
                // keep their state.
                repository.setCountryPreference(country.countryCode, action)
                // Example: "ban" on an allowed country gives a copy with isBlocked true and
                // isAccepted false, posted under "blocked".
                val moved = PreferenceCountry(
                    country.countryCode,
                    country.name,
                    newStatus == BLOCKED,
                    newStatus == ALLOWED,
                    country.isImmutable
                )
                // setValue notifies active observers at once, so the removal is handled before the
                // addition.
                mutableRemovedCountry.value = Pair(blockType, country)
                mutableAddedCountry.value = Pair(newStatus, moved)
            } catch (exception: JsonRpcException) {
                mutableMessage.value = exception.jsonRpcError.message
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * A country flagged both blocked and accepted counts as blocked, since that flag is tested
     * first.
     */
    private fun blockTypeOf(country: PreferenceCountry): String = when {
        country.isBlocked -> BLOCKED
        country.isAccepted -> ALLOWED
        else -> ASK_ME
    }

    private companion object {
        const val ASK_ME = "ask_me"
        const val ALLOWED = "allowed"
        const val BLOCKED = "blocked"

        // In tab order.
        val BLOCK_TYPES = listOf(ASK_ME, ALLOWED, BLOCKED)

        // The state code of each row action and the list it moves the country to.
        val ACTIONS = mapOf("accept" to ALLOWED, "ban" to BLOCKED, "normal" to ASK_ME)
    }
}
