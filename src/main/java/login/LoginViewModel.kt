/*
 * Runs the login sequence and reports each outcome as a LoginState. performLogin first syncs the
 * timestamp, then fetches the minimum required versions and the session state at the same time,
 * and passes both to handleServerResponse. That step either stops with UpdateRequired or checks
 * the session: a live session loads the current user, and otherwise a login with the stored token
 * is tried. A successful login also registers the push token and uploads the last known location.
 * mutableLoading is set true at the start and set false just before each final state is emitted.
 */
package login

import androidx.lifecycle.viewModelScope
import app.config.AppSessionHolder
import com.cyvitec.sm.model.AuthTokenHolder
import com.cyvitec.sm.model.TimestampHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import navigation.LoginState
import app.jsonrpc.JsonRpcException
import startup.PostLoginHandler

class LoginViewModel(
    private val repository: api.ServiceApi,
    private val sessionStateUseCase: usecase.SessionStateUseCase,
) : viewmodel.SafeViewModel() {

    /**
     * The channel is created with no capacity argument, so each send suspends until a collector
     * takes the value.
     */
    private val events = kotlinx.coroutines.channels
        .Channel<LoginState>()
    /**
     * Because of receiveAsFlow, each state goes to only one collector, even when several are
     * collecting.
     */
    val state = events.receiveAsFlow()

    private fun fetchFcmToken() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().token
            .addOnCompleteListener { handleFcmTokenTask(it) }
    }

    private fun handleFcmTokenTask(task: com.google.android.gms.tasks.Task<String>) {
        if (!task.isSuccessful) {
            android.util.Log.e("LoginClient", "Firebase getInstanceId() failed", task.exception)
            return
        }
        // A successful task with a null result registers nothing.
        task.result?.let(::registerPushToken)
    }

    private fun fetchLastLocation() {
        val context = com.cyvitec.sm.SMApplication.instance
        // Both this check and the permission check below return without any state change, so
        // location upload is simply skipped.
        if (!isPlayServicesAvailable(context)) return

        val client = com.google.android.gms.location.LocationServices
            .getFusedLocationProviderClient(context)
        val permission = androidx.core.content.ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        if (permission != android.content.pm.PackageManager.PERMISSION_GRANTED) return

        // lastLocation can deliver null, for example when no fix is cached, and then nothing is
        // uploaded.
        client.lastLocation.addOnSuccessListener { it?.let(::uploadLocation) }
    }

    private fun startPostLoginTasks() {
        PostLoginHandler.getInstance().onUserLoggedIn()
        fetchFcmToken()
        fetchLastLocation()
    }

    private fun isPlayServicesAvailable(context: android.content.Context): Boolean {
        val status = com.google.android.gms.common.GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
        return status == com.google.android.gms.common.ConnectionResult.SUCCESS
    }

    private fun isProfileCompleted(json: N4.j_2): Boolean =
        json.G("isCompleted").j().d()

    private fun uploadLocation(location: android.location.Location) {
        viewModelScope.launch {
            repository.updatePosition(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
            )
        }
    }

    private fun handleLoginError(error: N4.m_2) {
        // When this check holds, the stored session is kept and no state is emitted.
        if (error.j().d()) return
        AppSessionHolder.getInstance().clear()
        mutableLoading.value = false
        emitState(LoginState.LoggedOut)
    }

    private fun handleLoginResponse(response: Any?) {
        // A response of any other type is ignored, so nothing is emitted for it.
        when (response) {
            is N4.m_2 -> handleLoginError(response)
            is N4.j_2 -> handleLoggedInUser(response)
        }
    }

    private fun handleLoggedInUser(json: N4.j_2) {
        // The session manager receives the response before it is saved, and only then does the
        // user load start.
        com.cyvitec.sm.SessionManager.getInstance().handleLoginResponse(json)
        AppSessionHolder.getInstance().saveLoginData(json)
        // loadCurrentUser only launches a coroutine, so the post-login tasks start without waiting
        // for it.
        loadCurrentUser()
        startPostLoginTasks()
    }

    private fun navigateAfterLogin(json: N4.j_2) {
        mutableLoading.value = false
        emitState(
            when {
                // Verification is checked first, so a response that needs verification never
                // reaches ProfileCompleted.
                requiresVerification(json) -> LoginState.VerificationRequired
                isProfileCompleted(json) -> LoginState.ProfileCompleted
                else -> LoginState.ProfileIncomplete
            }
        )
    }

    private fun registerPushToken(token: String) {
        viewModelScope.launch {
            val session = AuthTokenHolder.getInstance().token
            repository.registerNotifications("fcm", token, session)
        }
    }

    private fun requiresVerification(json: N4.j_2): Boolean {
        // When the M check fails, verification stays null, and the method then returns true.
        val verification = if (json.M("verification")) json.G("verification").i() else null
        return verification == null || verification.G("requiresValidation").j().d()
    }

    private fun emitState(state: LoginState) {
        // Sending in a separate coroutine keeps callers from suspending while they wait for a
        // collector.
        viewModelScope.launch { events.send(state) }
    }

    private fun checkLoginState() {
        val session = com.cyvitec.sm.SessionManager.getInstance()
        when {
            session.isLoggedIn() -> {
                // This matches handleLoggedInUser, minus saving a new login response.
                loadCurrentUser()
                startPostLoginTasks()
            }
            else -> refreshSession()
        }
    }

    private fun handleServerResponse(status: Int, json: N4.j_2) {
        com.cyvitec.sm.SessionManager.getInstance().handleLoginResponse(json)
        // A status above 272 stops the login flow here
        if (status > 272) {
            mutableLoading.value = false
            emitState(LoginState.UpdateRequired)
        } else {
            checkLoginState()
        }
    }

    private fun loadCurrentUser() {
        viewModelScope.launch {
            // The result is cast without a check, so any other type throws here inside the
            // coroutine.
            val json = repository.checkCompilation() as N4.j_2
            navigateAfterLogin(json)
        }
    }

    private fun refreshSession() {
        // Without a stored authToken, no request is made and LoggedOut is emitted straight away.
        if (AppSessionHolder.getInstance().hasKey("authToken")) {
            viewModelScope.launch {
                val token = AppSessionHolder.getInstance().tokenFromSharedPrefs
                val response = repository.loginWithToken(token, true)
                handleLoginResponse(response)
            }
        } else {
            mutableLoading.value = false
            emitState(LoginState.LoggedOut)
        }
    }
    /**
     * coroutineScope returns only after both async requests below have finished.
     */
    suspend fun performLogin() = kotlinx.coroutines.coroutineScope {
        mutableLoading.value = true

        // A failed config sync resets the stored timestamp and login goes on
        val configTask = supervisorScope { async { repository.getTimestamp() } }
        // supervisorScope waits for the async to finish and keeps its failure from cancelling this
        // scope, so await rethrows it here. Only JsonRpcException is caught.
        try { configTask.await() } catch (e: JsonRpcException) {
            TimestampHolder.getInstance().setTimestamp(0L)
        }

        // These two requests run at the same time, and a failure in either cancels the other and
        // propagates.
        val preLoginTask = async { repository.getMinimumRequiredVersions() }
        val sessionTask = async { sessionStateUseCase.execute(false) }

        // The version result may be any Number, and it is truncated to Int before being compared.
        val status: Int = (preLoginTask.await() as Number).toInt()
        val json: N4.j_2 = sessionTask.await() as N4.j_2
        handleServerResponse(status, json)
    }
}
