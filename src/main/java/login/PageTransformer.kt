/*
 * Makes pager pages crossfade: each page cancels its sideways offset and fades by its distance
 * from the centre.
 */
package login

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Hint pages of the login pager fade into each other in place instead of sliding sideways.
 */
class PageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The page is held where it is; only its alpha follows the scroll position.
        page.translationX = -position * page.width
        // For a width of 1000 and position 0.25, translationX is -250 and alpha 0.75; at ±1 and
        // beyond, the page is invisible.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
