/*
 * Shows profiles in a paged grid, backed by a photo search view model and a preference view model
 * that are both shared with the host activity. onViewCreated tints the FAB and registers
 * observers. The first results emission builds the recycler, because the adapter is created
 * lazily. After that, every emission submits the new list, may reset the scroll and may open a
 * progress modal. A scroll listener compares the last visible position with selectedPosition and
 * asks the view model to prefetch forward or backward. The binding exists only between
 * onCreateView and onDestroyView, and the session manager's profileStream drives both the modal
 * and the routing to recommended screens.
 */
package ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.FabListBinding
import app.config.ColorUtils
import app.config.UtilityMethods
import app.connection.ConnectionState
import app.core.outcome.Outcome
import app.login.viewmodel.PreferenceViewModel
import app.login.viewmodel.RemoteRepository
import app.navigation.ActivityLauncher
import app.photos.PhotoRepository
import app.profiles.GalleryModels
import app.profiles.ProfileListAdapter
import app.search.filter.RecommendationDialog
import app.state.AppStateManager
import app.utils.pagination.ApiClientWrapper
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.recommended.RecommendedActivity
import com.cyvitec.sm.ui.recommendedpayment.RecommendedPaymentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import photosearch.PhotoSearchViewModel
import viewmodel.PhotoSearchViewModelFactory
import viewmodel.ViewModelFactory

class GalleryFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FabListBinding? = null

    private val binding get() = _binding!!

    /**
     * The model is scoped to the activity, so the factory lambda runs only when the activity has
     * no such model yet. Each factory builds its own ApiService from the application context.
     */
    private val galleryViewModel: PhotoSearchViewModel by activityViewModels {
        // provide the params required by your custom factory
        val photoRepo = PhotoRepository(ApiService(SMApplication.instance.context))
        val apiClient = ApiClientWrapper(ApiService(SMApplication.instance.context))
        PhotoSearchViewModelFactory(photoRepo, apiClient, requireActivity(), null)
    }

    private val recommendedViewModel: PreferenceViewModel by activityViewModels {
        // provide the params required by your custom factory
        val repo = RemoteRepository(ApiService(SMApplication.instance.context))
        ViewModelFactory(repo, requireActivity(), null)
    }

    /**
     * Evaluated once, when the fragment is constructed. Tablets get 3 columns and phones get 2,
     * and full-width rows take all of them.
     */
    private val spanCount: Int = if (UtilityMethods.instance.isTablet(SMApplication.instance)) 3 else 2

    // - last visible position that triggered a page request
    private var selectedPosition = RecyclerView.NO_POSITION


    /**
     * Stays null until setupRecycler attaches an adapter, and applyUiState uses that null check to
     * build the recycler only once per view.
     */
    private val galleryAdapter: ProfileListAdapter?
        get() = binding.recyclerView.adapter as? ProfileListAdapter

    companion object {

        // - static instance factory
        fun create() = GalleryFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = app.binding.FabListBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onDestroyView() {

        super.onDestroyView()
        _binding = null
    }

    // - lifecycle
    override fun onResume() {

        // - super
        super.onResume()

        // Rebinds the first row on every resume, so that row redraws from current state.
        AppStateManager.getInstance().refresh()
        clearAdapterSelection()

        // - log analytics event
        app.config.UtilityMethods.instance.logAnalyticsEvent("gallery_show")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // - setup view
        setupFab()

        // - observe view model states
        observeViewModel()
    }

    /**
     * Returns true only after jumping a scrolled list back to position 0. It returns false when
     * the list is already at the top, because canScrollVertically(-1) is false there.
     */
    override fun shouldShowProgress(): Boolean {

        // - scroll to top if the list is not at the top
        if (binding.recyclerView.canScrollVertically(-1)) {

            // - scroll top
            binding.recyclerView.scrollToPosition(0)
            return true
        }

        return false
    }

    /**
     * When the gallery holds no items, a FAB tap does nothing.
     */
    private fun reloadIfNotEmpty() {

        // - reload all
        if (galleryViewModel.items.isNotEmpty()) {

            // - go home
            recommendedViewModel.navigateBack()
        }
    }


    private fun setupRecycler() {

        // The adapter gets three callbacks: item selection, empty-state visibility changes, and
        // the recommended routing.
        val profilePhotoAdapter = ProfileListAdapter(
            ::onRecyclerItemSelected,
            ::onAdapterListChanged,
            ::loadRecommended)

        //grid view support
        val layoutManager = GridLayoutManager(binding.recyclerView.context, spanCount)

        // - setup recycler view
        with(binding.recyclerView) {

            layoutManager.setInitialPrefetchItemCount(10)
            layoutManager.setItemPrefetchEnabled(true)

            //grid view support
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {

                /**
                 * View types 0, 2 and 3 take up the full row.
                 * Other views take up only one span.
                 */
                override fun getSpanSize(position: Int): Int {
                    // Example with spanCount 2: view type 0 returns 2 and fills the row, while
                    // type 1 returns 1, so two such items share a row.
                    return if (profilePhotoAdapter.getItemViewType(position) == 0 || profilePhotoAdapter.getItemViewType(
                            position
                        ) == 2 || profilePhotoAdapter.getItemViewType(position) == 3
                    ) layoutManager.getSpanCount() else 1
                }
            })

            // Fires on scroll state changes (dragging, settling, idle), not on every pixel of
            // movement.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    super.onScrollStateChanged(recyclerView, newState)

                    // This is null when the layout manager is not a grid, and then nothing
                    // happens.
                    val lastVisibleItemPosition =
                        (this@with.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()

                    // Example: selectedPosition is 10 and the last visible position is 25, so the
                    // first branch stores 25 and prefetches with Success. A later value of 12
                    // stores 12 and prefetches with Failure, and an unchanged value triggers
                    // neither. Both branches cannot fire in one call, because the first one raises
                    // selectedPosition to the current value.
                    lastVisibleItemPosition?.let { lastVisibleItemPosition ->

                        if (lastVisibleItemPosition > selectedPosition) {

                            // - reset current item
                            selectedPosition = lastVisibleItemPosition

                            // - use lifecycle scope for couroutine
                            lifecycleScope.launch {

                                // - scrolled past the last tracked position
                                galleryViewModel.prefetchPages(lastVisibleItemPosition, Outcome.Success.INSTANCE)
                            }
                        }

                        // The range starts at 0, so NO_POSITION (-1) from an empty grid never
                        // moves the marker backward.
                        if (lastVisibleItemPosition in 0 until selectedPosition) {

                            // - reset current item
                            selectedPosition = lastVisibleItemPosition

                            // - use lifecycle scope for couroutine
                            lifecycleScope.launch {

                                // - scrolled back before the last tracked position
                                galleryViewModel.prefetchPages(lastVisibleItemPosition, Outcome.Failure.INSTANCE)
                            }
                        }
                    }
                }
            })

            // The span lookup and prefetch settings are configured before the layout manager is
            // attached, and the adapter is attached last.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            setAdapter(profilePhotoAdapter)
        }
    }

    /**
     * The tint comes from a colour resource chosen by ColorUtils and is resolved against the
     * application context.
     */
    private fun setupFab() {

        // - access fab
        val fab = binding.addButton

        // - tint fab
        fab.setBackgroundTintList(
            ContextCompat.getColorStateList(
                SMApplication.instance.context,
                ColorUtils.getUserGenderColorResId()
            ))

        // - set listener
        fab.setOnClickListener { onFabClick(it) }
    }

    private fun onFabClick(view: View) {

        // - reload all
        reloadIfNotEmpty()
    }

    /**
     * Collection restarts each time the view reaches RESUMED and is cancelled when it drops below,
     * so emissions made while paused are not handled here. Only Connected reaches the progress
     * check, and shouldShowProgress's result is ignored.
     */
    private fun startCollectingFlow() {

        // - launch in lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {

            // - check for resume
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // - refresh current resource
                recommendedViewModel.refreshFlow.collect { connection ->

                    if (connection == ConnectionState.Connected) {

                        // - check if needs progress
                        if (p0()) {
                            shouldShowProgress()
                        }
                    }
                }
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner removes these observers together with the view.
     */
    private fun observeLoading() {

        // - view loading state
        galleryViewModel.loading.observe(viewLifecycleOwner) { shouldShow ->

            if (shouldShow) {
                showProgressSafely()
            } else {
                hideProgressSafely()
            }
        }
    }

    /**
     * The result is untyped: a String is shown as is, an Int is read as a string resource id, and
     * any other type is ignored.
     */
    private fun observeMessages() {

        // - message (toast/snackbar)
        galleryViewModel.result.observe(viewLifecycleOwner) { outcome ->

            val msg = (outcome as? String)
            msg?.let {
                app.config.UtilityMethods.instance.showToastIfNotEmpty(it)
            }

            val msgRes = (outcome as? Int)
            msgRes?.let {
                app.config.UtilityMethods.instance.showToastIfNotEmpty(getString(it))
            }
        }
    }

    private fun observeUiState() {

        // - listen to state changes
        galleryViewModel.results.observe(viewLifecycleOwner) { uiState ->

            applyUiState(uiState)
        }
    }

    /**
     * The LiveData observers can receive the latest value once the view lifecycle starts, which is
     * how applyUiState first runs and builds the recycler.
     */
    private fun observeViewModel() {

        observeLoading()
        observeMessages()
        observeUiState()
        startCollectingFlow()
    }

    /**
     * Routing runs only when k() returns non-null and a profileStream exists. requireMembership
     * goes to the payment screen. Otherwise the recommended screen opens only when showEmbeddedBox
     * is set and count is above 0, so a count of 0 opens nothing.
     */
    private fun loadRecommended() {

        if (k() != null) {

            if (SessionManager.getInstance().profileStream != null) {

                // - show recommended profile
                if (SessionManager.getInstance().profileStream!!.requireMembership) {

                    // - route to membership upgrade
                    ActivityLauncher.startActivity(
                        requireActivity(),
                        RecommendedPaymentActivity::class.java, *arrayOf()
                    )

                } else {

                    // - show recommended if count > 0
                    if (SessionManager.getInstance().profileStream!!.showEmbeddedBox && SessionManager.getInstance().profileStream!!.count > 0) {
                        ActivityLauncher.startActivity(
                            requireActivity(),
                            RecommendedActivity::class.java, *arrayOf()
                        )
                    }
                }
            }
        }
    }

    /**
     * VISIBLE shows the empty-state view, and any other value, including INVISIBLE, hides it with
     * GONE.
     */
    private fun onAdapterListChanged(visibility: Int) {

        // - check if attached only
        if (j0() && p0()) {

            if (visibility == View.VISIBLE) {
                binding.includedEmpty.root.visibility = View.VISIBLE
            } else {
                // - hide empty check
                binding.includedEmpty.root.visibility = View.GONE
            }
        }
    }

    /**
     * Runs only while the list is idle. The animator is removed so the jump is not animated, and a
     * fresh DefaultItemAnimator replaces it afterwards.
     */
    private fun resetScroll(currentFirstVisible: Int) {

        // - check scroll state
        with(binding.recyclerView) {

            // - scroll state is idle
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {

                itemAnimator = null
                if (currentFirstVisible == 0) {

                    // - scroll to top
                    scrollToPosition(0)

                } else {

                    // - scroll up as far as possible
                    scrollBy(0, -Int.MAX_VALUE)
                }

                // - reset animator
                itemAnimator = DefaultItemAnimator()
            }
        }
    }

    /**
     * Only the first emission for a view, when no adapter exists yet, calls showSettings and
     * builds the recycler. Later emissions go straight to submitting the list.
     */
    private fun applyUiState(uiState: GalleryModels.GalleryUiState) {

        if (galleryAdapter == null) {

            recommendedViewModel.showSettings()

            // - setup recycler
            setupRecycler()
        }

        // - handle scroll position if needed
        scheduleScrollRestore(uiState)

        // showModal repeats this check and also returns early when count is 0.
        if (shouldShowModal()) {
            showModal()
        }
    }

    // - adapter item selected
    private fun onRecyclerItemSelected(userKey: String) {

        // - lookup current state
        val uiState = galleryViewModel.results.value
        // If results has no value yet, the selected key is not saved.
        uiState?.let {

            // - save user key/hash
            recommendedViewModel.saveUserKey(userKey, uiState.searchHash)
        }
    }

    private fun clearAdapterSelection() {
        binding.recyclerView.adapter?.notifyItemChanged(0)
    }

    // - filter modal support
    private fun showModal() {

        if (SessionManager.getInstance().profileStream != null && SessionManager.getInstance().profileStream!!.showModal) {

            // - return if no results
            if (SessionManager.getInstance().profileStream!!.count == 0) {
                return
            }

            val dialog =
                RecommendationDialog(
                    requireActivity(),
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                )
            dialog.show()

            // Each progress value updates the dialog. At 100 the collector waits 2 seconds and
            // then dismisses. The flow is collected in the fragment's lifecycleScope rather than
            // the view's.
            galleryViewModel.pollPages()
                .onEach { progress ->
                    dialog.updatePercent(progress)
                    if (progress == 100) {
                        delay(2000)
                        dismissModal(dialog)
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun shouldShowModal(): Boolean {
        return SessionManager.getInstance().profileStream != null && SessionManager.getInstance().profileStream!!.showModal
    }

    private fun scheduleScrollRestore(uiState: GalleryModels.GalleryUiState) {

        // - get position
        val currentFirstVisible = findFirstVisiblePosition()
        // The first visible position is read before the new list is submitted. If the layout
        // manager is not a grid, the result is null and the list is not submitted at all. Before
        // any layout the position is NO_POSITION (-1), which resetScroll treats like any nonzero
        // position.
        currentFirstVisible?.let { first ->

            galleryAdapter?.submitList(uiState.users as List<com.cyvitec.sm.model.Profiles.UserProfile>, {


                // - check if needs layout
                if (uiState.users.size <= 40) {

                    if (p0()) {
                        resetScroll(first)
                    }
                }
            })
        }
    }

    private fun findFirstVisiblePosition(): Int? {

        return when (val lm = binding.recyclerView.layoutManager) {
            is GridLayoutManager -> lm.findFirstVisibleItemPosition()
            else -> null
        }
    }

    private fun dismissModal(dialog: RecommendationDialog) {

        // The order here is: close the dialog, resubscribe the gallery view model to the
        // connection, then possibly open a recommended screen.
        dialog.dismiss()
        resetGallery()

        // - show recommended
        loadRecommended()
    }


    private fun resetGallery() {

        galleryViewModel.subscribeConnection()
    }
}
