/*
 * Calls emitFunction repeatedly on a background coroutine, waiting longer between calls as
 * attempts grow. start launches collection of an endless flow in a Default-dispatcher scope. Each
 * loop iteration waits, invokes the callback, then emits and increments attempts.
 */
package app.block

import app.state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class Poller constructor(private val emitFunction: () -> Unit) {

    companion object {
        // increase the interval as attempts go up
        private val delays = intArrayOf(1, 1, 2, 3,5, 8, 15)
    }

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var attempts = 0

    private fun createFlow() = flow {
            while (true) {
                // With attempts at 0 the wait is 1 minute, at 4 it is 5 minutes, and at 6 or more
                // it is 15 minutes. useLongestDelay forces 15 minutes.
                val index  = if(AppState.getInstance().useLongestDelay())delays.lastIndex else kotlin.math.min(attempts,delays.lastIndex)
                // delays are in minutes
                val delay = delays[index].toLong() * 60000
                delay(delay)
                emitFunction()
                emit(attempts++)
            }
        }

    fun start() {
        scope.launch {
            createFlow().collect()
        }
    }
}
