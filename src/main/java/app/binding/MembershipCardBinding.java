/*
 * Abstract data binding for a membership card layout: it exposes a guideline and an included
 * detail binding, and holds the Membership2 that subclasses push to their views through
 * setMembership.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Membership2;

public abstract class MembershipCardBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final ModelDetailBinding dataInclude;

  protected Membership2 membership;

  protected MembershipCardBinding(Object component, View root, int fieldCount, Guideline guideline,
      ModelDetailBinding dataInclude) {
    super(component, root, fieldCount);
    this.guideline = guideline;
    this.dataInclude = dataInclude;
  }

  public abstract void setMembership(Membership2 membership);
}
