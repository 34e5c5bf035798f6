package com.cyvitec.sm.ui.tabbar.view

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import app.photos.PhotoRepository
import filters.FilterRepository
import viewmodel.PhotoSearchViewModelFactory

/**
 * PhotoSearchViewModelFactory under the name the tab bar uses.
 */
class FiltersViewModelFactory(
    photoRepository: PhotoRepository,
    filterRepository: FilterRepository,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : PhotoSearchViewModelFactory(photoRepository, filterRepository, owner, defaultArgs)
