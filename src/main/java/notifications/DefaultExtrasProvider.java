/*
 * Produces the CreationExtras for creating a fragment's view model. It uses the supplied
 * producer's result when that is non-null, and otherwise the host activity's default extras.
 */
package notifications;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import internal.Lambda;

public final class DefaultExtrasProvider extends Lambda implements Function0 {
    final Function0 defaultProvider;
    final Fragment owner;

    public DefaultExtrasProvider(Function0 extrasProducer, Fragment owner) {
        super(0);
        this.defaultProvider = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.defaultProvider;
        CreationExtras extras;
        // With no producer, or one that returns null, control falls through to the activity.
        // requireActivity throws if the fragment is not attached.
        if(producer != null) {
            extras = (CreationExtras)producer.invoke();
            if(extras != null) {
                return extras;
            }
        }

        extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
