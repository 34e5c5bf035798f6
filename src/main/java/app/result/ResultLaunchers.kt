/*
 * Three factories wrap registerForActivityResult with the StartActivityForResult contract. Each
 * one keeps only RESULT_OK results and hands what the returned Intent carries to a callback
 * interface. The caller keeps the returned launcher and launches the target screen's Intent
 * through it. Canceled results and any other result codes are dropped without a call.
 */
package app.result

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.messaging.MessageThread
import app.parcelable.ParcelableWrapper
import com.cyvitec.sm.ui.tabbar.view.MessageThreadCallback
import org.parceler.Parcels

/**
 * Activity result launchers of the tab bar. Each one must be created before the activity is
 * started (as a property initialiser), and only an OK result reaches the callback.
 */
object ResultLaunchers {

    /**
     * The gallery filter screen returns its selection under "filters"; no selection means no
     * result, so the callback is not called.
     */
    fun filters(activity: ComponentActivity, callback: FiltersCallback): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A FormUi.Value contributes its value. Anything else, including a Value whose
                // value is null, contributes its toString(), so a null entry becomes the text
                // "null". Example: {"age" to Value "30", "city" to "Rome"} gives {"age": "30",
                // "city": "Rome"}.
                Parcels.unwrap<Map<String, Any?>>(result.data?.getParcelableExtra("filters"))
                    ?.let { callback.onFilters(it.mapValues { (_, v) -> (v as? com.cyvitec.sm.model.FormUi.Value)?.value ?: v.toString() }) }
            }
        }

    /**
     * Only the result code matters here, and the returned Intent is never read.
     */
    fun profile(activity: ComponentActivity, callback: ProfileCallback): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callback.onProfileResult()
            }
        }

    /**
     * The conversation screen returns the thread it showed under "message_thread".
     */
    fun messageThread(activity: ComponentActivity, callback: MessageThreadCallback): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The ?.let calls back only when unwrap returns a thread, so a missing data Intent
                // or extra leaves the callback uncalled.
                ParcelableWrapper.unwrap<MessageThread?>(result.data?.getParcelableExtra("message_thread"))
                    ?.let { callback.onMessageThread(it) }
            }
        }
}
