/*
 * Passing null default arguments to AbstractSavedStateViewModelFactory means the SavedStateHandle
 * starts only from the owner's restored state. create hands that handle and the shared repository
 * to MessageViewModel.
 */
package viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.message.MessageViewModel
import app.repository.MessageRepository

/**
 * Builds the notifications screen's MessageViewModel.
 */
class MessageViewModelFactory(owner: SavedStateRegistryOwner, private val repository: MessageRepository) :
    AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        if (modelClass.isAssignableFrom(MessageViewModel::class.java)) {
            return MessageViewModel(repository, handle) as T
        }
        // Any class that MessageViewModel cannot be assigned to throws here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
