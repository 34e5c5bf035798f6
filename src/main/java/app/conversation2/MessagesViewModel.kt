/*
 * Drives one conversation screen: it pages older messages from the repository, merges incremental
 * thread updates, and publishes each result as a new value of uiState. Paging runs through
 * streamMessages, syncNewMessages and buildThreadState; polling runs through refreshMessages,
 * streamThreadUpdates, syncUpdates and applyChanges. Both paths share the remoteSource message
 * store and lastThreadId, which each response moves forward so the next update request starts from
 * it. User actions go through launchInScope, which turns JsonRpcException into a status message.
 */
package app.conversation2

import androidx.lifecycle.viewModelScope
import app.block.Poller
import app.config.UtilityMethods
import app.conversation.ConversationHeader
import app.conversation.ConversationUpdatesHeader
import app.jsonrpc.JsonRpcException
import app.messaging.MessageThread as MessageThreadUi
import app.messaging.copy
import app.messaging.remote.MessageRemoteSource
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.messages.base.MessagingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import kotlinx.coroutines.launch
import messages.MessageThread
import java.util.Locale
import viewmodel.doubleArgViewModelFactory

/**
 * When isDisabled is true, polling never starts and refreshMessages returns at once, so the screen
 * only shows pages that were loaded explicitly.
 */
class MessagesViewModel(private val isDisabled:Boolean, private val repository: MessagingRepository
): MessageThreadViewModel(){

    /**
     * The poller's callback is refreshMessages.
     */
    private val poller = Poller { refreshMessages() }

    init {
        if (!isDisabled){
            poller.start()
        }
    }

    override val uiState = MutableStateFlow<ConversationUiState?>(null)
    override val remoteSource = MessageRemoteSource()


    var isLocked = false
    /**
     * One flag per page index computed in prefetchPage, so each index triggers at most one extra
     * load per ViewModel; flags are never reset, and indexes at or above 250 are never fetched.
     */
    private val pagesLoaded = BooleanArray(250)
    /**
     * Marker sent with each update request: it is set to currentTime after a page is merged and to
     * checked after every update response.
     */
    private var lastThreadId = ""

    companion object {

        /**
         * Builds instances from the two constructor arguments, isDisabled and repository, in that
         * order.
         */
        private val viewModelFactory = doubleArgViewModelFactory(::MessagesViewModel)
        val factory
            get() = viewModelFactory

    }


    /**
     * Fetches at most two pages of 40 messages, walking backwards in time; each request starts one
     * second before the first message of the previous page.
     */
    private fun streamMessages(threadKey: String): Flow<ConversationHeader> = flow {
        val lastSearchDate = uiState.value?.lastDateSearchFromPaging ?: ""
        // An empty paging date falls back to "", which is passed straight to getThread for the
        // first request.
        var lastDate = if (lastSearchDate.isNotEmpty()) {
            UtilityMethods.instance.subtractOneSecond(lastSearchDate)
        } else {
            ""
        }
        // Counts down from 2. After the first page it drops to 1 and one more request is made;
        // after the second it reaches 0 and the loop stops, or it stops earlier on an empty page.
        var page = 2
        var response = repository.getThread(threadKey, 40, lastDate, false)
        while (true) {
            val messages = response.thread.messages
            val firstSendDatetime = messages.firstOrNull()?.sendDatetime ?: ""
            lastDate = if (firstSendDatetime.isNotEmpty()) {
                UtilityMethods.instance.subtractOneSecond(firstSendDatetime)
            } else {
                ""
            }
            // Empty pages are never emitted, so downstream merging only sees real messages.
            if (messages.isNotEmpty()) emit(response)
            page--
            if (messages.isEmpty() || page <= 0) break
            response = repository.getThread(threadKey, 40, lastDate, false)
        }
    }

    /**
     * The lock is held only while the flow object is built; the request itself runs later, when
     * refreshMessages collects the flow.
     */
    @Synchronized
    private fun streamThreadUpdates(state: ConversationUiState): Flow<ConversationUpdatesHeader> = flow {
        val updates = repository.getThreadUpdates(
            state.threadKey,
            lastThreadId
        )
        emit(updates)
    }

    /**
     * Fallback used by handleError: the profile fetch only yields a placeholder state, not
     * messages.
     */
    private fun loadThread(threadKey: String){
        viewModelScope.launch {
            try{
                val userProfile = repository.messaging.fetchProfile(threadKey)
                applyUserProfile(userProfile)

            }
            catch (ex: JsonRpcException) {
                loading.value = false
                statusMessages.value = ex.jsonRpcError.message
            }
        }

    }


    /**
     * The messages field holds the whole store, not just this response, and the next paging
     * request starts from its first message.
     */
    private suspend fun buildThreadState(response: ConversationHeader): ConversationUiState {
        val messages = remoteSource.loadAll()
        val thread = toThreadUi(response.thread.info)
        return ConversationUiState(
            messageThread = thread,
            threadKey = response.thread.info.threadKey,
            count = response.thread.info.total,
            unread = response.thread.info.unread,
            messages = messages,
            lastDateSearchFromPaging = messages.firstOrNull()?.sendDatetime ?: ""
        )
    }


    private fun applyUserProfile(userProfile: UserProfile) {
        val placeholderUi =
            toThreadUi(MessageThread(false, false, false, false, false, null, null, false, true, false, null, userProfile.lastMessageDatetime, null, null, null, 0, 0, null, null, 0, null, 0, null, 0x7FFFFF and 0x900.inv(), null))
        // Placeholder state has an empty threadKey and zero counts until a real page or update
        // replaces it.
        uiState.value =
            ConversationUiState(placeholderUi, "", 0, 0, listOf(), "")


    }


    private suspend fun syncNewMessages(response: ConversationHeader) {
        lastThreadId = response.currentTime
        val list = mapMessages(response.thread.messages)
        // New messages go in front of the stored ones, so a page of older messages ends up at the
        // head of the list.
        remoteSource.replaceAll(list + remoteSource.loadAll())
        val messages = remoteSource.loadAll()
        saveMessages(messages)
        updateMessages(messages)

    }


    private suspend fun syncUpdates(response: ConversationUpdatesHeader) {
        applyDbOperations(response.updates)
        val messages = remoteSource.loadAll()
        saveMessages(messages)
        updateMessages(messages)
    }


    /**
     * Builds on the state captured when the refresh started, so threadKey and the paging date come
     * from that snapshot while thread, counts and messages come from the response and the store.
     */
    private suspend fun applyChanges(
        response: ConversationUpdatesHeader, state: ConversationUiState
    ): ConversationUiState {
        val thread = toThreadUi(response.thread)
        // Each message is copied before being put into the new state.
        val messages = remoteSource.loadAll().map { it.copy() }
        return state.copy(
            messageThread = thread,
            count = response.thread.total,
            unread = response.thread.unread,
            messages = messages
        )
    }


    private fun showBlockStatus(thread: MessageThreadUi, isBlocked: Boolean) {
        val canReply = !isBlocked && !SessionManager.getInstance().user.profile.isHidden()
        // A hidden own profile takes precedence: it blocks replies and picks the privacy text even
        // when the other user is not blocked.
        val unableReplyMessage = when {
            SessionManager.getInstance().user.profile.isHidden() ->
                SMApplication.instance.applicationContext.getString(R.string.privacy_unable_to_reply)
            isBlocked ->
                SMApplication.instance.applicationContext.getString(R.string.blocked_unable_to_reply)
            else -> ""
        }

        val updatedThread = thread.copy(
            canReply = canReply, them = thread.them.copy(isBlocked = isBlocked, canBlock = !isBlocked),
            unableToReplyMessage = unableReplyMessage
        )

        updateThreadState(updatedThread)
        statusMessages.value = String.format(
            Locale.getDefault(),
            SMApplication.instance.context
                .getString(if (isBlocked) R.string.blocked_user_success else R.string.username_removed_from_blocked),
            updatedThread.them.userName
        )
    }

    private fun showCountryBlocked(thread: MessageThreadUi) {
        // Only the display flag changes; the rest of the preference is kept.
        val preference = thread.communicationPreference.copy(display = false)
        updateThreadState(thread.copy(communicationPreference = preference))
        statusMessages.value = String.format(
            Locale.getDefault(),
            SMApplication.instance.context.getString(R.string.country_blocked),
            thread.them.country
        )
    }


    /**
     * Applies server changes to the store in order. For example, an insert for an id already
     * present removes the old copy first, so no id appears twice. Unknown actions are ignored.
     */
    private suspend fun applyDbOperations(updates: List<ConversationUpdatesHeader.Update>) {
        updates.forEach { update ->
            val ui = toMessageUi(update.message)
            when (update.action) {
                "insert" -> {
                    val idx = remoteSource.findIndex(update.messageID)
                    if (idx >= 0) remoteSource.removeAt(idx)
                    remoteSource.addMessage(ui)
                }
                "update" -> {
                    val idx = remoteSource.findIndex(update.messageID)
                    if (idx >= 0) remoteSource.replaceAt(idx, ui)
                    else remoteSource.addMessage(ui)
                }
                "delete" -> {
                    val idx = remoteSource.findIndex(update.messageID)
                    if (idx >= 0) remoteSource.removeAt(idx)
                }
            }
        }
    }

    /**
     * Only JsonRpcException is handled; other errors reaching the catch operators are dropped
     * without any state change.
     */
    private fun handleError(throwable: Throwable, retryKey:String?) {
        if (throwable is JsonRpcException) {
            // Error code -32006 switches to loadThread when a retry key is available; it is also
            // the one code that loadMessagesForThread never retries.
            if (throwable.jsonRpcError.code == "-32006" && !retryKey.isNullOrEmpty()) {
                loadThread(retryKey)
                return
            } else {
                loading.value = false
                statusMessages.value = throwable.jsonRpcError.message
                uiState.value =
                    uiState.value?.copy()?: ConversationUiState(MessageThreadUi(),"",0,0,listOf(),"")
            }
        }
    }


    fun banMessageThread(thread: MessageThreadUi) {
        launchInScope {
            val result = repository.setCountryPreference(thread.them.countryCode, "ban")
            // The comparison treats a null result like false.
            if (result == true) showCountryBlocked(thread)
        }
    }

    fun blockThread(thread: MessageThreadUi) {
        launchInScope {
            val result = repository.addBlock(thread.them.userKey)
            if (result == true) showBlockStatus(thread, true)
        }
    }

    fun unblockThread(thread: MessageThreadUi) {
        launchInScope {
            val result = repository.removeBlock(thread.them.userKey)
            if (result == true) showBlockStatus(thread, false)
        }
    }


    /**
     * A JsonRpcException other than -32006 is retried up to three times (attempts 0, 1 and 2),
     * three seconds apart, before handleError runs. The first flowOn moves fetching, retrying and
     * catching to IO; merging and state building run on Default; the collect runs in
     * viewModelScope.
     */
    fun loadMessagesForThread(threadKey: String, retryKey:String?) {
        viewModelScope.launch {
            streamMessages(threadKey =threadKey)
                .retryWhen { cause, attempt ->
                    if (cause is JsonRpcException && cause.jsonRpcError.code != "-32006" && attempt < 3) {
                        delay(3000L)
                        true
                    } else {
                        false
                    }
                }
                .catch { handleError(it, retryKey) }
                .flowOn(Dispatchers.IO)
                .onEach { syncNewMessages(it) }
                .map { buildThreadState(it) }
                .flowOn(Dispatchers.Default)
                .collect { newState ->
                    uiState.value = newState
                }
        }
    }

    @Synchronized
    fun refreshMessages() {
        if (isDisabled) return
        viewModelScope.launch {
            val state = uiState.value ?: return@launch
            // lastThreadId moves forward on every response, even one with no updates; such
            // responses are then filtered out and leave uiState untouched.
            streamThreadUpdates(state)
                .retryWhen { cause, attempt ->
                    if ((cause is JsonRpcException) && (attempt < 3L)) {
                        delay(2000L)
                        true
                    } else {
                        false
                    }
                }
                .catch { handleError(it, null) }
                .flowOn(Dispatchers.IO)
                .onEach { response -> lastThreadId = response.checked }
                .filter { it.updates.isNotEmpty() }
                .onEach { syncUpdates(it) }
                .map { app ->  applyChanges(app, state)}
                .flowOn(Dispatchers.Default)
                .collect { newState ->
                    uiState.value = newState
                }
        }
    }

    fun prefetchPage(index:Int) {
        // pages of 80 items; fetch the next page once a quarter of the current one is reached
        val pageIndex = (index + 80) / 80 + 1
        val state = uiState.value
        if(state != null) {
            val m = index % 80
            if (m >= 20 && pageIndex < pagesLoaded.size)
                if (!pagesLoaded[pageIndex]) {
                    pagesLoaded[pageIndex] = true
                    loadMessagesForThread(state.threadKey, null)
                }
        }
    }

    fun markMessage(threadKey: String, messageID: String, markAs: String) {
        launchInScope {
             repository.markMessage(threadKey, messageID, markAs)
            refreshMessages()
        }
    }

    fun sendMessage(msg: String) {
        val state = uiState.value ?: return
        launchInScope {
            val success = repository.sendReply(
                state.threadKey, msg
            )
            if (success){
                // Only set after a successful reply, before the refresh starts.
                isLocked = true
                refreshMessages()
            }
        }
    }


    fun reportUser() {
        val state = uiState.value ?: return
        launchInScope {
            repository.sendTyping(
                state.threadKey,
                state.messageThread.them.userKey
            )
        }
    }

    fun clearMessage(msg: String){
        val state = uiState.value ?: return
        launchInScope {
            val success =  repository.sendMessage(
                state.messageThread.them.userKey,
                msg
            )
            // A refresh only follows a successful send.
            if (success) refreshMessages()

        }
    }

    fun markThread(threadKey: String, markAs: String) {
        launchInScope {
            repository.markThread(threadKey, markAs)
        }

    }


    /**
     * Unlike showBlockStatus, it ignores the hidden-profile check and posts no status message;
     * canBlock ends up as the opposite of isBlocked.
     */
    fun setThreadBlocked(isBlocked: Boolean) {
        uiState.value?.let { state ->
            val thread = state.messageThread
            val unableReplyMessage = if (isBlocked)
                SMApplication.instance.applicationContext.getString(R.string.blocked_unable_to_reply)
            else
                ""

            val canBlock = isBlocked

            val updatedThread = thread.copy(
                canReply = !isBlocked,
                them = thread.them.copy(isBlocked = isBlocked, canBlock = !canBlock),
                unableToReplyMessage = unableReplyMessage
            )
            updateThreadState(updatedThread)
        }

    }




    fun startPolling() {

        // Starts the same poller that init starts when not disabled.
        poller.start()
    }




    /**
     * Only JsonRpcException is caught. The current state is assigned again as a copy so collectors
     * of uiState can see the message alongside the state.
     */
    private fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            try {
                block()
            } catch (ex: JsonRpcException) {
                statusMessages.value = ex.jsonRpcError.message
                uiState.value?.let { state ->
                    uiState.value = state.copy()
                }
            }
        }

    private fun updateThreadState(updatedThread: MessageThreadUi) {
        // Does nothing while uiState is still null.
        uiState.value = uiState.value?.copy(messageThread = updatedThread)
    }


}
