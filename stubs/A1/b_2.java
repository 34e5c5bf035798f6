// Stand-in for the obfuscated compose view-model lookup (A1.b_2), written from its callers: the owner's
// ViewModelProvider gives the view model.
package A1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class b_2 {
    public static ViewModel b(Class modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            Object extras, I.l_2 composer, int changed, int defaults) {
        // extras is ignored here, while Compose's viewModel lookup passes it to the provider.
        ViewModelProvider provider = factory != null ? new ViewModelProvider(owner, factory) : new ViewModelProvider(owner);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }
}
