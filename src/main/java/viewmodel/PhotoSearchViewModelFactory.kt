/*
 * Holds the two repositories and gives both to every PhotoSearchViewModel it creates. The key and
 * SavedStateHandle are not passed on, and defaultArgs reach only the base factory.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.photos.PhotoRepository
import filters.FilterRepository
import photosearch.PhotoSearchViewModel
import remote.ApiClientWrapper

/**
 * Builds the gallery's PhotoSearchViewModel.
 */
open class PhotoSearchViewModelFactory(
    private val photoRepository: PhotoRepository,
    private val filterRepository: FilterRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * This constructor builds a new FilterRepository over the given ApiClientWrapper, so callers
     * holding only a client get the same setup as the primary constructor.
     */
    constructor(
        photoRepository: PhotoRepository,
        apiClient: ApiClientWrapper,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?
    ) : this(photoRepository, FilterRepository(apiClient), owner, defaultArgs)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        if (modelClass.isAssignableFrom(PhotoSearchViewModel::class.java)) {
            // Every created view model shares the factory's repository instances rather than
            // getting new ones; any other class throws.
            return PhotoSearchViewModel(photoRepository, filterRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
