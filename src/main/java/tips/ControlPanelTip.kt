/*
 * Fetches the tutorial for the given code and the platform "android" as soon as the object is
 * built. It turns the steps into a list of texts, then chains one dialog per step on the UI
 * thread, and each button press opens the next.
 */
package tips

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.api2.ApiService
import app.jsonrpc2.JsonRpcError
import callback.PositionedCallback
import com.cyvitec.sm.R
import com.google.gson.JsonObject

/**
 * The one-time tutorial of a screen (cms.getTutorial): its steps are shown one after the other in
 * a dialog. Creating the tip starts it; nothing shows when the tutorial has no steps, the request
 * fails or the activity is gone by the time the answer comes.
 */
class ControlPanelTip(private val activity: Activity, tutorialCode: String) {

    init {
        ApiService(activity).getTutorial(tutorialCode, "android", object : PositionedCallback {
            override fun onItemPositioned(item: Any?, index: Int) {
                // Any answer that is not an N4.g_2 whose gson() gives an object with a steps array
                // ends here with nothing shown. Steps without a primitive text are dropped, so
                // three steps with one bad give two dialogs.
                val steps = ((item as? N4.g_2)?.gson() as? JsonObject)?.getAsJsonArray("steps") ?: return
                val texts = steps.mapNotNull { step ->
                    (step as? JsonObject)?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
                }
                activity.runOnUiThread { showStep(texts, 0) }
            }

            override fun onEvent(error: JsonRpcError?) {
            }
        })
    }

    private fun showStep(texts: List<String>, position: Int) {
        // This is checked again for every step, since later steps open only after a button press;
        // an empty list returns at position 0.
        if (position >= texts.size || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val last = position == texts.size - 1
        AlertDialog.Builder(activity)
            .setMessage(texts[position])
            .setPositiveButton(if (last) android.R.string.ok else R.string.signup_next) { dialog, _ ->
                dialog.dismiss()
                showStep(texts, position + 1)
            }
            .show()
    }
}
