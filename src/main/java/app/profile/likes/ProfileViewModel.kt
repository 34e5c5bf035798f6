package app.profile.likes

import app.config.UtilityMethods
import app.jsonrpc.JsonRpcException
import com.cyvitec.sm.model.SearchResult
import com.cyvitec.sm.model.UserProfile
import com.cyvitec.sm.ui.profile.view.ProfileActivity.ProfileEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProfileViewModel {

    inner class ProfilePhotosLoader(
        private val items: List<UserProfile.User>,
        private val aspectRatio: String
    ) : Flow<SearchResult> {
        override suspend fun collect(collector: FlowCollector<SearchResult>) {
            // Items are requested one at a time, in list order, and each result is emitted before
            // the next request starts.
            items.map {
                try {
                    collector.emit(socialService.getPhotos(aspectRatio, it.id, 1))
                } catch (ex: Exception) {
                    // Loading the photos failed, so fall back to fetching the profile itself
                    fetchProfile(it.id)
                }
            }
        }
    }

    inner class PageChangeObserver<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // The casts assume an Int page index. A value of zero or below, or one equal to the
            // old value, posts no event.
            if (newValue != oldValue && (newValue as Int) > 0) {
                val event =
                    when {
                        (newValue as Int) > (oldValue as Int) -> ProfileEvent.Dismiss
                        else -> ProfileEvent.Confirm
                    }
                emitProfileEvent(newValue, event)
            }
        }
    }

    inner class NameChangeObserver<T>(initialValue: T) : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            if (newValue != oldValue)
                nameLiveData.value = newValue as String
        }
    }

    class TimestampComparator : Comparator<SearchResult> {
        override fun compare(o1: SearchResult, o2: SearchResult): Int {
            // Results are ordered by position ascending, even though the class name says
            // timestamp.
            return compareValues(o1.position, o2.position)
        }
    }

    inner class LikeProfileAction(private val profile: UserProfile) {
        suspend fun run() {
            val likedProfile = likeService.like(profile.user.id)
            messageLiveData.value = "Liked!"
            updateLikedProfile(likedProfile)
        }
    }

    inner class UnlikeProfileAction(private val profile: UserProfile) {
        suspend fun run() {
            val unlikedProfile = unlikeService.unlike(profile.user.id)
            messageLiveData.value = "Unliked!"
            updateLikedProfile(unlikedProfile)
        }
    }

    inner class LikeErrorHandler(
        private val action: suspend CoroutineScope.() -> Unit,
        private val profile: UserProfile,
        private val like: Boolean
    ) {
        suspend fun run(coroutineScope: CoroutineScope) {
            try {
                coroutineScope.action()
            } catch (jex: JsonRpcException) {
                messageLiveData.value = jex.jsonRpcError.message
                when {
                    // For error -32005 the current state is only re-posted instead of reloading the profile
                    jex.jsonRpcError.code == "-32005" -> {
                        loadingState.value?.let {
                            // Setting a copy re-posts the current loading state so observers see
                            // it again. A null state is left alone.
                            loadingState.value = it.copy()
                        }
                    }
                    else -> {
                        // The flag is negated before the reload, so the profile is reloaded with
                        // the state from before the attempted change.
                        reloadProfileUpdate(profile, like.not())
                    }
                }
            }
        }
    }

    inner class ProfileStateCollector : FlowCollector<SearchResult> {
        override suspend fun emit(value: SearchResult) {
            handleEmitted(value)
        }
    }

    inner class UnlikeErrorHandler(private val action: suspend CoroutineScope.() -> Unit) {
        suspend fun run(coroutineScope: CoroutineScope) {
            try {
                coroutineScope.action()
            } catch (jex: JsonRpcException) {
                messageLiveData.value = jex.jsonRpcError.message
                loadingState.value?.let {
                    loadingState.value = it.copy()
                }
            }
        }
    }

    inner class ResetBlockedSlots(
        private val index: Int,
        private val pageRangeSize: Int,
        private val event: ProfileEvent
    ) {
        suspend fun run() {
            val range = UtilityMethods.getPageRange(index, pageRangeSize, event)
            // Index 0 is never cleared. Only loaded pages inside the inclusive range from
            // getPageRange are reset.
            for (i in 1 until pageLoaded.size) {
                if(i >= range.first && i<= range.last && pageLoaded[i]) {
                    pageLoaded[i] = false
                }
            }
        }
    }
}
