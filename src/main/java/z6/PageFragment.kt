/*
 * Shows one carousel page, chosen by the position argument that create stores in the fragment's
 * arguments. onCreateView inflates and keeps the binding. onViewCreated reads the position, folds
 * it into the page table, and sets the picture and the text. onDestroyView drops the binding so
 * the fragment does not keep the view tree once it is gone.
 */
package z6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.ImageTextBinding
import com.cyvitec.sm.R

/**
 * One page of the upgrade screen's feature carousel: a picture and the line under it.
 */
class PageFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ImageTextBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = ImageTextBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positions past the last page wrap round, so any index shows a page.
        val position = (arguments?.getInt("position") ?: 0) % PAGES.size
        // With five pages, position 7 becomes 7 % 5 = 2, the magnifier page; a missing argument
        // reads as 0, the first page.
        binding?.imageView?.setImageResource(PAGES[position].first)
        binding?.textView?.setText(PAGES[position].second)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Drawable and string resource pairs in carousel order; the list's size is the wrap-round
         * modulus.
         */
        private val PAGES = listOf(
            R.drawable.basic_heart_profile_red to R.string.upgrade_page_likes,
            R.drawable.basic_message_multiple to R.string.upgrade_page_messages,
            R.drawable.basic_magnifier to R.string.upgrade_page_visitors,
            R.drawable.basic_picture_multiple to R.string.upgrade_page_photos,
            R.drawable.heart_ff0070 to R.string.upgrade_page_recommended
        )

        /**
         * Keeping the position in the arguments rather than a field lets it survive the system
         * recreating the fragment.
         */
        fun create(position: Int): PageFragment = PageFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
