/*
 * Shows a swipeable stack of recommended user cards with a chat box for messaging the user on the
 * current card. onCreate inflates the layout, wires the buttons and text watcher, and starts
 * collecting two view model flows while the screen is at least STARTED. The first list of
 * recommendations that is not empty creates the CardStackBuilder. Later lists update it, and the
 * builder reports back through view model callbacks and enableEmptyLayout. Events from the view
 * model open a profile, confirm a sent message, or reveal the chat box or its blocked label. The
 * returningFromProfile flag links openProfile to a one-time card refresh in onResume.
 */
package com.cyvitec.sm.ui.recommended

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.SessionManager
import com.cyvitec.sm.databinding.RecommendedBinding
import com.cyvitec.sm.events.RecommendationEvent
import com.cyvitec.sm.model.Recommendation
import com.cyvitec.sm.base.activity.BaseActivity
import com.cyvitec.sm.navigation.IntentLauncher
import com.cyvitec.sm.ui.profile.view.ProfileActivityKot
import com.cyvitec.sm.ui.recommended.cards.CardStackBuilder
import com.cyvitec.sm.ui.recommended.cards.CountdownTimer
import com.cyvitec.sm.ui.recommended.cards.format.CountdownFormatter
import com.cyvitec.sm.ui.recommended.viewmodel.RecommendationViewModel
import com.cyvitec.sm.utilities.AppUtils
import codec.json.JsonCodec
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecommendedActivityKot : BaseActivity() {

    private val viewModel: RecommendationViewModel by viewModels()
    private lateinit var binding: RecommendedBinding
    /**
     * Assigned only in updateCardStack. Every other use assumes a list that is not empty has
     * already arrived.
     */
    private lateinit var cardStackBuilder: CardStackBuilder
    private var countdownTimer: CountdownTimer? = null
    /**
     * Previous length of the chat text, so the send button rotates only when the text goes between
     * empty and not empty. Typing "h" into an empty box rotates it by -45; typing "i" next (length
     * 2) does nothing.
     */
    private var lastTextLength = 0
    /**
     * Set by openProfile and cleared by the next onResume, so that resume refreshes the cards
     * exactly once.
     */
    private var returningFromProfile = false

    /**
     * The binding must exist before the listeners and collectors that read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding()
        bindCloseButton()
        initViewModelFlowCollector()
        setupListeners()
    }

    private fun inflateBinding() {
        binding = RecommendedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun bindCloseButton() {
        binding.closeButton.setOnClickListener(::onCloseButtonClicked)
    }

    private fun setupListeners() {
        binding.sendButton.setOnClickListener(::sendChatMessage)
        binding.edittextChatbox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text returns early without updating lastTextLength.
                val length = s?.length ?: return

                when {
                    length > 0 && lastTextLength == 0 -> {
                        binding.sendButton
                            .animate()
                            .rotationBy(-45f)
                            .setInterpolator(LinearInterpolator())
                            .setDuration(250)
                    }
                    // Clearing the text rotates the button back by 45 and resets its tint to
                    // vectorColor.
                    length == 0 && lastTextLength > 0 -> {
                        binding.sendButton
                            .animate()
                            .rotationBy(45f)
                            .setInterpolator(LinearInterpolator())
                            .setDuration(250)
                        binding.sendButton.backgroundTintList =
                            SMApplication.getInstance().applicationContext.let {
                                ContextCompat.getColorStateList(it, R.color.vectorColor)
                            }
                    }
                }
                lastTextLength = length
            }
        })
    }

    private fun sendChatMessage(view: View) {
        val text = binding.edittextChatbox.text.toString()

        // Empty text does nothing, and the chat box stays open.
        if (text.isNotEmpty()) {
            // With no current user key no message is sent, but the box still closes and the cards
            // refresh.
            cardStackBuilder.getCurrentUserKey()?.let {
                viewModel.sendMessage(it, text)
            }
            binding.layoutChatbox.apply {
                visibility = View.GONE
                // The 100 offset lets showChatLayout slide the box up to 0 next time.
                translationY = 100f
            }
            AppUtils.hideKeyboard(this)
            cardStackBuilder.refreshCards()
            binding.edittextChatbox.setText(null)
        }
    }

    private fun initViewModelFlowCollector() {
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on each start. The
            // two child launches collect both flows at the same time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect {
                        when(it) {
                            is RecommendationEvent.OpenProfile -> openProfile(it.userKey)
                            is RecommendationEvent.MessageSent -> showMessageSent()
                            is RecommendationEvent.ShowChatLayout -> showChatLayout()
                        }
                    }
                }
                launch {
                    viewModel.recommendations.collect(::updateCardStack)
                }
            }
        }
    }

    private fun showMessageSent() {
        AppUtils.showToast("Message sent")
    }

    private fun openProfile(userKey: String) {
        returningFromProfile = true
        // Reloads before leaving, and the JSON-encoded key travels under the "string" extra.
        viewModel.reload()
        IntentLauncher.launch(
            this, ProfileActivityKot::class.java, arrayOf("string" to JsonCodec.encode(userKey))
        )
    }

    private fun updateCardStack(recommendations: List<Recommendation.Item>) {
        // Empty lists are ignored, so existing cards stay as they are.
        if (recommendations.isEmpty()) return
        if (!this::cardStackBuilder.isInitialized) {
            // Built from a mutable copy, with view model handlers for dismiss, chat, like and
            // profile clicks.
            cardStackBuilder = CardStackBuilder(
                recommendations.toMutableList(),
                binding,
                viewModel::dismissClicked,
                viewModel::showChatBoxClicked,
                viewModel::likeClicked,
                viewModel::profileClicked,
                this::enableEmptyLayout,
                LayoutInflater.from(this)
            )
        } else {
            cardStackBuilder.updateCards(recommendations)
        }
    }

    private fun showChatLayout() {
        // A hidden profile gets the cannot-send label instead of the chat box. Both slide from
        // their current offset up to 0.
        val visibleView = if (SessionManager.getInstance().userData.profile.isHidden) {
            binding.lblCannotSend
        } else {
            binding.layoutChatbox
        }
        // Visibility is set in the start action, so the view appears as the slide begins.
        visibleView.animate()
            .translationY(0f)
            .setDuration(300L)
            .withStartAction { makeLayoutVisible(visibleView) }
    }

    private fun makeLayoutVisible(visibleView: LinearLayout) {
        visibleView.visibility = View.VISIBLE
    }

    private fun onTimerFinish() {
        // Does nothing when the session has no recommendation.
        SessionManager.getInstance().recommendation?.isShowEmbeddedBox = true
    }

    private fun onCloseButtonClicked(view: View) = finish()
    private fun onBannerCloseClicked(view: View) = finish()

    private fun hideViewAnimated(view: View) {
        // Slides down 100 over 300 ms and becomes GONE only when the animation ends. refreshCards
        // below runs right away, not after the slide.
        view.animate()
            .translationY(100f)
            .setDuration(300L)
            .withEndAction { hideViewAfterAnimation(view) }
        cardStackBuilder.refreshCards()
    }

    private fun hideViewAfterAnimation(view: View) {
        view.visibility = View.GONE
    }

    private fun enableEmptyLayout(state: Boolean) {
        // The slide_in_down animation plays whether the frame is being shown or hidden.
        binding.recommendationsFrame.apply {
            visibility = if (state) View.VISIBLE else View.GONE
            startAnimation(
                AnimationUtils.loadAnimation(
                    SMApplication.getInstance(), R.anim.slide_in_down
                )
            )
        }
        binding.recommendationsHeader.bannerCloseButton.setOnClickListener(::onBannerCloseClicked)

        val recommendation = SessionManager.getInstance().recommendation
        // With no recommendation in the session there is no countdown to show, so the screen
        // closes.
        if (recommendation == null) {
            finish()
            return
        }
        // Seconds become milliseconds here. For example, 90 seconds gives 90000.
        countdownTimer = CountdownTimer(
            recommendation.secondsToRenew * 1000L,
            CountdownFormatter,
            binding.recommendationsHeader.finishTimeText,
            ::onTimerFinish
        )
        countdownTimer?.startCountdown()
    }

    override fun onBackPressed() {
        // Back first closes whichever chat view is open, then leaves the screen.
        when {
            binding.layoutChatbox.visibility == View.VISIBLE -> {
                hideViewAnimated(binding.layoutChatbox)
            }
            binding.lblCannotSend.visibility == View.VISIBLE -> {
                hideViewAnimated(binding.lblCannotSend)
            }
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the header or calls onTimerFinish.
        countdownTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another activity asks the view model for fresh recommendations.
        viewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        if (returningFromProfile) {
            returningFromProfile = false
            cardStackBuilder.refreshCards()
        }
    }
}
