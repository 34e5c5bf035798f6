/*
 * Opens the shared verification flow on the step route, so only the step forms graph is entered
 * and the status screen is never shown first; the callbacks pass through unchanged.
 */
package registration

import androidx.compose.runtime.Composable
import app.accountsecurity.AccountRoute

/**
 * The registration step forms as ComposeBridgeFragment shows them: the same graph as
 * VerificationScreen, opened on the step route.
 */
@Composable
fun PhoneNumberScreen(
    handleLoading: (Boolean) -> Unit,
    handleMessage: (Any) -> Unit,
    onFlowCompleted: () -> Unit
) {
    VerificationFlow(
        startDestination = AccountRoute.RegisterStepRoute.INSTANCE.path,
        showLoading = handleLoading,
        showMessage = handleMessage,
        isCompleted = onFlowCompleted
    )
}
