/*
 * Builds a wrapping row of small quick-info chips from the profile, followed by a rating chip, and
 * can later refresh the chip values in place. render inflates a flexbox container and adds one
 * chip per quick info item except Country, County and RegistrationReason. It then adds the rating
 * chip and appends the container to profileLayout. Chips are tagged by list index so
 * updateQuickInfo can find them again, and tapping the rating chip's icon runs onClickRating.
 */
package app.activity.result

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.config.UtilityMethods

import com.google.android.flexbox.FlexboxLayout
import com.cyvitec.sm.R
import com.cyvitec.sm.SMApplication
import com.cyvitec.sm.model.UserProfile

import java.util.Locale

class QuickInfoBuilder(
    private val userProfile: UserProfile,
    private val profileLayout: LinearLayout,
    private val onClickRating: () -> Unit
) {

    fun render() {
        buildQuickInfo(profileLayout)
    }

    /**
     * Chips are matched by index in the updated list, so its order must match the one used when
     * building. Indices of skipped names have no chip, and the safe calls pass over them. The
     * rating chip is not updated here.
     */
    fun updateQuickInfo(updatedUserProfile: UserProfile) {
        for (i in updatedUserProfile.getQuickInfo().indices) {
            val quickInfoLayout =
                profileLayout.findViewWithTag<View>("profile_quick_info_$i") as? ConstraintLayout
            quickInfoLayout?.findViewById<TextView>(R.id.text_quick_info_item)?.text =
                updatedUserProfile.getQuickInfo()[i].getValue()
        }
    }

    private fun buildQuickInfo(detailsParent: LinearLayout) {
        val quickInfoFlexBoxLayout = View.inflate(
            profileLayout.context,
            R.layout.profile_quick_info,
            null
        )

        val flexbox: FlexboxLayout = quickInfoFlexBoxLayout.findViewById(R.id.flexbox_quick_info)

        // Country, county and registration reason are not shown as quick info items
        for (i in userProfile.getQuickInfo().indices) {
            val name = userProfile.getQuickInfo()[i].getName()
            if (name != "Country" &&
                name != "County" &&
                name != "RegistrationReason"
            ) {
                // The tag keeps the original index, so the indices are not renumbered after
                // skipped items.
                addQuickInfoItem(
                    "profile_quick_info_" + i,
                    detailsParent,
                    flexbox,
                    userProfile.getQuickInfo()[i].getValue(),
                    name
                )
            }
        }

        val userRating = userProfile.getBasicInfo().getRating()
        // The rating is formatted into a string resource using the default locale.
        val ratingString = String.format(
            Locale.getDefault(),
            SMApplication.instance.resources.getString(R.string.profile_quick_info_label_rating),
            userRating
        )
        addQuickInfoItem("profile_quick_info_rating", detailsParent, flexbox, ratingString, "rating")

        detailsParent.addView(quickInfoFlexBoxLayout)
    }

    private fun addQuickInfoItem(
        tag: String,
        detailsParent: LinearLayout,
        gridlayout: FlexboxLayout,
        label: String,
        type: String
    ) {
        val quickInfoLayout = View.inflate(detailsParent.context, R.layout.quick_info_item, null)

        quickInfoLayout.tag = tag
        gridlayout.addView(quickInfoLayout)

        // The cast holds because addView without params gives the child FlexboxLayout params from
        // the flexbox; a WRAP_CONTENT width lets each chip size to its text and wrap to the next
        // line.
        val params = quickInfoLayout.layoutParams as FlexboxLayout.LayoutParams
        params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        quickInfoLayout.layoutParams = params

        // The icon resource name is built from a format string and the lowercased type; when no
        // drawable is found, the image view keeps what the layout gives it.
        val drawable =
            UtilityMethods.loadDrawableByName(
                String.format(
                    Locale.getDefault(),
                    SMApplication.instance.resources.getString(R.string.name_quick_info_icon),
                    type.lowercase(Locale.getDefault())
                )
            )
        drawable?.let { quickInfoLayout.findViewById<ImageView>(R.id.lbl_quick_info_title).setImageDrawable(it) }

        quickInfoLayout.findViewById<TextView>(R.id.text_quick_info_item).text = label

        // Only the rating chip gets a click handler.
        if (type == "rating") {
            quickInfoLayout.findViewById<View>(R.id.icon_view_rating).setOnClickListener { onClickRating() }
        }
    }
}
