/*
 * Keeps the profile screen's list of search results, one per user key and sorted by position, and
 * publishes it with messages and action states through LiveData and a shared flow. Results come
 * from the per-user search call or from viewUser in fetchProfile, and both paths end in
 * handleEmitted. That method merges the result, marks its page as loaded, posts a ProfileUiState
 * and, once reportUser has stored a hash, loads the missing neighbours of the current or first
 * result. Writes to position and currentUserKey run observers: a new position above zero clears
 * page flags and re-emits that page, and a new key is posted to nameLiveData.
 */
package app.profile.likes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.ApiService
import app.config.UtilityMethods
import app.content.ContentState
import app.jsonrpc.JsonRpcException
import app.jsonrpc2.JsonRpcError
import app.profile.likes.ProfileState.ProfileUiState
import app.social.SocialApi
import callback.PositionedCallback
import com.cyvitec.sm.R
import com.cyvitec.sm.model.SearchResult
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.profile.view.ProfileActivity.ProfileEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewmodel.Event
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * State of the profile screen: the loaded profiles (one search result per page, in position
 * order), the messages to show, and the like, block and report actions on the shown profile.
 */
class ProfileViewModel(private val client: ApiService) : ViewModel() {

    /**
     * Wraps the same client that fetchProfile also calls directly for viewUser.
     */
    private val socialService = SocialApi(client)

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Holds either a string resource id (Int) or a plain String, hence Any, so observers must
     * handle both kinds.
     */
    private val messageLiveData = MutableLiveData<Any>()
    val messages: MutableLiveData<Any> get() = messageLiveData
    val nameLiveData = MutableLiveData<String>()
    /**
     * Set to Event(true) after a successful block, Event(false) after a failed one, and null after
     * any report attempt.
     */
    val stateLiveData = MutableLiveData<Event<Boolean>?>()
    val loadingState = MutableLiveData<ProfileUiState>()
    val actionFlow = MutableSharedFlow<ContentState>()

    /**
     * Set only by reportUser; while it is null, handleEmitted posts state but loads no neighbours.
     */
    private var hash: String? = null
    /**
     * The JvmName keeps this private setter's JVM name apart from the public setCurrentUserKey
     * method.
     */
    @set:JvmName("assignCurrentUserKey") private var currentUserKey: String by NameChangeObserver("")
    @set:JvmName("assignPosition") private var position: Int by PageChangeObserver(0)
    /**
     * Indexed by a result's position; it starts with one entry for position 0 and grows in
     * handleEmitted.
     */
    private val pageLoaded = mutableListOf(false)
    private val results = mutableListOf<SearchResult>()

    /** Shows the edit screen of this form of the member's own profile. */
    fun sendForm(form: String) {
        viewModelScope.launch { actionFlow.emit(ContentState.Content(form)) }
    }

    fun setPosition(position: Int) {
        // The write goes through PageChangeObserver, for example 2 to 3 emits Dismiss, 3 to 2
        // emits Confirm, and a change to 0 does nothing.
        this.position = position
    }

    fun setCurrentUserKey(userKey: String) {
        currentUserKey = userKey
    }

    /** Loads the result of the search with this hash around the profile with this key. */
    fun reportUser(hash: String, userKey: String) {
        this.hash = hash
        isLoading.value = true
        viewModelScope.launch {
            try {
                // The hash is stored first, so handleEmitted loads this result's neighbours with
                // it.
                handleEmitted(socialService.searchPerUserResult(hash, userKey, 1))
            } catch (ex: JsonRpcException) {
                messageLiveData.value = R.string.profile_unable_to_show
            }
            // Reached after success or a JsonRpcException, because the catch does not rethrow.
            isLoading.value = false
        }
    }

    /** Loads the single profile with this key. */
    fun loadUserDetails(userKey: String) {
        isLoading.value = true
        viewModelScope.launch {
            fetchProfile(userKey)
            isLoading.value = false
        }
    }

    /** Reloads the profile with this key, so a block made elsewhere shows. */
    fun reloadProfile(userKey: String) {
        // No request is made unless the key is already in the loaded list.
        results.find { it.current.user.userKey == userKey } ?: return
        viewModelScope.launch { fetchProfile(userKey) }
    }

    suspend fun checkBlockState(userKey: String) {
        try {
            socialService.addBlock(userKey)
            // Success is signalled before the refetch, so the reloaded profile then reflects the
            // block.
            stateLiveData.value = Event(true)
            fetchProfile(userKey)
        } catch (ex: JsonRpcException) {
            messageLiveData.value = ex.jsonRpcError.message
            stateLiveData.value = Event(false)
        }
    }

    fun sendMessage(userKey: String, subject: String, message: String) {
        viewModelScope.launch {
            try {
                socialService.sendReport(userKey, subject, message)
                messageLiveData.value = R.string.report_sent_to_administrator
            } catch (ex: JsonRpcException) {
                messageLiveData.value = ex.jsonRpcError.message
            }
            // Cleared whether or not the report was accepted.
            stateLiveData.value = null
        }
    }

    suspend fun onLike(profile: UserProfile) {
        // Setting the key first makes handleEmitted treat the reloaded profile as current and load
        // its neighbours.
        currentUserKey = profile.user.userKey
        LikeErrorHandler({ LikeProfileAction(profile).run() }, profile, true).run(viewModelScope)
    }

    suspend fun onDislike(profile: UserProfile) {
        currentUserKey = profile.user.userKey
        LikeErrorHandler({ UnlikeProfileAction(profile).run() }, profile, false).run(viewModelScope)
    }

    private suspend fun fetchProfile(userKey: String) {
        try {
            // Suspends until the callback API answers: an item resumes with a JsonObject, and a
            // non-null error resumes with a JsonRpcException.
            val json = suspendCoroutine<gson.JsonObject> { cont ->
                client.viewUser(userKey, object : PositionedCallback {
                    override fun onItemPositioned(item: Any?, position: Int) {
                        if (item is gson.JsonObject) cont.resume(item) else if (item is N4.j_2) cont.resume(gson.JsonObject(item.gson()))
                    }

                    override fun onEvent(error: JsonRpcError?) {
                        if (error != null) cont.resumeWithException(JsonRpcException("Unexpected api response -- api.users.view", error))
                    }
                })
            }
            val profile = UserProfile(null, null, null, null, null, null, null, null, null, 511, null)
            profile.loadFromJson(json)
            // An existing result for this key keeps its position and neighbours and only gets the
            // new profile; a new key gets position 1.
            val old = results.find { it.current.user.userKey == userKey }
            handleEmitted(
                // Mask 7167 keeps every field of the old result but current.
                old?.let { SearchResult.`copy$default`(it, false, 0, "", false, 0, 0, 0, 0, "", 0, profile, null, null, 7167, null) }
                    ?: SearchResult(false, 1, "", false, 1, 1, 1, 1, "", 1, profile, null, null)
            )
        } catch (ex: JsonRpcException) {
            // With nothing loaded a generic text is shown; otherwise the server's message appears
            // over the pages already shown.
            if (results.isEmpty()) messageLiveData.value = R.string.profile_unable_to_show
            else messageLiveData.value = ex.jsonRpcError.message
        }
    }

    /** Puts a loaded result in its place among the pages and posts the new list. */
    private suspend fun handleEmitted(result: SearchResult) {
        // Read before the list changes, so it is true only for the first result, which then loads
        // its neighbours whatever the current key is.
        val initial = results.isEmpty()
        // Removing by user key keeps at most one result per user.
        results.removeAll { it.current.user.userKey == result.current.user.userKey }
        results.add(result)
        results.sortWith(TimestampComparator())
        // For example, with size 1 and position 3 this adds three entries, giving size 4, and then
        // index 3 is set.
        while (pageLoaded.size <= result.position) pageLoaded.add(false)
        pageLoaded[result.position] = true
        // The index is taken after sorting, and a copy is posted so later changes to results do
        // not alter the posted list.
        loadingState.value = ProfileUiState(initial, results.indexOf(result), results.toMutableList(), false)
        val hash = hash ?: return
        // The neighbours of the shown page are loaded, so previous and next have a page to go to.
        if (result.current.user.userKey == currentUserKey || initial) {
            // Each neighbour's result re-enters handleEmitted, but there it is neither current nor
            // initial, so the chain stops after one level.
            listOfNotNull(result.previous, result.next)
                .filter { n -> results.none { it.current.user.userKey == n.preview.userKey } }
                .forEach { n ->
                    try {
                        handleEmitted(socialService.searchPerUserResult(hash, n.preview.userKey, 1))
                    } catch (ex: JsonRpcException) {
                        messageLiveData.value = ex.jsonRpcError.message
                    }
                }
        }
    }

    /**
     * Clears loaded flags around the index, then makes the result at that position current and
     * re-posts it.
     */
    private fun emitProfileEvent(index: Int, event: ProfileEvent) {
        viewModelScope.launch {
            // The range size is at least the index; for example, index 5 with 3 loaded flags gives
            // 5.
            ResetBlockedSlots(index, maxOf(index, pageLoaded.size - 1), event).run()
            results.find { it.position == index }?.let { currentUserKey = it.current.user.userKey; handleEmitted(it) }
        }
    }

    private suspend fun reloadProfileUpdate(profile: UserProfile, like: Boolean) {
        // Refetches after a failed like or unlike, so the shown profile matches the server.
        fetchProfile(profile.user.userKey)
    }

    /**
     * A cold flow that, on each collect, requests one search result per user, passing aspectRatio
     * where the search hash goes.
     */
    inner class ProfilePhotosLoader(
        private val items: List<UserProfile.User>,
        private val aspectRatio: String
    ) : Flow<SearchResult> {
        override suspend fun collect(collector: FlowCollector<SearchResult>) {
            items.map {
                try {
                    collector.emit(socialService.searchPerUserResult(aspectRatio, it.userKey, 1))
                } catch (ex: Exception) {
                    // Loading the photos failed, so fall back to fetching the profile itself
                    fetchProfile(it.userKey)
                }
            }
        }
    }

    inner class PageChangeObserver<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // The casts limit this observer to Int properties.
            if (newValue != oldValue && (newValue as Int) > 0) {
                val event =
                    when {
                        (newValue as Int) > (oldValue as Int) -> ProfileEvent.Dismiss
                        else -> ProfileEvent.Confirm
                    }
                emitProfileEvent(newValue, event)
            }
        }
    }

    /**
     * Posts each new, different value as the name; the cast limits it to String properties.
     */
    inner class NameChangeObserver<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            if (newValue != oldValue)
                nameLiveData.value = newValue as String
        }
    }

    /**
     * Orders by position only; results with equal positions keep their order, since sortWith is
     * stable.
     */
    class TimestampComparator : Comparator<SearchResult> {
        override fun compare(o1: SearchResult, o2: SearchResult): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    inner class LikeProfileAction(private val profile: UserProfile) {
        suspend fun run() {
            // If this throws, no message is set and no reload runs, and the exception reaches
            // LikeErrorHandler.
            socialService.likeAdd(profile.user.userKey)
            messageLiveData.value = "Liked!"
            fetchProfile(profile.user.userKey)
        }
    }

    inner class UnlikeProfileAction(private val profile: UserProfile) {
        suspend fun run() {
            socialService.likeRemove(profile.user.userKey)
            messageLiveData.value = "Unliked!"
            fetchProfile(profile.user.userKey)
        }
    }

    /**
     * Runs a like or unlike action and, on a JsonRpcException, shows the server message before
     * restoring the state.
     */
    inner class LikeErrorHandler(
        private val action: suspend CoroutineScope.() -> Unit,
        private val profile: UserProfile,
        private val like: Boolean
    ) {
        suspend fun run(coroutineScope: CoroutineScope) {
            try {
                coroutineScope.action()
            } catch (jex: JsonRpcException) {
                messageLiveData.value = jex.jsonRpcError.message
                when {
                    // For error -32005 the current state is only re-posted instead of reloading the profile
                    jex.jsonRpcError.code == "-32005" -> {
                        loadingState.value?.let {
                            // A copy is an equal but new object, so observers are sent the
                            // previous state again.
                            loadingState.value = it.copy()
                        }
                    }
                    else -> {
                        // Refetches the profile so the like state shown matches the server.
                        reloadProfileUpdate(profile, like.not())
                    }
                }
            }
        }
    }

    /**
     * Lets a flow such as ProfilePhotosLoader be collected straight into handleEmitted.
     */
    inner class ProfileStateCollector : FlowCollector<SearchResult> {
        override suspend fun emit(value: SearchResult) {
            handleEmitted(value)
        }
    }

    /**
     * Like LikeErrorHandler, but on any failure it only re-posts the current state and never
     * reloads.
     */
    inner class UnlikeErrorHandler(private val action: suspend CoroutineScope.() -> Unit) {
        suspend fun run(coroutineScope: CoroutineScope) {
            try {
                coroutineScope.action()
            } catch (jex: JsonRpcException) {
                messageLiveData.value = jex.jsonRpcError.message
                loadingState.value?.let {
                    loadingState.value = it.copy()
                }
            }
        }
    }

    inner class ResetBlockedSlots(
        private val index: Int,
        private val pageRangeSize: Int,
        private val event: ProfileEvent
    ) {
        suspend fun run() {
            val range = UtilityMethods.getPageRange(index, pageRangeSize, event)
            // Starts at 1, so the flag for position 0 is never cleared.
            for (i in 1 until pageLoaded.size) {
                // Both range bounds are inclusive, and only flags that are set are cleared.
                if(i >= range.first && i<= range.last && pageLoaded[i]) {
                    pageLoaded[i] = false
                }
            }
        }
    }
}
