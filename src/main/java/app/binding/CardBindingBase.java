/*
 * Abstract card binding that keeps a user profile, two nullable Boolean flags and an included
 * details binding; subclasses store the inputs in these fields and forward them to the include.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profiles.UserProfile;

public abstract class CardBindingBase extends ViewDataBinding {

    protected UserProfile state;
    protected Boolean blocked;
    protected Boolean allowed;

    public final DetailsBinding userMiniInclude;

    protected CardBindingBase(Object bindingComponent, View root_, int localFieldCount
        , DetailsBinding userMiniInclude
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.userMiniInclude = userMiniInclude;
    }
}
