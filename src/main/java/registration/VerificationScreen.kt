package registration

import androidx.compose.runtime.Composable
import registration.verification.VerificationScreenMain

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
    VerificationScreenMain(
        navStartDestination = type,
        showLoading = handleLoading,
        showMessage = handleMessage,
        isCompleted = onFlowCompleted
    )
}
