/*
 * Polls with the same minute-based back-off as Poller, but calls emitFunction once immediately
 * before the first wait. It can also be restarted. reset cancels the running loop, zeroes attempts
 * and launches a fresh loop, so the schedule begins again at the 1-minute wait.
 */
package app.block

import app.state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class PollerManager constructor(private val emitFunction: () -> Unit) {

    companion object {
        // increase the interval as attempts go up
        private val delays = intArrayOf(1, 1, 2, 3,5, 8, 15)
    }

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var attempts = 0

    private fun createFlow() = flow {
        emitFunction()
            while (true) {
                val index  = if(AppState.getInstance().useLongestDelay())delays.lastIndex else kotlin.math.min(attempts,delays.lastIndex)
                // delays are in minutes
                val delay = delays[index].toLong() * 60000
                delay(delay)
                emitFunction()
                emit(attempts++)
            }
        }

    fun cancelAll(){
        // Cancels only the children, leaving the SupervisorJob active. Cancelling the scope's job
        // itself would stop start from launching later loops.
        this.scope.coroutineContext.job.children.forEach { it.cancel() }

    }
    fun start() {
        scope.launch {
            createFlow().collect()
        }
    }
    fun reset() {
         cancelAll()
        // Zeroing attempts makes the restarted loop read delays from index 0 again.
        attempts = 0
        start()
    }

}
