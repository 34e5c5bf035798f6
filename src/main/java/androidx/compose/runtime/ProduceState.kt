/*
 * Seeds a remembered state with initialValue and runs producer against it, relaunching whenever
 * key1 or key2 changes without resetting the value.
 */
package androidx.compose.runtime

@Composable
fun <T> produceState(
    initialValue: T,
    key1: Any?,
    key2: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit
): State<T> {
    val state = remember { mutableStateOf(initialValue) }

    LaunchedEffect(key1, key2) {
        producer(ProduceStateScopeImpl(state, coroutineContext))
    }

    return state
}
