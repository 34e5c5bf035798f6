/*
 * Abstract base for the profile layout binding. It stores 22 views supplied by a subclass
 * constructor as public final fields and offers two static inflate entry points. Both overloads
 * end in ViewDataBinding.inflateInternal with one fixed layout resource id, and its result is
 * returned as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileLayoutBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout bottomLayout;

  public final Guideline bottomGuideline;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final View footerDivider;

  public final CardView secondaryCardView;

  public final ImageView photoView;

  public final Guideline topGuideline;

  public final ImageView badgeView;

  public final View divider;

  /**
   * The parameter order differs from the order the fields are declared in. Each argument is stored
   * into the field of the same name, so subclasses must pass the views in exactly this order.
   */
  protected ProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline topGuideline, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, View divider, ImageView photoView, ImageView badgeView,
      TextView titleText, Guideline bottomGuideline, View footerDivider,
      CardView secondaryCardView, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topGuideline = topGuideline;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.photoView = photoView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.bottomGuideline = bottomGuideline;
    this.footerDivider = footerDivider;
    this.secondaryCardView = secondaryCardView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.actionButton = actionButton;
  }

  /**
   * Entry point for when no binding component is wanted. The attachToRoot flag is applied by the
   * inflation inside inflateInternal.
   */
  public static ProfileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the binding is created without a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ProfileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id is fixed. The root, attach flag and component are passed through
    // unchanged.
    return ViewDataBinding.inflateInternal(inflater, 2131558702, root, attachToRoot, component);
  }
}
