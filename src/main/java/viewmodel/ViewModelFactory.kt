/*
 * Creates the view models of the member's screens, each over the one repository object the factory
 * was given, cast to the type that view model needs. The activity constructor also keeps the
 * application context, which only the blocked-users view model uses. The owner-only constructor
 * passes no repository, so with it only the search view model can be built, and that one comes
 * from SearchViewModelFactory. Only the membership and preference view models receive the
 * SavedStateHandle.
 */
package viewmodel

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.login.viewmodel.PreferenceViewModel
import app.login.viewmodel.RemoteRepository
import blocked.BlockedUsersViewModel
import membership.data.MembershipRepository
import membership.viewmodel.MembershipViewModel
import country.PreferenceCountryRepository
import country.PreferenceCountryViewModel
import repository.Repository
import search2.SearchViewModel2

/**
 * Builds the view models of the member's own screens over the repository it is given.
 */
open class ViewModelFactory(
    private val repository: Any?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Set only by the activity constructor and null for the other two, so BlockedUsersViewModel
     * then fails at requireNotNull.
     */
    private var context: Context? = null

    /**
     * The repository is widened to Any? to reach the primary constructor, and defaultArgs stays
     * null.
     */
    constructor(activity: FragmentActivity, repository: Any) : this(repository as Any?, activity) {
        context = activity.applicationContext
    }

    /**
     * For the search tab's view model, which builds its own repositories.
     */
    constructor(owner: SavedStateRegistryOwner) : this(null, owner)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Branches are tried in order and the first whose class accepts the request wins. A
        // repository of the wrong type fails with a ClassCastException here, at creation time.
        return when {
            modelClass.isAssignableFrom(BlockedUsersViewModel::class.java) ->
                BlockedUsersViewModel(repository as Repository, requireNotNull(context)) as T

            modelClass.isAssignableFrom(SearchViewModel2::class.java) ->
                SearchViewModelFactory.newSearchViewModel() as T

            modelClass.isAssignableFrom(MembershipViewModel::class.java) ->
                MembershipViewModel(repository as MembershipRepository, handle) as T

            modelClass.isAssignableFrom(PreferenceViewModel::class.java) ->
                PreferenceViewModel(repository as RemoteRepository, handle) as T

            modelClass.isAssignableFrom(PreferenceCountryViewModel::class.java) ->
                PreferenceCountryViewModel(repository as PreferenceCountryRepository) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
