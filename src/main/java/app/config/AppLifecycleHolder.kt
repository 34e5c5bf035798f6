/*
 * A process-wide counter exposed read-only as a StateFlow, which refresh raises by one.
 */
package app.config

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Counts the real-time connection updates the app has been told about; screens collect the count
 * and reload when it grows.
 */
object AppLifecycleHolder {

    private val updates = MutableStateFlow(0)

    val connectionUpdates: StateFlow<Int> = updates.asStateFlow()

    /**
     * Each call changes the value, so it always differs from the previous one; collectors see the
     * latest count and may skip intermediate ones.
     */
    fun refresh() {
        updates.value = updates.value + 1
    }
}
