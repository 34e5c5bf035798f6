/*
 * Shows a header card at adapter position 0, followed by a list of user profiles that an
 * AsyncListDiffer diffs off the main thread. The header's kind comes from the session's
 * profileStream: a badge card when showEmbeddedBox is true, otherwise a countdown card. Profile
 * rows are normal cards, except every 5th row (7th on tablets) starting at position 1, which is a
 * large random-photo card. Differ positions are shifted by one for the header, and holders
 * subtract one when they read items. When the countdown finishes, it sets showEmbeddedBox and
 * refreshes row 0, so the header switches to the badge card.
 */
package app.profiles

import app.binding.CardBindingBase
import app.binding.ProfileItemBindingBase
import app.binding.UserCardBaseBinding2
import app.binding.UserCardBinding4
import app.binding.ViewBindingUtils
import app.config.ColorUtils
import app.config.UtilityMethods
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.model.Profiles.UserProfile
import h2.c_2
import java.util.Locale

class ProfileListAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onCurrentListChanged: (Int) -> Unit,
    private val onClickRecommended: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so a tablet keeps the 7-row photo-card cadence for the adapter's
     * lifetime.
     */
    private val useSevenStep = UtilityMethods.isTablet(SMApplication.getInstance())
    /**
     * Picked once per adapter, so every bind of the badge header shows the same placeholder.
     */
    private val placeholderRes = ColorUtils.getRandomPlaceholderIcon()
    /**
     * Photo cards get a fixed height equal to the display width, applied in onCreateViewHolder.
     */
    private val randomCardHeight = UtilityMethods.displayWidth()

    // The differ's update notices name list positions; each is moved past the header row.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        // The payload is passed through, so a Bundle built by getChangePayload reaches the
        // three-argument onBindViewHolder.
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build())

    /**
     * Holds profiles only, without the header; adapter position p maps to currentList[p - 1].
     */
    val currentList: List<UserProfile> get() = differ.currentList

    init {
        // Runs after each committed list and reports the profile count without the header, for
        // example 0 for an empty list even though getItemCount returns 1.
        differ.addListListener { _, currentList -> onCurrentListChanged.invoke(currentList.size) }
    }

    /**
     * AsyncListDiffer runs commitCallback once the new list is applied; passing null clears the
     * list.
     */
    fun submitList(list: List<UserProfile>?, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    /**
     * Takes a list index, not an adapter position; callers subtract one first.
     */
    private fun getItem(position: Int): UserProfile = differ.currentList[position]

    // One extra row for the header card at position 0
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    override fun getItemId(position: Int) : Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The header type is read from the session on every call; a null profileStream yields 3,
        // the countdown card.
        if (position == 0) {
            return if (SessionManager.getInstance().profileStream
                    ?.showEmbeddedBox == true) 2 else 3
        }
        // Every 7th (tablet) or 5th row shows a random photo card
        val modulo = if (useSevenStep) 7 else 5
        val offset = 1
        // On a phone, positions 1, 6, 11… give type 0 (photo card) and the rest give 1; on a
        // tablet, 1, 8, 15… give type 0. The first profile row is therefore always a photo card.
        return if (position % modulo == offset) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // The header binds from session state rather than from a list item.
        if (position == 0) {
            if (holder is BadgeHolder) {
                holder.bind()
            }
            if (holder is CountdownHolder) {
                // bindCountdown starts a timer only when none is running; otherwise it just
                // redraws the remaining time.
                holder.bindCountdown()
            }

        } else {
            // Converts the adapter position to a list index by skipping the header.
            val userProfile = getItem(position - 1)
            // A Bundle payload means only the random picture changed, so only that photo reloads
            // and the rest of the row is kept. A ProfileBodyHolder receiving such a payload does
            // nothing; any other payload falls through to a full bind.
            if (payloads.isNotEmpty() && payloads[0] is Bundle) {
                if (holder is RandomPhotoHolder &&
                    (payloads[0] as Bundle)
                        .containsKey("RandomPublicPictureURL")) {
                    val url = (payloads[0] as Bundle).getString("RandomPublicPictureURL")
                    url?.let { holder.loadPhoto(it) }
                }
            } else {
                // A full bind starts the photo load, then pushes the profile into the data-binding
                // layout.
                if (holder is ProfileBodyHolder) {
                    holder.loadPhoto(userProfile.profilePictureURL)
                    holder.bind(userProfile)
                }
                if (holder is RandomPhotoHolder) {
                    holder.loadPhoto(userProfile.randomPublicPictureURL)
                    holder.bind(userProfile)
                }
            }
        }
    }

    /**
     * Clears pending Glide loads so a reused view doesn't receive an old image. This is skipped
     * when isActivityAlive reports the context's activity as gone.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ProfileBodyHolder) {
            val context = holder.photoView.context
            if (UtilityMethods.isActivityAlive(context)) {
                Glide.with(context).clear(holder.photoView)
            }
        }
        if (holder is RandomPhotoHolder) {
            val context = holder.photoView.context
            if (UtilityMethods.isActivityAlive(context)) {
                Glide.with(context).clear(holder.photoView)
            }
        }
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 0 is a photo card, 2 a badge header, 3 a countdown
        // header, and anything else (type 1) a normal profile card.
        val holder = when (viewType) {
            0 -> {
                val binding: ProfileItemBindingBase =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131558644,
                        parent,
                        false
                    )
                // Replaces the inflated layout params so the card's height is fixed to
                // randomCardHeight while its width fills the parent.
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.height = randomCardHeight
                binding.root.layoutParams = lp
                RandomPhotoHolder(binding)
            }
            2 -> {
                val binding: UserCardBinding4 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131558654,
                        parent,
                        false
                    )
                BadgeHolder(binding)
            }
            3 -> {
                val binding: UserCardBaseBinding2 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131558655,
                        parent,
                        false
                    )
                CountdownHolder(binding)
            }
            else -> {
                val binding: CardBindingBase =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        2131558643,
                        parent,
                        false
                    )
                ProfileBodyHolder(binding)
            }
        }
        return holder
    }

    inner class BadgeHolder(
        binding: UserCardBinding4) : RecyclerView.ViewHolder(binding.root) {

        private val badgeCount: TextView = binding.root.findViewById(2131362972)
        private val profilePicture: ImageView = binding.root.findViewById(2131363042)

        init {
            binding.root.setOnClickListener {
                // Clicks act only while this holder is still bound at position 0.
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION &&
                    getBindingAdapterPosition() == 0) {
                    onClickRecommended.invoke()
                }
            }
        }

        fun bind() {
            profilePicture.setImageResource(placeholderRes)
            // The badge hides when count is zero, for example 0 → GONE and 3 → "3", formatted with
            // the default locale.
            val count = SessionManager.getInstance().profileStream!!.count
            badgeCount.text = String.format(Locale.getDefault(), "%d", count)
            badgeCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    inner class CountdownHolder(
        binding: UserCardBaseBinding2) : RecyclerView.ViewHolder(binding.root) {

        private val countdownText: TextView = binding.root.findViewById(2131362977)
        /**
         * Timer and remainingMillis belong to each holder; remainingMillis survives a detach, so a
         * later bind resumes from it.
         */
        private var countdownTimer: CountDownTimer? = null
        private var remainingMillis = 0L

        init {
            binding.root.setOnClickListener {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION &&
                    getBindingAdapterPosition() == 0) {
                    onClickRecommended.invoke()
                }
            }
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Detaching cancels the timer so it stops ticking off screen; reattaching
                    // restarts it only if it was cleared.
                    if (countdownTimer == null) bindCountdown()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    countdownTimer?.cancel()
                    countdownTimer = null
                }
            })
        }

        fun bindCountdown() {
            val stream = SessionManager.getInstance().profileStream
            // With no stream the countdown is 12 hours; otherwise secondsToRenew is converted to
            // milliseconds, for example 90 → 90000.
            val renewMillis =
                if (stream == null) DateUtils.HOUR_IN_MILLIS * 12 else (stream.secondsToRenew * 1000).toLong()
            // Resume from the last tick if a countdown is already in progress
            val targetMillis = if (remainingMillis in 1..<renewMillis) remainingMillis else renewMillis
            countdownText.text = UtilityMethods.formatHoursMinutes(targetMillis)
            if (countdownTimer == null) {
                // The timer gets this holder and the adapter so its callbacks can update the text
                // and refresh the header.
                countdownTimer = RenewTimer(targetMillis, this, this@ProfileListAdapter).start()
            }
        }

        inner class RenewTimer(targetMillis: Long,
                               private val holder: CountdownHolder,
                               private val adapter: ProfileListAdapter) :
            CountDownTimer(targetMillis, 10 * DateUtils.SECOND_IN_MILLIS) {

            override fun onTick(millisUntilFinished: Long) {
                // Stored so a rebind or reattach resumes from the latest tick instead of
                // restarting.
                holder.remainingMillis = millisUntilFinished
                Handler(Looper.getMainLooper()).post {
                    holder.countdownText.text = UtilityMethods.formatHoursMinutes(holder.remainingMillis)
                }
            }

            override fun onFinish() {
                val stream = SessionManager.getInstance().profileStream
                holder.remainingMillis = 0L
                if (holder.remainingMillis <= 0 &&
                    stream != null) {
                    // Flips the header choice: after notifyItemChanged(0), getItemViewType returns
                    // 2 and the row is rebuilt as a badge card.
                    stream.showEmbeddedBox = true
                }
                holder.remainingMillis = 0L
                // Cleared so a later bindCountdown or reattach can start a fresh timer.
                holder.countdownTimer = null
                // Refresh the header row so its view type is re-evaluated
                Handler(Looper.getMainLooper()).post {
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

    inner class ProfileBodyHolder(private val binding: CardBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        val photoView: ImageView = binding.userMiniInclude.iconOne
        private val context = photoView.context

        init {
            binding.root.setOnClickListener {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Maps the current adapter position back to a list index and reports that
                    // profile's userId.
                    onItemSelected.invoke(getItem(getBindingAdapterPosition() - 1).userId)
                }
            }
        }

        fun bind(userProfile: UserProfile) {
            // 35 is the layout's binding variable id; executePendingBindings applies it right away
            // rather than on the next frame.
            binding.setVariable(35, userProfile)
            binding.executePendingBindings()
        }

        fun loadPhoto(url: String) {
            // Requests the image at size 150, sizes Glide's target to 150, and shows a 0.4-scale
            // thumbnail while loading.
            val profileUrl = ViewBindingUtils.buildImageUrl(url, 150)
            if (UtilityMethods.isActivityAlive(context)) {
                Glide.with(context)
                    .load(profileUrl)
                    .thumbnail(0.4f)
                    .transition(c_2.k())
                    .override(150)
                    .into(photoView)
            }
        }
    }

    inner class RandomPhotoHolder(private val binding: ProfileItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        val photoView: ImageView = binding.thumbnailImageView
        private val context = photoView.context

        init {
            binding.root.setOnClickListener {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Same mapping as ProfileBodyHolder: adapter position minus one gives the
                    // clicked profile.
                    onItemSelected.invoke(getItem(getBindingAdapterPosition() - 1).userId)
                }
            }
        }

        fun bind(userProfile: UserProfile) {
            binding.setVariable(49, userProfile)
            binding.executePendingBindings()
        }

        fun loadPhoto(url: String) {
            // Uses size 250 and a 0.2-scale thumbnail, larger than the normal card's 150 to suit
            // the bigger photo card.
            val profileUrl = ViewBindingUtils.buildImageUrl(url, 250)
            if (UtilityMethods.isActivityAlive(context)) {
                Glide.with(context)
                    .load(profileUrl)
                    .thumbnail(0.2f)
                    .transition(c_2.k())
                    .override(250)
                    .into(photoView)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProfile>() {
            override fun areContentsTheSame(
                oldItem: UserProfile,
                newItem: UserProfile
            ): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(
                oldItem: UserProfile,
                newItem: UserProfile
            ): Boolean =
                oldItem.userId == newItem.userId

            // Only a changed random picture is delivered as a partial-update payload
            override fun getChangePayload(oldItem: UserProfile,
                                          newItem: UserProfile): Any? {
                // Example: for the same user whose picture changes from a to b, the payload is a
                // Bundle holding b. If the picture is unchanged but another field differs, the
                // default null payload triggers a full rebind.
                return if (oldItem.userId == newItem.userId) {
                    if (oldItem.randomPublicPictureURL == newItem.randomPublicPictureURL) {
                        super.getChangePayload(oldItem, newItem)
                    } else {
                        Bundle().apply {
                            putString("RandomPublicPictureURL",
                                newItem.randomPublicPictureURL)
                        }
                    }
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}
