/*
 * Shows the inbox threads in a paged list backed by the activity-wide MessagingViewModel.
 * onViewCreated binds the list, collects uiState into the adapter while the view is started, and
 * loads the first page only when the shared state is still empty; onResume and session updates run
 * a sync instead. Scrolling to the last loaded row asks for more, and a tap opens the conversation
 * or, for a restricted thread, the upgrade screen.
 */
package app.messages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.ProfileDetailBinding4
import app.config.UtilityMethods
import app.messaging.MessageThread
import app.messaging2.MessagingViewModel
import app.navigation.ActivityLauncher
import app.parcelable.ParcelableWrapper
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity
import kotlinx.coroutines.launch
import messaging.MessagingClient

/**
 * Tab 3: the message threads, newest first. A thread opens the conversation through the tab bar's
 * thread launcher, which marks it read when the conversation comes back; a restricted thread
 * opens the upgrade screen instead.
 */
class MessagesFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view hierarchy
     * while it has no view.
     */
    private var _binding: ViewDataBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Looked up through binding on each access, so it throws outside the view's lifetime just as
     * binding does.
     */
    private val listView: RecyclerView get() = binding.root.findViewById<RecyclerView>(R.id.notification_list)!!

    private val loadingDots: View get() = binding.root.findViewById<View>(R.id.status_dots)!!

    /**
     * Scoped to the activity: TabBarActivity keeps the unread badge from the same instance.
     */
    private val messagingViewModel: MessagingViewModel by activityViewModels {
        // The factory runs only when the activity has no MessagingViewModel yet; later fragments
        // get the existing one and its loaded threads.
        MessagingViewModel.FACTORY(MessagingClient(ApiService(SMApplication.getInstance().context)))
    }

    /**
     * Lives as long as the fragment, not its view, and is attached to each new list in setupList.
     */
    private val threadsAdapter = ThreadsAdapter()

    companion object {
        fun newInstance() = MessagesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.messages_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        observeViewModel()
        // The first page is loaded once; later visits only sync the changes.
        if (messagingViewModel.uiState.value.items.isEmpty()) {
            // Cancelled with the view; the dots are hidden only after observeMessages returns.
            viewLifecycleOwner.lifecycleScope.launch {
                messagingViewModel.observeMessages()
                loadingDots.visibility = View.GONE
            }
        } else {
            loadingDots.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, the first time included, so returning to the tab
        // picks up changes.
        lifecycleScope.launch { messagingViewModel.startSync() }
    }

    override fun onSessionUpdated() {
        lifecycleScope.launch { messagingViewModel.startSync() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Scrolls back to the top first; only a list already at the top lets back leave the tab.
     */
    override fun shouldShowProgress(): Boolean {
        // The null check covers calls while no view exists; canScrollVertically(-1) is true when
        // the list can still move up, that is, when it is not at the top.
        if (_binding != null && listView.canScrollVertically(-1)) {
            listView.scrollToPosition(0)
            return true
        }
        return false
    }

    private fun setupList() {
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = threadsAdapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because setupList installs a LinearLayoutManager before adding
                // this listener.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Reaching the end of what is loaded asks for the next page, while there is one.
                if (dy > 0 && last == threadsAdapter.itemCount - 1) {
                    lifecycleScope.launch { messagingViewModel.loadMoreIfNeeded(last + 1) }
                }
            }
        })
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; the StateFlow hands its
            // current state to the new collector at once, so the list catches up.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messagingViewModel.uiState.collect { state ->
                    threadsAdapter.submitList(state.items)
                }
            }
        }
    }

    private fun openThread(thread: MessageThread) {
        // A restricted thread never opens the conversation; the tap is logged and the upgrade
        // screen is shown instead.
        if (thread.isRestricted) {
            UtilityMethods.logAnalyticsEvent("payment_source_membership")
            ActivityLauncher.startActivity(requireActivity(), UpgradeActivity::class.java)
            return
        }
        val intent = Intent(requireActivity(), CurrentMessageActivity::class.java)
        intent.putExtra("messageThread", ParcelableWrapper.wrap(thread))
        (requireActivity() as TabBarActivity).messageThreadLauncher.launch(intent)
    }

    private inner class ThreadsAdapter : ListAdapter<MessageThread, ThreadHolder>(ThreadDiff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadHolder {
            val row: ProfileDetailBinding4 =
                DataBindingUtil.inflate(layoutInflater, R.layout.messages_row_paging, parent, false)
            return ThreadHolder(row)
        }

        override fun onBindViewHolder(holder: ThreadHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    private inner class ThreadHolder(private val row: ProfileDetailBinding4) : RecyclerView.ViewHolder(row.root) {

        fun bind(thread: MessageThread) {
            row.setMessageThread(thread)
            row.executePendingBindings()
            // Set again on every bind, so a recycled row opens the thread it now shows and not one
            // it held before.
            row.root.setOnClickListener { openThread(thread) }
        }
    }

    private object ThreadDiff : DiffUtil.ItemCallback<MessageThread>() {
        /**
         * Threads are matched by threadKey, so a changed thread is redrawn in place; contents
         * compare by equality of the whole thread.
         */
        override fun areItemsTheSame(oldItem: MessageThread, newItem: MessageThread) =
            oldItem.threadKey == newItem.threadKey

        override fun areContentsTheSame(oldItem: MessageThread, newItem: MessageThread) =
            oldItem == newItem
    }
}
