/*
 * Shows recommended users as a card stack and lets the user message whoever is on the top card.
 * onCreate sets up the view and starts collecting the view model's flows: the state list builds or
 * refreshes the stack, and the events open a profile, show a not-allowed toast or slide in the
 * chat box. The stack receives view model callbacks plus enableEmptyLayout, which shows the empty
 * layout and a renewal countdown. Sending a message, pressing back or returning from a profile
 * hides the message UI and re-enables clicks on the stack.
 */
package com.cyvitec.sm.ui.recommended

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseActivity
import app.cardstack.CardStack
import app.cardstack.CountDownInterval
import app.cardstack.CountDownTextTimer
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.ui.profile.view.ProfileActivity
import app.binding.FragmentContentBinding
import app.event.ViewEvent
import extras.ExtraFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.navigation.ActivityLauncher
import com.cyvitec.sm.model.Recommended.User2 as RecommendedUser
import app.recommended.RecommendedViewModel
import app.config.UtilityMethods

class RecommendedActivity : BaseActivity() {

    /**
     * Created only in setRecommendations on the first non-empty list; later lists replace its
     * users instead.
     */
    private lateinit var cardStackBuilder: CardStack
    private lateinit var binding: FragmentContentBinding
    private val viewModel: RecommendedViewModel by viewModels()

    // Length of the chat box text seen on the previous change
    private var recommendationsCount = 0
    private var countDownTimer: CountDownTextTimer? = null
    /**
     * Set by openProfile and cleared in onResume, so card clicks are re-enabled once on the way
     * back from the profile.
     */
    private var returningFromProfile = false

    private fun showCardStack() {
        // A hidden profile gets the cannot-send label instead of the chat box.
        val chatBoxLayout =
            if (SessionManager.getInstance().user.profile.isHidden) binding.lblCannotSend else binding.layoutChatbox

        // Slides back from the 100 px offset that hiding leaves. It is made visible at the start
        // so the slide can be seen.
        chatBoxLayout.animate()
            .setDuration(300)
            .translationY(0f)
            .withStartAction {
                chatBoxLayout.visibility = View.VISIBLE
            }
    }

    private fun onTimerFinish() {
        // Runs when the renewal countdown ends.
        SessionManager.getInstance().profileStream?.setShowEmbeddedBox(true)
    }

    private fun hideViewAnimated(view: View) {
        // Slides the view 100 px down over 300 ms and makes it GONE only after the slide ends.
        view.animate()
            .setDuration(300)
            .translationY(100f)
            .withEndAction {
                view.visibility = View.GONE
            }

        // Card clicks are re-enabled at once, not after the animation.
        cardStackBuilder.setClickEnabled()
    }

    private fun enableEmptyLayout(enable: Boolean) {
        val app = SMApplication.instance
        binding.layoutEmpty.visibility = if (enable) View.VISIBLE else View.GONE

        val upCard: Animation = AnimationUtils
            .loadAnimation(app, R.anim.up_in)
        binding.layoutEmpty.startAnimation(upCard)

        binding.recommendationsFinished.buttonClose.setOnClickListener { finish() }

        val profileStream = SessionManager.getInstance().profileStream
        // With no profile stream there is no renewal time to count down, so the activity closes.
        if (profileStream == null) {
            finish()
            return
        }
        // The value is in milliseconds despite its name, e.g. secondsToRenew 90 gives 90000.
        val timerSeconds = profileStream.secondsToRenew * 1000L
        countDownTimer =
            CountDownTextTimer(
                timerSeconds,
                CountDownInterval.SecondsInterval.INSTANCE,
                binding.recommendationsFinished.includeRecommendedFinishTime
            ) { onTimerFinish() }
        // Cancelled in onDestroy so onTimerFinish cannot fire after the activity is gone.
        countDownTimer!!.startTimer()
    }

    private fun inflateBinding() {
        binding = FragmentContentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    private fun setupCloseButton() {
        binding.buttonClose.setOnClickListener { finish() }
    }

    private fun setupChatBox() {
        binding.buttonSend.setOnClickListener {
            val message = binding.edittextChatbox.text.toString()

            if (message.isNotEmpty()) {
                // If the stack has no top user, nothing is sent, but the chat box is still reset
                // below.
                val userId = cardStackBuilder.getTopUserId()

                userId?.let { viewModel.sendMessageIfAllowed(it, message) }

                // Puts the chat box in the hidden, offset state that showCardStack slides back
                // from, without animating.
                binding.layoutChatbox.visibility = View.GONE
                binding.layoutChatbox.translationY = 100f

                UtilityMethods.hideKeyboard(this)

                cardStackBuilder.setClickEnabled()

                // Clearing the text triggers onTextChanged with length 0, which rotates the send
                // button back.
                binding.edittextChatbox.setText(null)
            }
        }

        binding.edittextChatbox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                characterSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                characterSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the switches between empty and non-empty matter. Typing the first character
                // (0 to 1) rotates by -45, and deleting down to empty (3 to 0) rotates by +45 and
                // applies the cancel tint. Changes such as 2 to 3 change nothing.
                val length = characterSequence?.length ?: return

                if (length > 0 && recommendationsCount == 0) {
                    binding.buttonSend.animate().rotationBy(-45f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(250)
                } else if (length == 0 && recommendationsCount > 0) {
                    binding.buttonSend.animate().rotationBy(45f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(250)
                    binding.buttonSend.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            SMApplication.instance.applicationContext,
                            R.color.cancel
                        )
                    )
                }

                recommendationsCount = length
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Both collectors run only while the activity is started. They are cancelled on stop
            // and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is ViewEvent.Signal -> openProfile(event.userKey)
                            // The MessageAllowed event is handled by showing the not-allowed
                            // toast.
                            ViewEvent.MessageAllowed -> showCannotSendMessage()
                            ViewEvent.Dismiss -> showCardStack()
                        }
                    }
                }

                launch {
                    viewModel.state.collect {
                        setRecommendations(it)
                    }
                }
            }
        }
    }

    private fun showCannotSendMessage() {
        UtilityMethods.showToastIfNotEmpty(getString(R.string.action_not_allowed))
    }

    private fun openProfile(userId: String) {
        // Set before launching so the next onResume knows to re-enable card clicks.
        returningFromProfile = true
        viewModel.loadRecommendations()
        ActivityLauncher.startActivity(
            this,
            ProfileActivity::class.java,
            "string" to ExtraFactory.wrap(userId)
        )
    }

    private fun setRecommendations(recommendedUsers: List<RecommendedUser>) {
        // Empty lists are ignored, so the stack keeps its current users and is never built from an
        // empty list.
        if (recommendedUsers.isEmpty()) return

        if (!this::cardStackBuilder.isInitialized) {
            // The view model's methods become the stack's callbacks for viewed, dismissed and
            // signalled cards, and enableEmptyLayout is how it shows the empty layout.
            cardStackBuilder = CardStack(
                recommendedUsers.toMutableList(),
                binding,
                viewModel::markViewed,
                viewModel::sendDismiss,
                viewModel::markViewedSafely,
                viewModel::sendSignal,
                this::enableEmptyLayout,
                LayoutInflater.from(this)
            )
        } else {
            cardStackBuilder.setUsers(recommendedUsers)
        }
    }

    override fun onBackPressed() {
        // Matches the first of the chat box or the label that is visible, checking the chat box
        // first. If neither is visible, back works as usual.
        val askMessageLayout = when (View.VISIBLE) {
            binding.layoutChatbox.visibility -> binding.layoutChatbox
            binding.lblCannotSend.visibility -> binding.lblCannotSend
            else -> {
                super.onBackPressed()
                return
            }
        }

        hideViewAnimated(askMessageLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflateBinding()
        setupCloseButton()
        observeViewModel()
        setupChatBox()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()

        // Reloads the recommendations whenever the activity comes back after being stopped.
        viewModel.loadRecommendations()
    }

    override fun onResume() {
        super.onResume()
        if (returningFromProfile) {
            returningFromProfile = false
            // Undoes any click lock left on the stack while the profile was open.
            cardStackBuilder.setClickEnabled()
        }
    }
}
