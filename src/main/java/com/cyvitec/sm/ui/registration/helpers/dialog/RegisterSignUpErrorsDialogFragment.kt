package com.cyvitec.sm.ui.registration.helpers.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvitec.sm.R
import com.cyvitec.sm.ViewIds
import com.cyvitec.sm.model.NewRegisterError
import com.cyvitec.sm.ui.registration.errors.adapter.RegisterErrorAdapter
import com.cyvitec.sm.utilities.AppUtils
import org.parceler.Parcels

/**
 * Implements DialogInterface itself so cancel() can route to onDismiss; the host activity must
 * implement OnRegisterErrorsDialogFragmentInteractionListener or attaching throws.
 */
class RegisterSignUpErrorsDialogFragment : BottomSheetDialogFragment(), DialogInterface {

    /**
     * Class that hold Register errors parameters.
     */
    data class RegisterError(val title: String, val detail: String)

    private var listener: OnRegisterErrorsDialogFragmentInteractionListener? = null

    interface OnRegisterErrorsDialogFragmentInteractionListener {
        fun onDismiss()
    }

    companion object {

        private const val REGISTER_ERRORS = "register_errors"

        fun newInstance(registerErrors: List<NewRegisterError>): RegisterSignUpErrorsDialogFragment {
            return RegisterSignUpErrorsDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is wrapped with Parceler so it survives in the arguments Bundle
                    // across recreation; onViewCreated unwraps it under the same key.
                    putParcelable(REGISTER_ERRORS, Parcels.wrap(registerErrors))
                }
            }
        }
    }

    /**
     * This method is responsible for creating a view hierarchy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return buildView(inflater)
    }

    /**
     * This method is called to finalize fragment when fragment view hierarchy is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    /**
     * This method is responsible for configuring window after fragment view has been created.
     */
    override fun onStart() {
        super.onStart()
        configureWindow()
    }

    /**
     * This method is responsible for creating fragment view.
     */
    private fun buildView(inflater: LayoutInflater): View {
        // Runs from onCreateView, after the dialog exists, so dialog is non-null here; the title
        // feature must be requested before the content view is installed.
        val window = dialog!!.window
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val windowFrame = Rect()
        // The visible display frame excludes system bars, so the sheet is sized to the usable area
        // rather than the full screen.
        window?.decorView?.getWindowVisibleDisplayFrame(windowFrame) // get size of window rectangle

        // inflate the layout
        val rootView =
            inflater.inflate(R.layout.dialog_register_errors, activity?.findViewById(android.R.id.content), false)

        rootView.minimumWidth = windowFrame.width()

        // Minimum height is 90% of the visible frame, e.g. a 2000 px tall frame gives 1800 px.
        rootView.minimumHeight = (windowFrame.height() * 0.9f).toInt()

        return rootView
    }

    /**
     * This method is called by Android Framework to associate fragment with it's host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnRegisterErrorsDialogFragmentInteractionListener) {
            // Held only while the view exists; onDestroyView clears it so a dismiss after teardown
            // notifies nobody.
            listener = context
        } else {
            throw RuntimeException("$context must implement OnRegisterErrorsDialogFragmentInteractionListener")
        }
    }

    /**
     * This method is called after view hierarchy is created and before saveInstanceState has been restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            val errors: MutableList<NewRegisterError> = Parcels.unwrap(args.getParcelable(REGISTER_ERRORS))
            setupRecycler(errors)
        }

        (this.view?.findViewById<Button>(ViewIds.dismissButton) as Button).setOnClickListener { onDismissClick() }
    }

    /**
     * This method handles Click Event on Dismiss Button
     */
    private fun onDismissClick() {
        dismiss()
    }

    /**
     * This method is responsible for setting up RecyclerView.
     * @param errors register errors list
     */
    private fun setupRecycler(errors: MutableList<NewRegisterError>) {
        // Create adapter
        val registerErrorAdapter = RegisterErrorAdapter(errors)

        (view?.findViewById<RecyclerView>(ViewIds.errorsList) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            adapter = registerErrorAdapter
        }
    }

    /**
     * This method is used to provide configuration to Dialog Window.
     */
    private fun configureWindow() {
        // Runs in onStart because the window's attributes are only applied once the dialog is
        // shown.
        val window = dialog!!.window
        val attributes = window?.attributes

        attributes?.gravity = Gravity.TOP // set dialog to top
        attributes?.y = 0 // set margin from top to 0

        window?.attributes = attributes

        window?.attributes?.windowAnimations = R.style.DropdownRegisterErrorDialogAnimation // set dialog animation

        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        val displayMetrics = AppUtils.screenWidth()
        // Leaves 128 px of horizontal space, e.g. a 1080 px wide screen gives a 952 px window; the
        // height set here is replaced by MATCH_PARENT below.
        val width = displayMetrics - 128
        dialog!!.window!!.setLayout(width, 0)
        window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT

        // Reassigning the attributes pushes the gravity, animation and size changes made above to
        // the window manager.
        dialog!!.window!!.attributes = window?.attributes as WindowManager.LayoutParams
    }


    /**
     * Notifies the listener that the dialog was dismissed.
     * @param dialog the dismissed dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /**
     * Cancelling the dialog is treated as a dismiss, so the listener is notified through onDismiss.
     */
    override fun cancel() {
        // Cancel does not close the dialog itself; it only notifies the listener the same way a
        // dismiss does.
        onDismiss(this)
    }
}
