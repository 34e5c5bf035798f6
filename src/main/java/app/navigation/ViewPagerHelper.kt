package app.navigation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Shared set-up of the app's ViewPager2 pagers.
 */
object ViewPagerHelper {

    /**
     * Turns off the overscroll glow of the pager's inner list, so a tab pager looks like a plain
     * container.
     */
    fun configure(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
