/*
 * Keeps the message-thread list for a screen in a list store (`api`) and publishes snapshots of it
 * through `state`, with status text and loading flags going to LiveData on the Main dispatcher.
 * `observeMessages` pages older threads from the repository using a date cursor derived from
 * `state.value.lastDate`. `startSync` pulls incremental updates since `query` and applies each
 * insert, update or delete to the store. User actions (block, ban, reply, delete, mark read) call
 * the repository, patch the stored thread and republish `state`. `isLoading`, `query` and
 * `pageLoaded` are shared across these calls and change how later calls behave.
 */
package app.messaging2

import app.config.UtilityMethods
import app.jsonrpc.JsonRpcException
import app.messaging.MessageThread
import app.messaging.copy
import app.search.SavedSearchLookup
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.ui.messages.base.MessagingRepository
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext
import messages.MessageThreadsHeader
import messages.MessageUpdate
import messages.MessageUpdatesHeader
import viewmodel.singleArgViewModelFactory
import java.util.Locale

class MessagingViewModel(private val repository: MessagingRepository) :  BaseViewModel() {
    /**
     * Starts with zero counts, no items and an empty `lastDate`, so the first page request uses an
     * empty cursor.
     */
    override val state = MutableStateFlow(UnreadEvent(0, 0, emptyList(), ""))
    /**
     * Set by `refreshState` and cleared by `deleteMessage` and `retryMessage`; while true,
     * `startSync` returns without syncing.
     */
    private var isLoading = false
    override val api = SavedSearchLookup()
    /**
     * One flag per page number used by `scheduleReadMark`; nothing in this class clears a flag
     * once set, so each page number from 2 to 49 triggers at most one load.
     */
    private val pageLoaded = BooleanArray(50)
    /**
     * Update checkpoint passed to `getThreadsUpdates`; it is set to `currentTime` after each page
     * load and to `checked` after each sync response.
     */
    private var query = ""

    var searchText = ""

    /**
     * Only a repository result equal to true hides the thread's communication preference and shows
     * the country-blocked text; a JSON-RPC error becomes status text instead.
     */
    suspend fun banSender(thread: MessageThread) {
        collectWithHandler(coroutineContext) {
            if (repository.setCountryPreference(thread.them.countryCode, "ban") == true) {
                showCountryBlocked(thread)
            }
        }
    }

    suspend fun blockSender(item: MessageThread) {
        collectWithHandler(coroutineContext) {
            if (repository.addBlock(item.them.userKey) == true) {
                showBlockedMessage(item, true)
            }
        }
    }

    suspend fun unbanSender(item: MessageThread) {
        collectWithHandler(coroutineContext) {
            if (repository.removeBlock(item.them.userKey) == true) {
                showBlockedMessage(item, false)
            }
        }
    }

    /**
     * `isLoading` is cleared even when `markThread` fails, because `collectWithHandler` catches
     * the JSON-RPC error.
     */
    suspend fun deleteMessage(message: MessageThread) {
        collectWithHandler(coroutineContext) {
            repository.markThread(message.threadKey, "delete")
        }
        isLoading = false
    }

    // Runs the block in the given context and reports JSON-RPC errors as status text.
    private suspend fun collectWithHandler(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        // Runs in the caller's own context; only `JsonRpcException` is caught, so any other
        // exception reaches the caller.
        withContext(context) {
            try {
                block()
            } catch (e: JsonRpcException) {
                setStatusText(e.jsonRpcError.message)
            }
        }
    }

    /**
     * The flow is cold, so `query` is read when the flow is collected, not when it is built.
     */
    @Synchronized
    private fun createSearchFlow(): Flow<MessageUpdatesHeader> = flow {
        emit(repository.getThreadsUpdates(query))
    }

    private fun createPageFlow(): Flow<messages.MessageThreadsHeader> = flow {
        val latestDate = state.value.lastDate
        // The cursor is moved back one second from the oldest known date. An empty lastDate starts
        // from an empty cursor.
        var cursor = if (latestDate.isNotEmpty()) UtilityMethods.subtractOneSecond(latestDate) else ""
        // Fetches at most two pages of 20 threads per collection, each starting just before the
        // oldest thread of the previous page.
        for (page in 1..2) {
            val response = repository.getThreads(20, cursor, false)
            val nextNumber = response.threads.lastOrNull()?.date ?: ""
            // The next cursor comes from the last (oldest) thread's date minus one second. An empty page
            // yields an empty cursor, but the loop breaks before that cursor is used.
            cursor = if (nextNumber.isNotEmpty()) UtilityMethods.subtractOneSecond(nextNumber) else ""
            if (response.threads.isNotEmpty()) {
                emit(response)
            }
            if (response.threads.isEmpty())
                break
        }
    }

    /**
     * Moving `query` to the server's `currentTime` makes the next `startSync` ask only for changes
     * after this page was served.
     */
    private suspend fun sendAndStore(result: messages.MessageThreadsHeader) {
        query = result.currentTime
        val threads = result.threads.toMessageThreads()
        // Each fetched page is appended to the stored list.
        threads.forEach { api.add(it) }
    }

    /**
     * Runs from the flows' `catch` step, which sits upstream of `flowOn(Dispatchers.Main)`, so the
     * LiveData writes happen on Main; a null message leaves the status text unchanged.
     */
    private fun showError(message: String?) {
        loadingLiveData.value = false
        if (message != null) {
            statusLiveData.value = message
        }
        state.value = state.value.copy()
    }

    /**
     * Counts come from the response, but items are the whole stored list, and `lastDate` is the
     * date of its last stored thread, which seeds the next page cursor.
     */
    private suspend fun toState(result: messages.MessageThreadsHeader): UnreadEvent {
        val target = api.fetchAll()
        val lastDate = target.lastOrNull()?.date ?: ""
        return UnreadEvent(result.stats.unread, result.stats.threads,  target, lastDate)
    }

    /**
     * Each thread is copied so the published list holds new objects; `lastDate` is kept from
     * `current`, the state captured when `startSync` began.
     */
    private suspend fun mergeSearchResult(result: MessageUpdatesHeader, current: UnreadEvent): UnreadEvent {
        val offset = result.stats.unread
        val total = result.stats.threads
        val target = api.fetchAll()
        val cloned = target.map { it.copy() }
        return current.copy(offset, total, cloned)
    }

    /**
     * If `sendReply` throws a JSON-RPC error, `startSync` is skipped and only the status text is
     * set.
     */
    suspend fun sendTextReply(message: MessageThread, text: String) {
        collectWithHandler(coroutineContext) {
            repository.sendReply(message.threadKey, text)
            startSync()
        }
    }

    /**
     * For example, with `isBlocked` true the thread gets `canReply` false, `canBlock` false and
     * the user-blocked text; with false it gets `canReply` true, `canBlock` true and an empty
     * reply message.
     */
    private suspend fun showBlockedMessage(item: MessageThread, isBlocked: Boolean) {
        val unableToReply = !isBlocked
        var unableToReplyMessage = ""
        if (isBlocked) {
            unableToReplyMessage = SMApplication.instance.applicationContext.getString(R.string.user_blocked)
        }
        val them = item.them.copy(isBlocked = isBlocked, canBlock = !isBlocked)

        val updatedThread =    item.copy(canReply = unableToReply,them= them, unableToReplyMessage = unableToReplyMessage)

        // The stored thread is replaced before `refreshMessages` republishes the list, so the new
        // flags appear in the same update.
        sendMessage(updatedThread)
        refreshMessages()
        val statusMessage=
            if (isBlocked) SMApplication.instance.context.getString(R.string.block_has_been_applied_to)
            else SMApplication.instance.context.getString(R.string.block_has_been_removed_for)
        setStatusText(
            String.format(Locale.getDefault(), statusMessage, updatedThread.them.userName))
    }

    private suspend fun showCountryBlocked(message: MessageThread) {
        val comm = message.communicationPreference.copy(display = false)
        val updated = message.copy(communicationPreference = comm)
        sendMessage(message = updated)
        refreshMessages()
        setStatusText(
            String.format(
                Locale.getDefault(),
                SMApplication.instance.context.getString(R.string.country_blocked), message.them.country
            )
        )
    }

    /**
     * LiveData values are set on the Main dispatcher.
     */
    private suspend fun setStatusText(statusText: String?) {
        withContext(Dispatchers.Main) {
            statusLiveData.value = statusText
        }
    }

    private suspend fun refreshMessages() {
        withContext(Dispatchers.Main) {
            val updated = state.value.copy(items = api.fetchAll())
            state.value = updated
        }
    }

    /**
     * A thread not in the store leaves everything unchanged; otherwise it is removed and
     * `isLoading` is set, which blocks `startSync` until it is cleared.
     */
    suspend fun refreshState(message: MessageThread) {
        val id = message.threadKey
        val index = api.findPositionBySaveId(id)
        if (index < 0) {
            return
        }
        isLoading = true
        api.removeAt(index)
        val updated = state.value.copy(items = api.fetchAll())
        state.value = updated
    }

    /**
     * Replaces the stored thread with the same `threadKey` but does not publish `state`; callers
     * follow with `refreshMessages`.
     */
    private suspend fun sendMessage(message: MessageThread) {
        val id = message.threadKey
        val index = api.findPositionBySaveId(id)
        if (index < 0) {
            return
        }
        api.replaceAt(index, message)
    }

    suspend fun markRead(message: MessageThread) {
        val alreadyRead = message.selected
        val current = state.value
        val id = message.threadKey
        val index = api.findPositionBySaveId(id)
        // Returns without change if the thread is missing from the list or selected is already
        // true. Otherwise it stores the thread with selected set to true.
        if (index < 0 || alreadyRead) return
        // The caller's object is changed in place before it is stored.
        message.selected = true
        api.replaceAt(index, message)
        state.value = current.copy(items = api.fetchAll())
    }

    suspend fun retryMessage(message: MessageThread, index: Int) {
        val current = state.value
        api.markSending(message, index)
        val updated = current.copy(items = api.fetchAll())
        state.value = updated
        isLoading = false
    }

    /**
     * `retryWhen` restarts the whole page flow, recomputing its cursor from `state.value`, up to
     * three times after a JSON-RPC error: attempts 0, 1 and 2 retry after 3 s, so it makes at most
     * four runs. Other errors go straight to `showError`.
     */
    suspend fun observeMessages() {
        createPageFlow()
            .retryWhen { cause, attempt ->
                val shouldRetry = cause is JsonRpcException && attempt < 3
                if (shouldRetry) delay(3000)
                shouldRetry
            }.catch { e ->
                showError(e.message)
            }.flowOn(Dispatchers.Main) // (3) Flow code runs on Main.
            .onEach { result ->
                sendAndStore(result)
            }.map { result ->
                toState(result)
            }.flowOn(Dispatchers.IO) // (7) Background work runs on IO.
            .collect {
                state.value = it
            }
    }

    /**
     * `current` is captured once here and used as the base for every merged state in this sync.
     */
    override suspend fun startSync() {
        if (isLoading) return
        val current = state.value
        createSearchFlow()
            .retryWhen { cause, attempt ->
                val shouldRetry = cause is JsonRpcException && attempt < 3
                if (shouldRetry) delay(2000)
                shouldRetry
            }.catch { e ->
                showError(e.message)
            }.flowOn(Dispatchers.Main) // (3) Flow code runs on Main.
            .onEach { result ->
                query =result.checked
            }.filter {
                // A response without updates publishes no new state.
                it.updates.isNotEmpty()
            }.onEach { result ->
                applyChanges(result.updates)
            }.map { result ->
                mergeSearchResult(result,current)
            }.flowOn(Dispatchers.IO) // (7) Background work runs on IO.
            .collect {
                state.value = it
            }
    }

    suspend fun loadMoreIfNeeded(index: Int) {
        // `total` is the server's thread count; for example, with total 30, index 30 or more loads
        // nothing and index 29 loads more.
        if (index >= state.value.total) {
            return
        }
        observeMessages()
    }

    suspend fun scheduleReadMark(index: Int) {
        withContext(Dispatchers.IO) {
            val pageSize = 40
            val loadTriggerOffset = 10
            // For example, index 55 gives page (95 / 40) + 1 = 3 and trigger 15, so page 3 loads
            // once; index 5 gives trigger 5 and loads nothing.
            val pageToLoad = ((index + pageSize) / pageSize) + 1
            val triggerPosition = index % pageSize

            if (triggerPosition >= loadTriggerOffset) {
                // Check if we've already loaded this page to avoid duplicate requests
                if (pageToLoad < pageLoaded.size && !pageLoaded[pageToLoad]) {
                    pageLoaded[pageToLoad] = true
                    // Fetch the next page
                    observeMessages()
                }
            }
        }
    }

    /**
     * Changes are applied in list order, and actions other than insert, update and delete are
     * ignored.
     */
    private suspend fun applyChanges(data: List<MessageUpdate>) {
        data.forEach { change ->
            val item = change.thread.toMessageThread()
            when (change.action) {
                "insert" -> {
                    // An insert first removes any stored copy, so the thread appears only once, at
                    // the place `add` puts it.
                    val pos = api.findPositionBySaveId(change.threadID)
                    if (pos >= 0) api.removeAt(pos)
                    api.add(item)
                }
                "update" -> {
                    val pos = api.findPositionBySaveId(change.threadID)
                    // An update for a thread that is not stored is dropped rather than added.
                    if (pos >= 0) api.replaceAt(pos, item)
                }
                "delete" -> {
                    val pos = api.findPositionBySaveId(change.threadID)
                    if (pos >= 0) api.removeAt(pos)
                }
            }
        }
    }

    companion object {
        const val PAGE_LIMIT =8
        /**
         * Builds the view model from a single repository argument through its constructor.
         */
        val FACTORY = singleArgViewModelFactory(::MessagingViewModel)
    }

}
