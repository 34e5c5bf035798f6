/*
 * Exposes a list of items loaded from the repository as LiveData and forwards delete and clear
 * requests to it, each in its own viewModelScope coroutine. A JsonRpcException is caught and its
 * error message is written to mutableResult; the item list is left unchanged.
 */
package app.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.jsonrpc.JsonRpcException
import app.repository.MessageRepository
import kotlinx.coroutines.launch
import viewmodel.SafeViewModel

class MessageViewModel(private val repository: MessageRepository, private val savedState: SavedStateHandle) : SafeViewModel() {

    private val items = MutableLiveData<List<Any>>()

    /**
     * Read-only view. Only loadItems writes the list, so it stays stale after deleteMessage or
     * clearAll until loadItems runs again.
     */
    fun getItems(): LiveData<List<Any>> = items

    fun deleteMessage(messageID: String) {
        viewModelScope.launch {
            try {
                repository.deleteMessage(messageID)
            } catch (e: JsonRpcException) {
                mutableResult.value = e.jsonRpcError.message
            }
        }
    }

    fun clearAll() {
        viewModelScope.launch {
            try {
                repository.clearAll()
            } catch (e: JsonRpcException) {
                mutableResult.value = e.jsonRpcError.message
            }
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            try {
                val results = repository.loadItems()
                items.value = results
            } catch (e: JsonRpcException) {
                mutableResult.value = e.jsonRpcError.message
            }
        }
    }

}
