/*
 * Shows one access list as rows of members and lets each member be acted on through a dialog. The
 * list's AccessOption arrives parceled in the arguments from newInstance and fills users in
 * onCreate. onResume then replaces users with the matching section of a fresh ListAccess, matched
 * by key. users is the one store shared by the adapter, showHeader and removeOnSuccess, so every
 * change to it is followed by an adapter notification and a header refresh. Server replies to an
 * action come back through removeOnSuccess, which changes users only on the UI thread.
 */
package com.cyvitec.sm.ui.photoaccess

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiService
import app.base.BaseFragment
import app.binding.PickerBinding
import app.binding.UserListItemBinding
import app.config.UtilityMethods
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import callbacks.ResultCallback
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.ListAccess
import com.cyvitec.sm.model.ListAccess.AccessOption
import com.cyvitec.sm.model.ListAccess.User2
import org.parceler.Parcels
import repository.ProfileRepository

/**
 * One tab of the photo access screen: the members of one access list with the list's description,
 * or its empty message. Tapping a member offers the list's action: revoke access you gave
 * ("auths"), approve or reject a request ("requests"), give up access you were given ("access");
 * pending requests of your own ("waiting") have none. A member leaves the list once the server
 * confirms; the list is read again each time its tab comes to the front.
 */
class PhotoAccessFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so a reply that
     * arrives after the view is gone writes nothing.
     */
    private var binding: UserListItemBinding? = null
    private var option: AccessOption? = null
    /**
     * The rows shown; the adapter reads this list directly, so it may change only together with a
     * notify call on the adapter.
     */
    private val users = mutableListOf<User2>()
    private val adapter = UsersAdapter()
    private val apiService by lazy { ApiService(SMApplication.instance.context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments option stays null, and the list starts empty.
        option = arguments?.let { Parcels.unwrap<AccessOption?>(it.getParcelable("option")) }
        // orEmpty gives an empty list when option or its users is null; the cast takes the
        // elements to be User2.
        @Suppress("UNCHECKED_CAST")
        users.addAll(option?.users.orEmpty() as List<User2>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: UserListItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.photo_access_fragment, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.listView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.listView?.adapter = adapter
        // The header is decided from the rows taken from the arguments, before any refresh has
        // run.
        showHeader()
    }

    /**
     * A tab comes to the front: its list is read again, as an action on another tab (an approved
     * request) may have changed it.
     */
    override fun onResume() {
        super.onResume()
        ProfileRepository().getListAccess(object : ResultCallback {
            override fun onSuccess(data: Any?) {
                val access = data as ListAccess
                // The sections are searched in this order, and the first whose key equals this
                // tab's key replaces the rows; e.g. a tab with key "requests" takes
                // access.requests. When none matches, the fetched data is dropped and the current
                // rows stay.
                val fresh = listOf(access.auths, access.requests, access.access, access.waiting)
                    .firstOrNull { it?.key == option?.key } ?: return
                users.clear()
                @Suppress("UNCHECKED_CAST")
                users.addAll(fresh.users as List<User2>)
                // The whole list was replaced, so the adapter is told that everything changed
                // rather than given single positions.
                adapter.notifyDataSetChanged()
                // Emptiness may have changed, so the header switches between description and empty
                // message.
                showHeader()
            }

            override fun onError(error: JsonRpcError) {
                // On failure the rows stay as they were.
                UtilityMethods.showToastIfNotEmpty(error.message)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showHeader() {
        // Example: once the last member is removed, users is empty and emptyMessage replaces the
        // description.
        binding?.nameText?.text = if (users.isEmpty()) option?.emptyMessage else option?.description
    }

    private fun onUserClicked(user: User2) {
        // A member without a viewer key gets no dialog.
        val viewerKey = user.viewer?.userKey ?: return
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(user.viewer?.userName)
            .setMessage(option?.description)
        // The key picks the buttons; "waiting", any other key and a null option all fall into else
        // and return before show, so no dialog opens.
        when (option?.key) {
            "auths" -> builder.setPositiveButton(R.string.yes) { _, _ ->
                apiService.revokeGalleryAccess(viewerKey, removeOnSuccess(user))
            }
            "requests" -> builder
                .setPositiveButton(R.string.yes) { _, _ ->
                    apiService.approveGalleryAccess(viewerKey, removeOnSuccess(user))
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    apiService.rejectGalleryAccess(viewerKey, removeOnSuccess(user))
                }
            "access" -> builder.setPositiveButton(R.string.yes) { _, _ ->
                apiService.removeSelfGalleryAccess(viewerKey, removeOnSuccess(user))
            }
            else -> return
        }
        // All three kinds get a cancel button; its null listener only closes the dialog.
        builder.setNeutralButton(R.string.cancel, null).show()
    }

    /**
     * The callback finds the member again by equals when the reply comes, not by the position at
     * tap time, since a refresh in onResume may have moved rows meanwhile; the position argument
     * is not read.
     */
    private fun removeOnSuccess(user: User2) = object : PositionedCallback {
        override fun onItemPositioned(responseObj: Any?, position: Int) {
            // users and the adapter are changed only on the UI thread; when the fragment has no
            // activity, the reply is dropped.
            activity?.runOnUiThread {
                val index = users.indexOf(user)
                // indexOf gives -1 when the member is already gone, e.g. a refresh removed it
                // first; then nothing changes.
                if (index >= 0) {
                    users.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    showHeader()
                }
            }
        }

        override fun onEvent(error: JsonRpcError?) {
            // On failure the member stays in the list.
            activity?.runOnUiThread { UtilityMethods.showToastIfNotEmpty(error?.message) }
        }
    }

    private inner class UsersAdapter : RecyclerView.Adapter<UsersAdapter.Holder>() {
        /**
         * The count is read live from users, so it always matches the last notify call.
         */
        override fun getItemCount(): Int = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val rowBinding: PickerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.profile_user_mini_kot, parent, false
            )
            return Holder(rowBinding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.binding.setVariable(49, user)
            holder.binding.executePendingBindings()
            // The listener captures the member of this bind; when a recycled holder is bound
            // again, the listener is replaced.
            holder.binding.root.setOnClickListener { onUserClicked(user) }
        }

        inner class Holder(val binding: PickerBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(option: AccessOption, position: Int): PhotoAccessFragment = PhotoAccessFragment().apply {
            arguments = Bundle().apply {
                // Wrapped with Parceler so that onCreate can unwrap it under the same "option"
                // key.
                putParcelable("option", Parcels.wrap(option))
                putInt("position", position)
            }
        }
    }
}
