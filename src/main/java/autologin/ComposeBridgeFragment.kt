/*
 * Hosts one of two Compose registration screens in a fragment, picked by the string argument that
 * newInstance stores. Both screens report loading state and messages through callbacks, which
 * drive the progress indicator and toasts. When a screen finishes, the photo upload activity
 * starts and the host activity closes. The phone and e-mail view models feed the same handlers
 * through LiveData observed after the view exists. While resumed, a local broadcast receiver is
 * registered, and both it and onResume refresh the bridge view model.
 */
package autologin

import app.accountsecurity.AccountRoute
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontFamily
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import auth.BridgeViewModel
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.base.BaseFragment
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.uploadphoto.UploadPhotoActivity
import app.config.UtilityMethods
import app.navigation.ActivityLauncher
import navigation.argumentDelegate
import registration.PhoneNumberScreen
import registration.VerificationScreen
import theme.appColors
import viewmodel.viewModelFactory

class ComposeBridgeFragment : BaseFragment() {

    // Refreshes the session and the bridge state once the e-mail address has been verified.
    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            SessionManager.getInstance().fetchUserData()
            UtilityMethods.showToastIfNotEmpty(getString(R.string.picture_uploaded_successfully))
            bridgeViewModel.refresh()
        }
    }

    // Read lazily from the fragment arguments under the property's name.
    private val composableType: String by argumentDelegate<Fragment, String> { f -> f.arguments }

    /**
     * Created on first use in observeViewModels and scoped to this fragment, so a recreated view
     * gets the same instance back.
     */
    private val loginViewModel: PhoneLoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory(true)).get(PhoneLoginViewModel::class.java)
    }
    private val secondaryViewModel: EmailChangeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory(true)).get(EmailChangeViewModel::class.java)
    }
    /**
     * First touched in onResume, so it is created on the first resume, not with the view.
     */
    private val bridgeViewModel: BridgeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(BridgeViewModel::class.java)
    }

    /**
     * Needs the view to exist, because viewLifecycleOwner throws before then. Observers end with
     * each view, so calling this again for a new view adds no duplicates.
     */
    private fun observeViewModels() {
        loginViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onHandleLoading(isLoading)
        }
        loginViewModel.result.observe(viewLifecycleOwner) { message ->
            onHandleShowMessage(message)
        }
        secondaryViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onHandleLoading(isLoading)
        }
        secondaryViewModel.result.observe(viewLifecycleOwner) { message ->
            onHandleShowMessage(message)
        }
    }

    private fun onHandleLoading(loading: Boolean) {
        // Both view models and both screens call this, so whichever caller reports last decides
        // whether progress is visible.
        if (loading) showProgressSafely() else hideProgressSafely()
    }

    private fun onHandleShowMessage(message: Any) {
        // Strings are shown as they are, and an Int is looked up as a string resource id. Any
        // other type is dropped without a toast.
        when (message) {
            is String -> {
                UtilityMethods.showToastIfNotEmpty(message)
            }

            is Int -> {
                UtilityMethods.showToastIfNotEmpty(getString(message))
            }
        }
    }

    private fun onHandleStepFormsCompleted() {
        // requireActivity throws if the fragment is detached, so the finish below runs only after
        // the new activity has been started.
        ActivityLauncher.startActivity(requireActivity(), UploadPhotoActivity::class.java)
        activity?.finish()
    }

    companion object Factory {
        fun newInstance(type: String): ComposeBridgeFragment {
            val fragment = ComposeBridgeFragment()
            val bundle = Bundle()
            // The key must match the property name composableType, because the delegate reads the
            // argument under that name.
            bundle.putString("composableType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // attachment, so it is disposed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaterialTheme(
                    colors = appColors(),
                    typography = Typography(defaultFontFamily = FontFamily.Default)
                ) {
                    // Any value that matches neither route path throws during composition and
                    // takes the screen down.
                    when (composableType) {
                        AccountRoute.RegisterVerificationRoute.INSTANCE.path -> {

                            VerificationScreen(
                                type = composableType,
                                handleLoading = ::onHandleLoading,
                                handleMessage = ::onHandleShowMessage,
                                onFlowCompleted = ::onHandleStepFormsCompleted
                            )
                        }

                        AccountRoute.RegisterStepFormsRoute.INSTANCE.path -> {
                            PhoneNumberScreen(
                                handleLoading = ::onHandleLoading,
                                handleMessage = ::onHandleShowMessage,
                                onFlowCompleted = ::onHandleStepFormsCompleted
                            )
                        }

                        else -> {
                            throw IllegalArgumentException("Composable type $composableType not found")
                        }
                    }
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so broadcasts are handled only while resumed.
        // Anything sent while paused is missed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            reloadReceiver,
            IntentFilter("com.cyvitec.sm.ACTION_EMAIL_VERIFIED")
        )
        // Runs on every resume, which covers changes made while the receiver was unregistered.
        bridgeViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here rather than in onCreate ties every observer to the current view's
        // lifecycle.
        observeViewModels()
    }

}
