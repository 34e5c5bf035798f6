/*
 * Runs a multi-step profile form in a ViewPager2, with one FormFragment page for each
 * FormFieldData the view model publishes. Fragment callbacks store values in the view model's
 * formValues map and ask it to update or submit fields. Its step, location and saved LiveData then
 * drive paging, page inserts and removals, and the progress bar slide. Moving forward goes through
 * hideKeyboard, which calls goNext at once or after the input method replies, and goNext opens
 * UploadPhotoActivity once it is past the last page. The pagerChangingStep flag marks step changes
 * the activity makes itself, so observeSteps does not advance a second time.
 */
package com.cyvitec.sm.ui.registereditprofile

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.ViewIds
import com.cyvitec.sm.common.base.BaseActivity
import com.cyvitec.sm.databinding.ActivityRegisterEditProfileBinding
import com.cyvitec.sm.model.DialCode
import com.cyvitec.sm.navigation.IntentLauncher
import com.cyvitec.sm.ui.fragments.views.forms.formbuilder.model.FormFieldData
import com.cyvitec.sm.ui.fragments.views.forms.uploadphoto.UploadPhotoActivity
import com.cyvitec.sm.ui.registereditprofile.viewmodel.RegisterEditProfileViewModel
import com.cyvitec.sm.ui.registration.helpers.dialog.DialCodeDialog
import com.cyvitec.sm.utilities.AppUtils
import com.cyvitec.sm.utilities.ButtonHelper

class RegisterEditProfileActivity : BaseActivity(),
    FormFragment.FormListener, DialCodeDialog.DialCodeListener {

    /**
     * Created on first use and scoped to this activity by ViewModelProvider.
     */
    private val viewModel: RegisterEditProfileViewModel by lazy {
        ViewModelProvider(this)[RegisterEditProfileViewModel::class.java]
    }
    /**
     * The first access calls setContentView, so this property is what inflates the layout.
     */
    private val binding: ActivityRegisterEditProfileBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_register_edit_profile
        )
    }
    /**
     * Stays null until the first form list arrives; until then observeLocation and goNext do
     * nothing.
     */
    private var pagerAdapter: FormPagerAdapter? = null
    private var pagerChangingStep = false

    // ---------- LIFECYCLE ----------

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run first, because it inflates the layout that the findViewById calls in the next
        // steps depend on.
        initBinding()
        registerPageListener()
        observeAll()
        setupBackButton()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        super.onRestoreInstanceState(savedInstanceState)

        AppUtils.handleStateRestored(this)
    }

    // ---------- SETUP ----------

    private fun initBinding() {

        // variable 18 controls the back button visibility
        binding.setVariable(
            18,
            false
        )

        // Applies the hidden back-button state immediately instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun setupBackButton() {

        findViewById<ImageButton>(
            ViewIds.backButton
        ).setOnClickListener {
            goBack()
        }
    }

    // ---------- OBSERVERS ----------

    private fun observeAll() {

        observeLoading()
        observeMessages()
        observeFormFields()
        observeLocation()
        observeSteps()
        observeSaved()
    }

    private fun observeSaved() {

        // A value of true slides the progress bar one bar-width to the right, and false slides it
        // one width to the left.
        viewModel.savedLiveData().observe(this) { saved ->

            animateSlide(saved)
        }
    }

    private fun observeLoading() {

        viewModel.loadingLiveData().observe(this) { loading ->

            if (loading) showLoading()
            else hideLoading()
        }
    }

    private fun observeFormFields() {

        // A null list is ignored. Defaults are seeded before the pager is built, so fragments
        // start with values in formValues.
        viewModel.formFieldsLiveData().observe(this) { formFieldDatas ->

            if (formFieldDatas != null) {

                populateDefaults(formFieldDatas)

                setupPager(formFieldDatas)

                animateProgress()
            }
        }
    }

    private fun observeLocation() {

        viewModel.locationFieldsLiveData().observe(this) { locationFields ->

            val adapter = pagerAdapter ?: return@observe

            val indexOfCountry =

                adapter.formFields.indexOfFirst { item -> item.key == "Country" }

            // Without a Country page there is nowhere to insert or remove a page, so nothing
            // happens.
            if (indexOfCountry < 0) return@observe

            run {

                // Only the newest location field decides the action.
                val latestField = locationFields.last()

                // Area is inserted right after Country only when the view model's count equals the
                // list size, for example Country at index 3 puts Area at 4. Both branches call
                // hideKeyboard, which also advances the pager.
                if (latestField.key == "Area") {

                    if (viewModel.locationCount() == locationFields.size) {

                        adapter.formFields.add(
                            indexOfCountry + 1,
                            latestField
                        )

                        adapter.notifyItemInserted(
                            indexOfCountry + 1
                        )

                        hideKeyboard()

                    } else {

                        hideKeyboard()
                    }
                }

                // When the counts differ, the page directly after Country is removed. Both
                // branches still call hideKeyboard, and so advance.
                if (latestField.key == "County") {

                    if (viewModel.locationCount() != locationFields.size) {

                        adapter.formFields.removeAt(indexOfCountry + 1)

                        adapter.notifyItemRemoved(
                            indexOfCountry + 1
                        )

                        hideKeyboard()

                    } else {

                        hideKeyboard()
                    }
                }
            }
        }
    }

    private fun observeSteps() {

        viewModel.stepsLiveData().observe(this) {

            // Each step change not made by the pager itself runs hideKeyboard, which in turn
            // moves the pager forward.
            if (!pagerChangingStep) hideKeyboard()
        }
    }

    private fun observeMessages() {

        viewModel.messageLiveData().observe(this) { message ->

            if (message is String) {

                // The finish message, whether it arrives as text or as a resource id, shows a
                // generic failure toast and closes the activity. Any other message is shown as a
                // toast.
                if (message == getString(R.string.messageFinishActivity)) {

                    AppUtils.showToast(
                        getString(R.string.messageOperationFailed)
                    )

                    AppUtils.finishActivity(this)

                } else {

                    AppUtils.showToast(message)
                }
            }

            // An Int message is treated as a string resource id.
            if (message is Int) {

                if (message == R.string.messageFinishActivity) {

                    AppUtils.showToast(
                        getString(R.string.messageOperationFailed)
                    )

                    AppUtils.finishActivity(this)

                } else {

                    AppUtils.showToast(
                        getString(message)
                    )
                }
            }
        }
    }

    // ---------- PAGER ----------

    private fun setupPager(
        formFieldDatas: List<FormFieldData>?
    ) {

        // The cast needs a list that is mutable at runtime. The adapter keeps this same list
        // object, which observeLocation later edits in place.
        val adapter = FormPagerAdapter(
            this,
            formFieldDatas as MutableList<FormFieldData>
        )

        pagerAdapter = adapter

        val pager =
            findViewById<ViewPager2>(ViewIds.viewPager)

        pager.adapter = adapter
        // Swiping is turned off, so pages change only through goNext and goBack.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 1

        // Any range change reported by the adapter runs hideKeyboard, which also moves the pager
        // forward.
        adapter.registerAdapterDataObserver(
            object :
                RecyclerView.AdapterDataObserver() {

                override fun onItemRangeChanged(
                    positionStart: Int,
                    itemCount: Int
                ) {

                    super.onItemRangeChanged(
                        positionStart,
                        itemCount
                    )

                    hideKeyboard()
                }
            })
    }

    private fun registerPageListener() {

        findViewById<ViewPager2>(
            ViewIds.viewPager
        ).registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(
                    position: Int
                ) {

                    // Shows the back button from the second page on and hides it on page 0, the
                    // same state initBinding sets.
                    binding.setVariable(
                        18,
                        position >= 1
                    )

                    binding.executePendingBindings()
                }
            })
    }

    private fun populateDefaults(
        formFieldDatas: List<FormFieldData>?
    ) {

        if (formFieldDatas != null) {

            for (f in formFieldDatas) {

                // Every top-level key gets its default value.
                viewModel.formValues()[f.key] =
                    f.defaultValue

                if (f.groupedFormFields != null) {

                    for (g in f.groupedFormFields!!) {

                        // Grouped fields also get formValue set to the default, so
                        // onGroupSubmitted can later tell whether the user changed anything.
                        viewModel.formValues()[g.key] =
                            g.defaultValue

                        g.formValue =
                            g.defaultValue
                    }
                }
            }
        }
    }

    // ---------- PROGRESS ----------

    private fun animateProgress() {

        val context =
            SMApplication.instance()
                .appContext()

        val screenWidth =
            AppUtils.getScreenWidth(context)

        // The bar is one step wide: screen width divided by the number of fields. For example,
        // 1080 px over 6 fields gives 180 px.
        val progressWidth =

            (
                screenWidth
                        / viewModel
                    .formFields()
                    .size
                    .toDouble()
            ).toInt()

        val params =

            ConstraintLayout
                .LayoutParams(
                    progressWidth,
                    AppUtils.dpToPx(
                        context,
                        4
                    )
                )

        val progressView =
            findViewById<View>(
                ViewIds.progressView
            )

        progressView.layoutParams =
            params

        // The params object is already attached to progressView, so this top constraint applies to
        // it.
        params.topToTop =
            findViewById<FrameLayout>(
                ViewIds.contentFrame
            ).id

        progressView.visibility =
            View.VISIBLE

        progressView.startAnimation(
            ButtonHelper.showAnimation()
        )
    }

    private fun animateSlide(
        slidingRight: Boolean
    ) {

        val progressView =
            findViewById<View>(
                ViewIds.progressView
            )

        // The bar moves by its own width, which is one step, in the direction given.
        val widthToSlide =

            if (slidingRight)
                progressView.width
            else
                -progressView.width

        // The target uses the current x, which already includes earlier translation, so successive
        // slides add up.
        val xPointToSlideTo =
            progressView.x +
                    widthToSlide

        progressView.animate()
            .translationX(
                xPointToSlideTo
            )
            .setDuration(400)
            .setInterpolator(
                AccelerateDecelerateInterpolator()
            )
            .start()
    }

    // ---------- FORM CALLBACKS ----------

    override fun onDialCodeSelected(
        dialCode: DialCode
    ) {

        viewModel.selectDialCode(dialCode)
    }

    override fun onFieldValueChanged(
        latestFormValue: String,
        formFieldData: FormFieldData
    ) {

        // Always stores the value and asks for an update, unlike onFieldValueUpdated, which first
        // checks for a change.
        storeValue(
            formFieldData.key,
            latestFormValue
        )

        viewModel.updateField(
            formFieldData
        )
    }

    override fun onFieldValueUpdated(
        latestFormValue: String,
        formFieldData: FormFieldData
    ) {

        val current =
            viewModel.formValues()[
                    formFieldData.key
            ]

        // An unchanged value only hides the keyboard, which still advances to the next page.
        if (current != latestFormValue) {

            storeValue(
                formFieldData.key,
                latestFormValue
            )

            viewModel.updateField(
                formFieldData
            )

        } else hideKeyboard()
    }

    override fun onGroupSubmitted(
        formFieldData: FormFieldData
    ) {

        // The count starts at the number of grouped fields and drops by one for each field whose
        // stored value already matches. Zero means nothing changed. For example, three fields with
        // one change leave 1, and the group is submitted.
        var count =
            formFieldData
                .groupedFormFields
                .size

        for (f in formFieldData
            .groupedFormFields) {

            val stored =
                viewModel.formValues()[
                        f.key
                ]

            // The comparison uses the value stored before this loop, because storeValue runs after
            // it.
            if (stored == f.formValue) count--

            storeValue(f.key, f.formValue)
        }

        if (count == 0) hideKeyboard()

        else viewModel.submitGroup(
            formFieldData
        )
    }

    /**
     * If hideSoftInputFromWindow returns false, goNext runs at once. Otherwise the receiver on the
     * main looper calls goNext when the input method replies, whatever the result code.
     */
    override fun hideKeyboard() {

        val imm =
            getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager?

        if (!imm!!.hideSoftInputFromWindow(
                window.decorView.rootView.windowToken,
                0,
                object : ResultReceiver(
                    Handler(
                        Looper.getMainLooper()
                    )
                ) {

                    override fun onReceiveResult(
                        resultCode: Int,
                        resultData: Bundle?
                    ) {

                        advanceAfterKeyboard()
                    }
                })
        ) goNext()
    }

    // ---------- NAVIGATION ----------

    override fun onBackPressed() {
        // The system back key, the back button and onBackRequested all go through goBack.
        goBack()
    }

    override fun setTitle(title: String) {

        findViewById<TextView>(
            ViewIds.titleText
        ).text = title
    }

    override fun onBackRequested() {
        goBack()
    }

    private fun advanceAfterKeyboard() {
        goNext()
    }

    private fun goNext() {

        // Blocks the calling thread for 20 ms before reading the pager position.
        Thread.sleep(20)

        val pager =
            findViewById<ViewPager2>(
                ViewIds.viewPager
            ) ?: return

        val pos =
            pager.currentItem

        val adapter =
            pagerAdapter

        if (adapter != null)

            // With 5 pages, position 3 moves to page 4, and position 4 opens the photo upload
            // screen.
            if (pos <
                adapter.itemCount - 1
            ) {

                // The flag is set only while nextStep runs, so a step emission during that call is
                // skipped by observeSteps.
                pagerChangingStep = true
                viewModel.nextStep()
                pagerChangingStep = false

                // The page moves after the view model's step changes.
                pager.currentItem =
                    pos + 1

            } else openUploadPhoto()
    }

    private fun goBack() {

        val keyboardVisible =
            isKeyboardVisible()

        // An open keyboard is closed before moving back.
        if (keyboardVisible) {

            AppUtils.closeKeyboard(this)
        }

        val pager =
            findViewById<ViewPager2>(
                ViewIds.viewPager
            ) ?: return

        val pos =
            pager.currentItem

        // On the first page, back does nothing and the activity stays open.
        if (pos > 0) {

            pagerChangingStep = true
            viewModel.previousStep()
            pagerChangingStep = false

            pager.currentItem =
                pos - 1

        }
    }

    private fun isKeyboardVisible(): Boolean {

        val frame = Rect()
        val rootView =
            findViewById<ConstraintLayout>(
                ViewIds.rootLayout
            )

        rootView.getWindowVisibleDisplayFrame(frame)
        // Treats the keyboard as open when the visible frame is more than 100 px shorter than the
        // root view. For example, root 2000 and frame 1200 give 800, so it is open.
        val heightDiff = rootView.rootView.height - frame.height()
        return heightDiff > 100
    }

    private fun openUploadPhoto() {

        // This activity is not finished and stays on the back stack.
        IntentLauncher.startActivity(
            this,
            UploadPhotoActivity::class.java
        )
    }

    // ---------- HELPERS ----------

    private fun storeValue(key: String, value: Any?) {
        // The value may be null, and it replaces any earlier value for the key.
        viewModel.formValues()[key] = value
    }


    /**
     * Its formFields list is the one observeLocation inserts into and removes from.
     */
    inner class FormPagerAdapter(
        fa: FragmentActivity,
        val formFields: MutableList<FormFieldData>
    ) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            return FormFragment.newInstance(formFields[position])
        }

        override fun getItemCount(): Int {
            return formFields.size
        }

        /**
         * Ids come from the field key's hash, so after inserts and removals each page keeps the
         * fragment that matches its key.
         */
        override fun getItemId(position: Int): Long {
            return formFields[position].key.hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Uses the same hashing as getItemId, so FragmentStateAdapter can drop fragments for
            // removed fields.
            return formFields.any { it.key.hashCode().toLong() == itemId }
        }
    }


}
