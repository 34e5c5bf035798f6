/*
 * Abstract binding for a picture editing screen. It exposes a caption text view, a container and
 * two nested editor bindings, and holds a managed picture, an options click listener and a picture
 * section entry for subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.PictureManaged;
import com.cyvitec.sm.ui.editpicture.EditPictureActivity;

public abstract class PictureEditorBinding extends ViewDataBinding {

  protected PictureManaged mItem;

  protected EditPictureActivity.OptionsClickListener mClickListener;

  protected ListPictures.Section.Picture mPicture;

  public final EmojiTextView captionView;

  public final FrameLayout container;

  public final EditPictureBindingBase options;

  public final EditPictureBinding2 toolbar;

  protected PictureEditorBinding(Object component, View root, int fieldCount,
      EmojiTextView captionView, FrameLayout container,
      EditPictureBinding2 toolbar, EditPictureBindingBase options) {
    super(component, root, fieldCount);
    this.captionView = captionView;
    this.container = container;
    this.toolbar = toolbar;
    this.options = options;
  }

  /**
   * Concrete bindings implement these two setters for the values they bind. The mItem field has no
   * setter declared here.
   */
  public abstract void setListener(EditPictureActivity.OptionsClickListener listener);

  public abstract void setPictureSource(ListPictures.Section.Picture pictureSource);
}
