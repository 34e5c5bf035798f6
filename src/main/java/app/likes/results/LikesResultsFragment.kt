/*
 * Shows the likes lists as pages of a ViewPager2, each page a three-column grid, and keeps them in
 * step with LikesViewModel. uiState replaces the pages while the view is started, loading drives
 * the progress indicator, and string results become toasts. Selecting a page marks its list
 * viewed, scrolling a page to its bottom asks for more of that list, and resuming or a session
 * update refreshes the counts. Otherwise a tapped user's key goes to the activity-scoped
 * PreferenceViewModel.
 */
package app.likes.results

import adapters.QuickListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.SocialApi
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.ListFragmentBinding2
import app.binding.UserTabsBinding2
import app.config.UtilityMethods
import app.login.viewmodel.PreferenceViewModel
import app.login.viewmodel.RemoteRepository
import app.navigation.ActivityLauncher
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import likes.viewmodel.LikesState
import likes.viewmodel.LikesViewModel
import viewmodel.ViewModelFactory

/**
 * Tab 2: the likes lists (likes me, matches, visitors, my likes), one page each under a tab with
 * the list's label. A user of a list that requires membership opens the upgrade screen instead of
 * the profile.
 */
class LikesResultsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * they are gone.
     */
    private var _binding: UserTabsBinding2? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity: TabBarActivity refreshes the same instance after a profile was
     * shown.
     */
    private val likesViewModel: LikesViewModel by activityViewModels {
        LikesViewModel.FACTORY(SocialApi(ApiService(SMApplication.getInstance().context)))
    }

    private val profileViewModel: PreferenceViewModel by activityViewModels {
        val repo = RemoteRepository(ApiService(SMApplication.getInstance().context))
        ViewModelFactory(repo, requireActivity(), null)
    }

    /**
     * Outlives each view: onViewCreated sets it on the new pager, and it keeps the last lists.
     */
    private val pagesAdapter = PagesAdapter()

    companion object {
        fun newInstance() = LikesResultsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.likes_container_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = pagesAdapter
        // Tab order and labels follow the adapter's lists, which follow the order of the allLikes
        // map's values.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = pagesAdapter.lists[position].label
        }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // getOrNull skips a position that has no list yet.
            override fun onPageSelected(position: Int) {
                // Opening a list marks it seen, which clears its counter on the server.
                pagesAdapter.lists.getOrNull(position)?.let { list ->
                    lifecycleScope.launch { likesViewModel.markViewed(list.listKey) }
                }
            }
        })
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only while no lists have arrived, as on the first resume.
        lifecycleScope.launch { likesViewModel.refreshCounts(pagesAdapter.lists.isEmpty()) }
    }

    /**
     * Unlike onResume, this always passes false, even before any list has arrived.
     */
    override fun onSessionUpdated() {
        lifecycleScope.launch { likesViewModel.refreshCounts(false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Scrolls the shown list back to the top first; only a list already at the top lets back
     * leave the tab.
     */
    override fun shouldShowProgress(): Boolean {
        // With no view, or no bound page at the current position, it returns false at once.
        val list = pagesAdapter.recyclerAt(_binding?.pager?.currentItem ?: return false) ?: return false
        if (list.canScrollVertically(-1)) {
            list.scrollToPosition(0)
            return true
        }
        return false
    }

    private fun observeViewModel() {
        // repeatOnLifecycle collects only while the view is at least STARTED, stopping on stop and
        // collecting again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                likesViewModel.uiState.collect { state ->
                    @Suppress("UNCHECKED_CAST")
                    pagesAdapter.submit((state.allLikes as Map<String, LikesState.LikesUi>).values.toList())
                }
            }
        }

        likesViewModel.loading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) showProgressSafely() else hideProgressSafely()
        }

        // Only String results are shown; others are dropped.
        likesViewModel.result.observe(viewLifecycleOwner) { message ->
            (message as? String)?.let { UtilityMethods.showToastIfNotEmpty(it) }
        }
    }

    private fun onUserClick(list: LikesState.LikesUi, userKey: String) {
        if (list.requireMembership) {
            ActivityLauncher.startActivity(requireActivity(), UpgradeActivity::class.java)
        } else {
            profileViewModel.saveUserKey(userKey, null)
        }
    }

    /**
     * One page per list; each page is a grid of the list's users.
     */
    private inner class PagesAdapter : RecyclerView.Adapter<PageHolder>() {

        var lists: List<LikesState.LikesUi> = emptyList()
            private set

        /**
         * Maps each position to the holder last bound there, so submit and recyclerAt reach
         * visible pages without a rebind.
         */
        private val holders = HashMap<Int, PageHolder>()

        fun submit(newLists: List<LikesState.LikesUi>) {
            // Same keys in the same order rebind the held pages in place: [likes, matches] to
            // [likes, matches] rebinds, while [likes] to [likes, matches] or a swapped order calls
            // notifyDataSetChanged.
            val sameKeys = newLists.map { it.listKey } == lists.map { it.listKey }
            lists = newLists
            if (sameKeys) {
                holders.forEach { (position, holder) -> lists.getOrNull(position)?.let { holder.bind(it) } }
            } else {
                notifyDataSetChanged()
            }
        }

        fun recyclerAt(position: Int): RecyclerView? = holders[position]?.binding?.recyclerView

        override fun getItemCount() = lists.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val page: ListFragmentBinding2 =
                DataBindingUtil.inflate(layoutInflater, R.layout.likes_fragment, parent, false)
            return PageHolder(page)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A recycled holder moving from position 0 to 2 loses its entry at 0 before being
            // stored at 2, so no position points at a page showing another list.
            holders.values.remove(holder)
            holders[position] = holder
            holder.bind(lists[position])
        }
    }

    private inner class PageHolder(val binding: ListFragmentBinding2) : RecyclerView.ViewHolder(binding.root) {

        private var list: LikesState.LikesUi? = null

        /**
         * The listener reads list when tapped, so a rebound holder reports the list it now shows.
         */
        private val usersAdapter = QuickListAdapter(object : QuickListAdapter.Listener {
            override fun onUserClick(userKey: String) {
                list?.let { onUserClick(it, userKey) }
            }

            override fun onListChanged() {
            }
        })

        init {
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.recyclerView.adapter = usersAdapter
            // The next page is asked for when the last row comes into view.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val key = list?.listKey ?: return
                    // Only downward scrolls count, and only once the grid cannot scroll further
                    // down; each such scroll event launches loadMore for the list bound at that
                    // moment.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        lifecycleScope.launch { likesViewModel.loadMore(key) }
                    }
                }
            })
        }

        fun bind(likes: LikesState.LikesUi) {
            // list is set before the users are submitted, so taps and scrolls already refer to the
            // new list.
            list = likes
            @Suppress("UNCHECKED_CAST")
            usersAdapter.submitList(likes.users as List<UserProfile.MessageUser>)
        }
    }
}
