/*
 * Shows one quick-search result page as a grid of users. create packs the title, hash and page
 * into a Bundle, and the getters look hash and page up by the same keys. setupList hands the
 * page's users to QuickListAdapter once; a tap stores the user's key with the list hash in the
 * activity-scoped PreferenceViewModel, which the rest of the activity shares. The view binding
 * lives only between onCreateView and onDestroyView, and shouldShowProgress lets the host ask
 * whether the list first needs scrolling back to the top.
 */
package search

import adapters.QuickListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.UserListBinding2
import app.config.UtilityMethods
import app.login.viewmodel.PreferenceViewModel
import app.login.viewmodel.RemoteRepository
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.SearchResultPage
import viewmodel.ViewModelFactory
import kotlin.math.min

/**
 * The users of one quick-search list (its title, hash and first result page are the arguments),
 * opened from the search tab over the quick lists. A user opens the profile with the list's hash,
 * so the profile screen can page through the results.
 */
class SearchResultsFragment : BaseFragment() {

    private var _binding: UserListBinding2? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Tied to the activity, so the factory runs only when the activity has no such view model yet,
     * and the stored key is visible to the activity's other fragments.
     */
    private val profileViewModel: PreferenceViewModel by activityViewModels {
        val repo = RemoteRepository(ApiService(SMApplication.getInstance().context))
        ViewModelFactory(repo, requireActivity(), null)
    }

    /**
     * Getters, so every use looks the value up again rather than caching it; a missing key gives
     * null.
     */
    private val hash: String? get() = o()?.getString(ARG_HASH)

    private val page: SearchResultPage? get() = o()?.getParcelable(ARG_PAGE)

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_HASH = "hash"
        private const val ARG_PAGE = "page"

        // Builds the fragment with its three values in one Bundle under the ARG_ keys.
        fun create(title: String, hash: String, page: SearchResultPage): SearchResultsFragment {
            return SearchResultsFragment().apply {
                K1(Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_HASH, hash)
                    putParcelable(ARG_PAGE, page)
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UserListBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A quick list is not a saved search, so the save button stays hidden.
        binding.avatarImage.visibility = View.GONE
        setupList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy;
        // binding throws if used after this.
        _binding = null
    }

    /**
     * Scrolls back to the top first; only a list already at the top lets back close the results.
     */
    override fun shouldShowProgress(): Boolean {
        // canScrollVertically(-1) is true when the list is not at the top. Example: scrolled down
        // to row 30, the first call jumps to row 0 and returns true, and a second call then
        // returns false.
        if (binding.listView.canScrollVertically(-1)) {
            binding.listView.scrollToPosition(0)
            return true
        }
        return false
    }

    private fun setupList() {
        // A missing page shows as an empty list instead of failing.
        val users = page?.users ?: emptyList()
        // The count is clamped below: 1 becomes 2 columns, 3 stays 3 and 6 is cut to 4.
        val count = UtilityMethods.columnCount(
            requireContext(),
            resources.getDimension(R.dimen.rv_col_width)
        )
        // At least two and at most four columns.
        binding.listView.layoutManager = GridLayoutManager(requireContext(), min(maxOf(count, 2), 4))
        val adapter = QuickListAdapter(object : QuickListAdapter.Listener {
            override fun onUserClick(userKey: String) {
                // Only stores the key and hash in the shared view model; this fragment does no
                // navigation itself.
                profileViewModel.saveUserKey(userKey, hash)
            }

            override fun onListChanged() {
                updateEmptyState(users.isEmpty())
            }
        })
        binding.listView.adapter = adapter
        adapter.submitList(users)
        // Also called directly, so the empty icon is right before the adapter reports any change.
        updateEmptyState(users.isEmpty())
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The list and the empty icon are always opposite, so exactly one of them is visible.
        binding.listView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyIcon.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
