/*
 * Binds the container FrameLayout to RegisterActivity by id and clears it on unbind, which throws
 * if it is called a second time.
 */
package com.cyvitec.sm.ui.fragments.views.forms.register.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class RegisterActivity_ViewBinding
    implements Unbinder
{

    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity registeractivity, View view)
    {
        target = registeractivity;
        registeractivity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    }

    public void unbind()
    {
        RegisterActivity registeractivity = target;
        if(registeractivity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // target is cleared first, so a repeated unbind call throws.
            target = null;
            registeractivity.container = null;
            return;
        }
    }

}
