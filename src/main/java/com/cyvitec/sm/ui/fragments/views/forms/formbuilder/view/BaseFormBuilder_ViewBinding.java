/*
 * Connects views in the form builder layout to fields on a BaseFormBuilder and routes footer
 * button clicks to its footerButtonPressed method. The constructor fills the target's parent,
 * progress, field-list and footer-button fields by id, using Butter Knife helpers that fail when a
 * required view is missing or has the wrong type. The footer view is kept here so that unbind can
 * detach its click listener. unbind clears every bound field and may be called only once.
 */
package com.cyvitec.sm.ui.fragments.views.forms.formbuilder.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvitec.sm.R;

public class BaseFormBuilder_ViewBinding
    implements Unbinder
{

    private BaseFormBuilder target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View footerBtnView;

    public BaseFormBuilder_ViewBinding(final BaseFormBuilder target, View view)
    {
        this.target = target;
        target.mFormParent = Utils.findRequiredViewAsType(view, R.id.fragment_base_form_parent, "field 'mFormParent'", ConstraintLayout.class);
        target.mFormProgress = Utils.findRequiredView(view, R.id.fragment_base_form_progress, "field 'mFormProgress'");
        target.mFormFieldListHolder = Utils.findRequiredViewAsType(view, R.id.fragment_base_form_form_field_list, "field 'mFormFieldListHolder'", LinearLayout.class);
        // view is reused to hold the footer button; the description names both the field and the
        // method so a missing-view error mentions both.
        view = Utils.findRequiredView(view, R.id.fragment_base_form_footer_btn, "field 'mFormFooterBtn' and method 'footerButtonPressed'");
        target.mFormFooterBtn = Utils.castView(view, R.id.fragment_base_form_footer_btn, "field 'mFormFooterBtn'", Button.class);
        footerBtnView = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession,
        // so a rapid double tap triggers a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view1)
            {
                // castParam casts the clicked view to Button before passing it to the target.
                target.footerButtonPressed(Utils.castParam(view1, "doClick", 0, "footerButtonPressed", 0, Button.class));
            }
        }
);
    }

    public void unbind()
    {
        BaseFormBuilder baseformbuilder = target;
        if(baseformbuilder == null)
        {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // target is cleared first, so any later call to unbind throws.
            target = null;
            baseformbuilder.mFormParent = null;
            baseformbuilder.mFormProgress = null;
            baseformbuilder.mFormFieldListHolder = null;
            baseformbuilder.mFormFooterBtn = null;
            footerBtnView.setOnClickListener(null);
            footerBtnView = null;
            return;
        }
    }

}
