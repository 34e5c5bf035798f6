/*
 * Returns the index of the first inherited thread whose threadKey equals saveId, or -1, computed
 * on the default dispatcher.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging.BaseMessageThreads

class SavedSearchLookup : BaseMessageThreads() {
  suspend fun findPositionBySaveId(saveId: String) =
    withContext(Dispatchers.Default) {
      threads.toList().indexOfFirst { it.threadKey == saveId }
    }
}
