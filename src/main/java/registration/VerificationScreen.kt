/*
 * Passes the caller's route straight through as the start destination, so one flow can open on the
 * verification graph or on the step forms.
 */
package registration

import androidx.compose.runtime.Composable

/**
 * Registration verification (e-mail and phone status) as ComposeBridgeFragment shows it; type is
 * the route the graph opens on.
 */
@Composable
fun VerificationScreen(
    type: String,
    handleLoading: (Boolean) -> Unit,
    handleMessage: (Any) -> Unit,
    onFlowCompleted: () -> Unit
) {
    VerificationFlow(
        startDestination = type,
        showLoading = handleLoading,
        showMessage = handleMessage,
        isCompleted = onFlowCompleted
    )
}
