/*
 * Binds the login screen by taking its root, looking up containers, an action button, texts and a
 * toolbar, and binding four included sections through their own binding classes. Callers either
 * inflate, which then binds, or call bind directly on an existing view. Either way the result
 * holds every view, or an exception is thrown. The root must be a LoginScreenConstraintSetLayout
 * and is exposed through both getRoot and the screenLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.ui.login.helpers.LoginScreenConstraintSetLayout;

import views.ViewFinder;

public final class LoginBinding2 {
  private final LoginScreenConstraintSetLayout rootLayout;

  public final FrameLayout bottomContainer;

  public final Button actionButton;

  public final LoginScreenConstraintSetLayout screenLayout;

  public final FrameLayout fragmentContainer;

  public final HeaderBinding header;

  public final DetailsBinding2 details;

  public final FooterBinding footer;

  public final InputFieldBinding settings;

  public final FrameLayout overlayContainer;

  public final TextView messageText;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Toolbar toolbar;

  private LoginBinding2(LoginScreenConstraintSetLayout rootLayout,
      FrameLayout bottomContainer, Button actionButton,
      LoginScreenConstraintSetLayout screenLayout, FrameLayout fragmentContainer,
      HeaderBinding header, DetailsBinding2 details,
      FooterBinding footer, InputFieldBinding settings,
      FrameLayout overlayContainer, TextView messageText,
      ConstraintLayout contentLayout, TextView subtitleText,
      TextView titleText, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.bottomContainer = bottomContainer;
    this.actionButton = actionButton;
    this.screenLayout = screenLayout;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.details = details;
    this.footer = footer;
    this.settings = settings;
    this.overlayContainer = overlayContainer;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public LoginScreenConstraintSetLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the layout gets no parent layout params and is not attached
   * anywhere.
   */
  public static LoginBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand when
   * attachToParent is true, so parent supplies layout params in both cases. Passing attachToParent
   * true with a null parent fails at addView.
   */
  public static LoginBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up in a fixed order, and its id is written to id first so that a
   * break out of the labeled block reports the first one missing. Included sections are bound as
   * soon as their container is found, so a failure inside one of them surfaces before the later
   * lookups run.
   */
  public static LoginBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131361982;
      FrameLayout bottomContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131361983;
      View header = ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = 2131361984;
      Button actionButton = (Button) ViewFinder.findChildView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131361985;
      TextView messageText = (TextView) ViewFinder.findChildView(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131361986;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361989;
      View details = ViewFinder.findChildView(rootView, id);
      if (details == null) {
        break missingId;
      }
      // DetailsBinding2.bind throws its own NullPointerException if one of its seven children is
      // missing, naming that child's id rather than this container's.
      DetailsBinding2 binding_details = DetailsBinding2.bind(details);

      id = 2131361990;
      View footer = ViewFinder.findChildView(rootView, id);
      if (footer == null) {
        break missingId;
      }
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = 2131361991;
      View settings = ViewFinder.findChildView(rootView, id);
      if (settings == null) {
        break missingId;
      }
      InputFieldBinding binding_settings = InputFieldBinding.bind(settings);

      id = 2131361993;
      FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed here because the screen layout is the root itself; the same object is
      // also stored as rootLayout.
      LoginScreenConstraintSetLayout screenLayout = (LoginScreenConstraintSetLayout) rootView;

      id = 2131362000;
      TextView subtitleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362002;
      TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362005;
      FrameLayout overlayContainer = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = 2131362949;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoginBinding2((LoginScreenConstraintSetLayout) rootView, bottomContainer,
          actionButton, screenLayout, fragmentContainer, binding_header, binding_details,
          binding_footer, binding_settings, overlayContainer, messageText, contentLayout,
          subtitleText, titleText, toolbar);
    }
    // Reports the missing view by its resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
