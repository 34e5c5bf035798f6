package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base ViewModel class that provides safe coroutine execution with loading state management.
 * Automatically handles loading states on the main thread and data operations on IO thread.
 */
open class SafeViewModel : ViewModel() {
    /**
     * A LiveData object which holds the loading state for UI updates.
     */
    protected val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    /**
     * LiveData to hold any result from the operation.
     */
    protected val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any> get() = mutableResult

    /**
     * Launch a suspend function safely with error handling.
     * Start running in IO thread, but any UI updates should be explicitly moved to the Main thread
     * using withContext(Dispatchers.Main).
     *
     * @param tryBlock Suspend function to execute operations.
     */
    protected fun launchSafely(tryBlock: suspend CoroutineScope.() -> Unit): Job {
        // Only JsonRpcException is caught here; any other exception from tryBlock propagates to
        // the viewModelScope's handler and cancels this job.
        return viewModelScope.launch(Dispatchers.IO)
        {
            try {
                tryBlock()
            } catch (e: JsonRpcException) {
                // LiveData.value may only be set on the main thread, so the error result is posted
                // after switching off Dispatchers.IO.
                withContext(Dispatchers.Main)
                {
                    mutableResult.value = e.jsonRpcError.toResult()
                }
            }
        }
    }

    /**
     * Launch a suspend function safely with optional loading state and error handling.
     * Automatically sets loading state on main thread and data operations on IO thread.
     *
     * @param showLoading Whether to show loading state for this operation
     * @param tryBlock Suspend function to execute operations
     */
    protected fun launchSafelyWithLoading(
        showLoading: Boolean,
        tryBlock: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch()
        {
            // The coroutine starts on viewModelScope's main dispatcher, so loading and result are
            // set directly without withContext.
            if (showLoading) mutableLoading.value = true
            try {
                // Only tryBlock runs on Dispatchers.IO, so it must switch to Main itself for any
                // UI update.
                withContext(Dispatchers.IO) { tryBlock() }
            } catch (e: JsonRpcException) {
                mutableResult.value = e.jsonRpcError.toResult()
            } finally {
                // Runs on success, on JsonRpcException, on any other exception and on
                // cancellation, so loading is cleared even when showLoading was false.
                mutableLoading.value = false
            }
        }
    }
}
