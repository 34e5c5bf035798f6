/*
 * Shows the profile carried by a SearchResult argument inside a scrolling container. The container
 * holds a header card, a quick-info section and a display/upgrade section. Each part is built the
 * first time bindUserProfile runs and is only updated on later calls. Binding starts when the
 * activity-shared ProfileViewModel emits on nameLiveData. All view-bound fields are cleared in
 * onDestroyView, so a recreated view builds its sections again.
 */
package com.cyvitec.sm.ui.profile.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.activity.result.ProfileDisplayBuilder
import app.activity.result.QuickInfoBuilder
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.SearchResult
import com.cyvitec.sm.model.User
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.managemyphotos.ManageMyPhotosActivity
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity
import com.cyvitec.sm.ui.profilegallery.ProfileGalleryActivity
import app.binding.ProfileCardBinding4 as ProfileCardBinding
import app.binding.ScrollContentBinding
import app.ui.dialogs.UserProfileDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.ActivityLauncher
import parcels.ParcelableWrapper
import app.profile.likes.ProfileViewModel
import app.config.UtilityMethods

class ProfileFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the wrapped SearchResult and from which the
         * searchResult property reads it back.
         */
        private const val SEARCH_RESULT = "searchResult"

        fun newInstance(searchResult: SearchResult): ProfileFragment {
            val fragment = ProfileFragment()

            val arguments = Bundle()
            // The result is wrapped with ParcelableWrapper so it fits in the Bundle, and the lazy
            // searchResult property unwraps it again.
            arguments.putParcelable(SEARCH_RESULT, ParcelableWrapper.wrap(searchResult))
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * This is resolved on first access and cached for the fragment's lifetime, so it relies on
     * arguments having been set by newInstance.
     */
    private val searchResult: SearchResult by lazy {
        (ParcelableWrapper.unwrap(arguments?.getParcelable<Parcelable>(SEARCH_RESULT)) as SearchResult)
    }

    private var binding: ScrollContentBinding? = null
    private var profileHeaderBinding: ProfileCardBinding? = null
    private var ratingSection: QuickInfoBuilder? = null
    private var upgradeSection: ProfileDisplayBuilder? = null

    /**
     * Scoped to the activity rather than the fragment, so fragments in the same activity share one
     * ProfileViewModel instance.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory(this))[ProfileViewModel::class.java]
    }

    private fun getBinding(): ScrollContentBinding {
        // This is only valid between onCreateView and onDestroyView; outside that window binding
        // is null and the !! throws.
        return binding!!
    }

    private fun bindHeader(userProfile: UserProfile) {
        profileHeaderBinding?.setProfile(userProfile)
        profileHeaderBinding?.executePendingBindings()
    }

    private fun addHeaderView(view: View) {
        getBinding().scrollContent.addView(view)
    }

    private fun inflateHeader(): View {
        // Passing false keeps the card detached here; addHeaderView attaches it to scrollContent
        // once it has been bound.
        profileHeaderBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.profile_card,
            getBinding().scrollContent,
            false
        )
        return profileHeaderBinding?.root
            ?: throw IllegalStateException("Unable to create profile header")
    }

    private fun setHeaderClickListener(view: View) {
        view.setOnClickListener {
            handleHeaderClick()
        }
    }

    private fun initDialogFragmentRating() = UserProfileDialogFragment.Companion.newInstance(searchResult.current.messageUser)
        .show(childFragmentManager, "rating_info_dialog_fragment")

    private fun handleHeaderClick() {
        val searchUser = searchResult.current
        val loggedUser: User? = SessionManager.getInstance().user

        // When the viewed user has the logged-in user's key, the click opens photo management.
        // Otherwise it opens the gallery when there are photos, and falls back to a toast of the
        // status message.
        if (loggedUser != null && (searchUser.messageUser.userKey == loggedUser.profile.userKey)) {
            ActivityLauncher.startActivity(requireActivity(), ManageMyPhotosActivity::class.java)
        } else if (searchUser.gallery.photos.isNotEmpty())
            ActivityLauncher.startActivity(
                requireActivity(),
                ProfileGalleryActivity::class.java,
                "profile" to ParcelableWrapper.wrap(searchUser)
            )
        else {
            UtilityMethods.showToastIfNotEmpty(searchUser.status.message)
        }
    }

    /**
     * Each section is created only while its field is null and is then refreshed with the given
     * profile, so repeated calls update views instead of adding duplicates. On the first call the
     * header is bound twice, once in initHeader and once just below.
     */
    fun bindUserProfile(userProfile: UserProfile) {

        if (profileHeaderBinding == null)
            initHeader(userProfile)

        bindHeader(userProfile)

        if (ratingSection == null)
            initRatingSection(userProfile)

        ratingSection?.updateQuickInfo(userProfile)

        if (upgradeSection == null)
            initUpgradeSection(userProfile)

        upgradeSection?.updateFromProfile(userProfile)
    }

    private fun initUpgradeSection(userProfile: UserProfile) {
        ProfileDisplayBuilder(
            userProfile,
            getBinding().scrollContent,
            object : ProfileDisplayBuilder.ProfileDisplayListener {
                override fun onFormClick(form: String) {
                    viewModel.sendForm(form)
                }

                override fun onEditClick() {
                    UtilityMethods.logAnalyticsEvent("payment_source_profile")
                    ActivityLauncher.startActivity(requireActivity(), UpgradeActivity::class.java)
                }

            }
        ).also { upgradeSection = it }.buildTabs()
    }

    private fun initHeader(userProfile: UserProfile) {
        val profileCardView = inflateHeader()
        bindHeader(userProfile)
        addHeaderView(profileCardView)
        setHeaderClickListener(profileCardView)
    }

    private fun initRatingSection(userProfile: UserProfile) {
        // The function reference ::initDialogFragmentRating lets the section open the rating
        // dialog on the child fragment manager.
        QuickInfoBuilder(userProfile, getBinding().scrollContent, ::initDialogFragmentRating)
            .also { ratingSection = it }.render()
    }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving values after
        // onDestroyView.
        viewModel.nameLiveData.observe(viewLifecycleOwner, {
            // A value matching the shown user's key binds immediately, and any other value binds
            // after 350 ms. The delayed job runs in the view's lifecycle scope, so it is cancelled
            // if the view is destroyed first. Both branches bind searchResult.current rather than
            // the emitted value.
            if (it == searchResult.current.messageUser.userKey)
                bindUserProfile(searchResult.current)
            else
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(350L)
                    bindUserProfile(searchResult.current)
                }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScrollContentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these makes the null checks in bindUserProfile rebuild every section for the
        // next view.
        this.upgradeSection = null
        this.ratingSection = null
        this.profileHeaderBinding = null
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged once per fragment creation, not each time the view is recreated.
        UtilityMethods.logAnalyticsEvent("profile_view_show")
    }
}
