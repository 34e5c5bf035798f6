// Stand-in for the obfuscated compose local view-model-store owner (A1.a_2), written from its callers: the
// screen's context when it is one.
package A1;

public class a_2 {
    public static final Companion a_5 = new Companion();

    public static class Companion {
        public androidx.lifecycle.ViewModelStoreOwner a(I.l_2 composer, int changed) {
            // Only the context is tried here, whereas Compose's LocalViewModelStoreOwner falls
            // back to the view tree's owner.
            Object context = composer.screen().context();
            return context instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) context : null;
        }
    }
}
