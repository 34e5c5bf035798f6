/*
 * Lists registration errors in a bottom sheet with a dismiss button. create wraps the error list
 * with Parceler into the arguments. onCreateView inflates the binding and sizes its root from the
 * window's visible frame, onViewCreated unwraps the list into a RecyclerView adapter, and onStart
 * pins the window to the top and resizes it. The binding lives from onCreateView to onDestroyView,
 * and every access in between uses !!.
 */
package app.ui.dialogs

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvitec.sm.R
import app.binding.ListFragmentBinding
import app.config.UtilityMethods
import registration.errors.RegisterErrorsAdapter
import com.cyvitec.sm.model.RegisterError as RegisterResponseError
import org.parceler.Parcels

class RegisterErrorsSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the sheet keeps
     * no views after they are destroyed.
     */
    private var binding: ListFragmentBinding? = null

    companion object {
        fun create(registerErrors: List<RegisterResponseError>): RegisterErrorsSheet {
            val fragment = RegisterErrorsSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("register_errors", Parcels.wrap(registerErrors))
                }
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, and the no-title feature has to be requested before the
        // window's content is set.
        val window = dialog!!.window
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showsDialog = true
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val rect = Rect()
        window?.decorView?.getWindowVisibleDisplayFrame(rect)
        binding = ListFragmentBinding.inflate(inflater, container, false)

        val view = binding!!.root
        // The root fills the visible frame's width and 90% of its height; e.g. a 1080 by 2000
        // frame gives a minimum of 1080 by 1800.
        view.minimumWidth = rect.width()
        view.minimumHeight = (rect.height() * 0.9f).toInt()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments no adapter is set, and the list stays empty.
        arguments?.let {
            val registerErrors: List<RegisterResponseError> = Parcels.unwrap(it.getParcelable("register_errors"))
            setupRecyclerView(registerErrors)
        }

        binding!!.button.setOnClickListener {
            onDismissClicked(it)
        }
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * The adapter gets the list exactly as unwrapped, and the layout manager takes the host
     * activity as its context.
     */
    private fun setupRecyclerView(registerErrors: List<RegisterResponseError>) {
        val adapter = RegisterErrorsAdapter(registerErrors)
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            this.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs each time the sheet starts, so the top gravity, the animation and the size are applied
     * again after the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window

        val paramsx = window?.attributes
        paramsx?.gravity = Gravity.TOP
        paramsx?.y = 0
        window?.attributes = paramsx

        window?.attributes?.windowAnimations = R.style.ItemAnimation_Down_Up

        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        // setLayout asks for the display width less 128, e.g. 1080 gives 952, but its height of 0
        // does not last: params.height is then set to MATCH_PARENT and written back.
        val height = 0
        val width = UtilityMethods.displayWidth() - 128
        dialog!!.window!!.setLayout(width, height)

        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
    }
}
