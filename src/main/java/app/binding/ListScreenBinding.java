/*
 * Holds direct references to the eight required children of a list screen whose root is a
 * LinearLayout. inflate creates the view tree and delegates to bind. bind looks up the back and
 * close buttons, the top and bottom bars, the RecyclerView and the three text views, in that
 * order. The first missing child ends the lookup with a NullPointerException naming its resource.
 * Otherwise getRoot returns the root that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.R;

import views.ViewFinder;

public final class ListScreenBinding  {
  private final LinearLayout rootView;

  public final RelativeLayout topLayout;

  public final ImageButton backButton;

  public final RecyclerView listView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final ImageButton closeButton;

  public final RelativeLayout bottomLayout;

  private ListScreenBinding(LinearLayout rootView, ImageButton backButton,
      ImageButton closeButton, RelativeLayout topLayout,
      RelativeLayout bottomLayout, RecyclerView listView,
      TextView titleText, TextView subtitleText, TextView footerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works on a hierarchy that is already inflated. The root is cast to LinearLayout at
   * construction, so a root of another type fails with ClassCastException only after every child
   * has been found.
   */
  public static ListScreenBinding bind(View rootView) {
    int id;
    // id is updated before each search so that a break carries the missing id to the error below.
    // With back_button present but close_button absent, the second lookup breaks and the message
    // names close_button.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ListScreenBinding((LinearLayout) rootView, backButton, closeButton, topLayout,
          bottomLayout, listView, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the new root itself is returned and takes its layout
    // params from parent. Attaching is then done by hand below.
    View root = inflater.inflate(2131558613, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
