/*
 * Hosts the membership screen: it places a QuickSearchFragment in its content frame and drives the
 * quick search through an activity-scoped SearchViewModel2. onViewCreated installs the child once,
 * starts the search if no loading state exists yet, and then begins watching refreshFlow of a
 * shared PreferenceViewModel. While the view is resumed, every Connected state passes through
 * MembershipStatusHandler. That handler calls shouldShowProgress on the child in content_frame
 * when p0() on this fragment and j0() on the child both return true. Each onResume logs an
 * analytics event and reloads the quick list.
 */
package membership.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.api2.ApiService
import app.base.BaseFragment
import app.config.UtilityMethods
import app.connection.ConnectionState
import app.login.viewmodel.PreferenceViewModel
import app.login.viewmodel.RemoteRepository
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import search2.SearchViewModel2
import tracking.ScreenTracker
import viewmodel.SearchViewModelFactory
import viewmodel.ViewModelFactory

class MembershipFragment : BaseFragment() {
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance. The factory lambda, which builds an ApiService and
     * RemoteRepository from the application context, runs only when no instance exists yet.
     */
    private val membershipViewModel: PreferenceViewModel by activityViewModels {
        val context = SMApplication.instance.context
        val apiService = ApiService(context)
        val remoteRepository = RemoteRepository(apiService)
        ViewModelFactory(
            remoteRepository,
            requireActivity(),
            null
        )
    }

    /**
     * lazy defers the lookup until first use, after the fragment is attached, because
     * requireActivity throws before that.
     */
    private val sharedViewModel: SearchViewModel2 by lazy {
        ViewModelProvider(requireActivity(), SearchViewModelFactory(this))
            .get(SearchViewModel2::class.java)
    }

    companion object {
        fun newInstance(): MembershipFragment {
            return MembershipFragment()
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below RESUMED and
            // restarts it on the next resume, so no handler runs while the view is paused or after
            // it is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                membershipViewModel.refreshFlow.collect { MembershipStatusHandler(this@MembershipFragment).emit(it as ConnectionState) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_membership, container, false)
    }

    private fun showContentFragment() {
        // The null check keeps a restored or already added child from being replaced by a second
        // instance when the view is recreated.
        if (p().findFragmentById(R.id.content_frame) == null) {
            p().beginTransaction().replace(R.id.content_frame, QuickSearchFragment.newInstance()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.getInstance().onScreenResumed()
        UtilityMethods
            .logAnalyticsEvent(
                "search_show"
            )
        sharedViewModel.loadQuickList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showContentFragment()
        // A null loading state means the quick search has not yet been started on this
        // activity-scoped view model. A recreated view therefore reuses the running or finished
        // search instead of starting it again.
        if (sharedViewModel
                .getLoadingState().value == null
        ) {
            sharedViewModel.startQuickSearch()
        }
        observeState()
    }

    private class MembershipStatusHandler(private val fragment: MembershipFragment) :
        FlowCollector<ConnectionState> {
        override suspend fun emit(connectionState: ConnectionState) {
            // Every state other than Connected is ignored.
            if (connectionState == ConnectionState.Connected) {
                if (fragment.p0()) {
                    fragment
                        .p()
                        .run {
                            findFragmentById(R.id.content_frame)?.let {
                                if (it is BaseFragment) {
                                    if (it.j0()) {
                                        it.shouldShowProgress()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }
}
