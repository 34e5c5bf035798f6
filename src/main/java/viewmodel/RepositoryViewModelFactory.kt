package viewmodel

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner

/**
 * ViewModelFactory under the name the quick search uses.
 */
class RepositoryViewModelFactory(repository: Any, owner: SavedStateRegistryOwner, defaultArgs: Bundle?) :
    ViewModelFactory(repository, owner, defaultArgs)
