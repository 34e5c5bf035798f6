package viewmodel

import androidx.savedstate.SavedStateRegistryOwner

/**
 * SearchViewModelFactory under the name the tab bar uses.
 */
class SavedStateFactory(owner: SavedStateRegistryOwner) : SearchViewModelFactory(owner)
