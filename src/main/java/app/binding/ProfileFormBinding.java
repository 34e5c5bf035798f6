/*
 * Abstract base for ProfileEditBinding-style bindings. It holds the views of a profile layout as
 * public final fields, plus the gender, flag and MessageThread values a subclass binds. The
 * constructor only stores what it receives; the subclass decides which view goes into each field
 * and fills the protected values through its setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.MessageThread;

import com.cyvitec.sm.annotations.defs.SMGender;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileFormBinding extends ViewDataBinding {

  /**
   * This field is distinct from the root passed to the superclass; the subclass supplies it from
   * one of its own binding slots.
   */
  public final View root;

  public final Button saveButton;

  protected SMGender gender;

  /**
   * A nullable Boolean; ProfileEditBinding reads a null value as false.
   */
  protected Boolean flag;

  public final ConstraintLayout container;

  public final EditText searchField;

  public final ConstraintLayout paymentContainer;

  public final ImageView icon;

  public final LinearLayout priceRow;

  public final AppCompatImageView avatar;

  public final AppCompatImageView badge;

  public final AppCompatImageView checkIcon;

  public final CircleImageView photo;

  public final EmojiTextView subtitle;

  public final LinearLayout detailsRow;

  /**
   * The other user and the reply state of this thread drive most of the bound views in
   * ProfileEditBinding.
   */
  protected MessageThread viewModel;

  public final RelativeLayout panel;

  public final RecyclerView list;

  public final TextView title;

  /**
   * The parameter order is the contract the subclass relies on when it passes views from its
   * binding slots.
   */
  protected ProfileFormBinding(Object component, View root, int fieldCount, View root2,
      Button saveButton, ConstraintLayout container, EditText searchField,
      ConstraintLayout paymentContainer, ImageView icon, LinearLayout priceRow,
      AppCompatImageView avatar, AppCompatImageView badge, AppCompatImageView checkIcon,
      CircleImageView photo, EmojiTextView subtitle, LinearLayout detailsRow,
      RelativeLayout panel, RecyclerView list, TextView title) {
    super(component, root, fieldCount);
    this.root = root2;
    this.saveButton = saveButton;
    this.container = container;
    this.searchField = searchField;
    this.paymentContainer = paymentContainer;
    this.icon = icon;
    this.priceRow = priceRow;
    this.avatar = avatar;
    this.badge = badge;
    this.checkIcon = checkIcon;
    this.photo = photo;
    this.subtitle = subtitle;
    this.detailsRow = detailsRow;
    this.panel = panel;
    this.list = list;
    this.title = title;
  }
}
