/*
 * Renders the conversation held in the activity's MessagesViewModel: uiState is collected while
 * the view is started, and each state binds the thread to the layout, has the view model prepare
 * its message list and submits that list to MessagesAdapter. The list is laid out from the bottom
 * and follows new messages only when the newest one was already visible; scrolling up asks the
 * view model for an earlier page. The reply button sends the trimmed text, and the payment
 * container logs an analytics event and opens UpgradeActivity.
 */
package com.cyvitec.sm.ui.messages.conversation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.ProfileFormBinding
import app.config.UtilityMethods
import app.conversation2.MessageThreadViewModel
import app.conversation2.MessagesViewModel
import app.messaging.MessageThread
import app.messaging.MessageUi
import com.cyvitec.sm.R
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity
import kotlinx.coroutines.launch

/**
 * The open conversation inside CurrentMessageActivity: the messages of the thread, oldest at the
 * top, and the reply box. It shares the activity's MessagesViewModel, which loads and polls the
 * thread. A restricted thread shows the upgrade panel in place of the messages.
 */
class ConversationFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView; code that can run after the view is gone reads it again and returns
     * on null.
     */
    private var binding: ProfileFormBinding? = null
    private val adapter = MessagesAdapter()
    /**
     * Read from the arguments in onCreate; false when the fragment was made without them.
     */
    private var enteredFromProfile = false

    /** Created by the host activity (with its factory) before this fragment is added. */
    private val viewModel: MessagesViewModel by lazy {
        ViewModelProvider(requireActivity())[MessagesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enteredFromProfile = arguments?.getBoolean("enteredFromProfile") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: ProfileFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.message_conversation_layout_paging, container, false)
        binding = inflated
        return inflated.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val layoutManager = LinearLayoutManager(requireContext())
        // Items fill from the bottom, so a short thread sits at the bottom of the list and the
        // newest message starts in view.
        layoutManager.stackFromEnd = true
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The argument counts the items from the first visible one to the end: with 120 items
            // and item 8 at the top it is 112. Scrolling down (dy > 0) never triggers it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Older pages load while the user scrolls up towards the first message.
                if (dy < 0) viewModel.prefetchPage(adapter.itemCount - layoutManager.findFirstVisibleItemPosition())
            }
        })
        binding.saveButton.setOnClickListener { sendReply() }
        binding.paymentContainer.setOnClickListener { openUpgrade() }
        // Collection starts only after the listeners and the adapter are in place.
        collectThreadState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun collectThreadState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED: it is cancelled on stop and
            // started again on start, and the launch ends with the view lifecycle; null states are
            // skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> state?.let { showState(it) } }
            }
        }
    }

    /**
     * A state that arrives while there is no view does nothing.
     */
    private suspend fun showState(state: MessageThreadViewModel.ConversationUiState) {
        val binding = binding ?: return
        bindThread(binding, state.messageThread)
        val messages = state.messages
        // Date headers and the seen marker are worked out on the list before it is shown.
        viewModel.selectThreadsByKey(messages)
        viewModel.selectFirstUnread(messages)
        val layoutManager = binding.list.layoutManager as? LinearLayoutManager
        // Measured before the new list is submitted: with 20 rows and row 19 visible the user is
        // at the newest message, so when a new one arrives the list scrolls to row 20; if they had
        // scrolled up to read, it stays put. An empty adapter counts as at the newest.
        val atNewest = adapter.itemCount == 0 ||
            layoutManager?.findLastVisibleItemPosition() == adapter.itemCount - 1
        // A copy is submitted because ListAdapter ignores a list that is the same instance as its
        // current one; the callback runs once the diff is applied and reads this.binding again,
        // since the view may be gone by then.
        adapter.submitList(messages.toList()) {
            if (atNewest) this.binding?.list?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun bindThread(binding: ProfileFormBinding, thread: MessageThread) {
        // Set before the list is submitted so rows bound from this state use this partner's
        // picture and headline.
        adapter.partnerPictureUrl = thread.them.primaryPictureUrl
        adapter.partnerHeadline = thread.them.headline
        binding.setVariable(28, thread)
        binding.setVariable(19, thread.isRestricted)
        // Applies the bindings now rather than on the next frame, so the thread and its restricted
        // flag show together with the same state's messages.
        binding.executePendingBindings()
    }

    private fun sendReply() {
        val binding = binding ?: return
        val text = binding.searchField.text?.toString()?.trim().orEmpty()
        // Blank or whitespace-only text sends nothing and keeps the field as it is.
        if (text.isEmpty()) return
        viewModel.sendMessage(text)
        // Cleared only after the text has been handed to the view model.
        binding.searchField.setText("")
    }

    private fun openUpgrade() {
        // One event is logged per tap, before the upgrade screen opens.
        UtilityMethods.instance.logAnalyticsEvent("payment_source_messages")
        startActivity(Intent(requireContext(), UpgradeActivity::class.java))
    }

    /**
     * Received messages use the received row, with the partner's picture and headline; sent ones
     * the sent row, with the member's own headline.
     */
    private class MessagesAdapter : ListAdapter<MessageUi, MessagesAdapter.Holder>(DIFF) {
        /**
         * Set by bindThread and read for each received row at bind time.
         */
        var partnerPictureUrl: String? = null
        var partnerHeadline: String? = null

        /**
         * The layout resource doubles as the view type, so onCreateViewHolder inflates whichever
         * row layout it is given.
         */
        override fun getItemViewType(position: Int): Int =
            if (getItem(position).isReceived()) R.layout.message_row_received else R.layout.message_row_sent

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val rowBinding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            return Holder(rowBinding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val message = getItem(position)
            // The two row layouts take the message under different variables; both take a
            // headline, the partner's for received rows and the member's own for sent ones, which
            // is null when SessionManager has no user.
            if (message.isReceived()) {
                holder.binding.setVariable(37, message)
                holder.binding.setVariable(48, partnerPictureUrl)
                holder.binding.setVariable(51, partnerHeadline)
            } else {
                holder.binding.setVariable(44, message)
                holder.binding.setVariable(51, SessionManager.getInstance().user?.headline)
            }
            // Bound at once so a recycled row does not show its previous message for a frame.
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<MessageUi>() {
                // Rows are matched by messageId and redrawn only when the whole MessageUi differs
                // by equals, so a changed message keeps its row and is rebound.
                override fun areItemsTheSame(oldItem: MessageUi, newItem: MessageUi) =
                    oldItem.messageId == newItem.messageId

                override fun areContentsTheSame(oldItem: MessageUi, newItem: MessageUi) = oldItem == newItem
            }
        }
    }

    companion object {
        /**
         * The flag travels in the arguments, which are restored with the fragment, so it survives
         * recreation where a constructor parameter would not.
         */
        fun newInstance(enteredFromProfile: Boolean): ConversationFragment = ConversationFragment().apply {
            arguments = Bundle().apply { putBoolean("enteredFromProfile", enteredFromProfile) }
        }
    }
}
