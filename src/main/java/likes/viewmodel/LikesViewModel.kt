package likes.viewmodel

import app.repository.SocialRepository
import com.cyvitec.sm.SessionManager
import viewmodel.singleArgViewModelFactory

/**
 * The likes tab: likes, matches and visitors over the social repository, and the counters the tab
 * bar shows for them.
 */
class LikesViewModel(private val repository: SocialRepository) : LikesState() {

    companion object {
        val FACTORY = singleArgViewModelFactory(::LikesViewModel)
    }

    /**
     * The counters come with the session state, so the session state is read again.
     */
    fun refreshCounts(refresh: Boolean) {
        SessionManager.getInstance().fetchUserData()
    }
}
