package factory

import androidx.fragment.app.FragmentActivity

/**
 * viewmodel.ViewModelFactory under the name the membership list uses.
 */
class ViewModelFactory(activity: FragmentActivity, repository: Any) : viewmodel.ViewModelFactory(activity, repository)
