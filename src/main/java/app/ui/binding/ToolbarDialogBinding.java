/*
 * Binds a layout under a LinearLayout root that has a toolbar with a title, a header icon inside a
 * header layout, a message text and image, and positive and negative buttons inside a buttons
 * layout. Either inflate overload builds the tree and passes its root to bind. bind finds each
 * view by ID in a fixed order and constructs the binding only when all of them are present. A
 * missing view ends bind with an exception naming its ID, so the returned binding never holds null
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ToolbarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView headerIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final AutoBackgroundButton positiveButton;

  @NonNull
  public final AutoBackgroundButton negativeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * positiveButton and negativeButton share a type, so their order in the call from bind is the
   * only thing that keeps the two from being swapped.
   */
  private ToolbarDialogBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView headerIcon,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView messageText, @NonNull ImageView messageImage,
      @NonNull AutoBackgroundButton positiveButton, @NonNull AutoBackgroundButton negativeButton,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.buttonsLayout = buttonsLayout;
    this.messageText = messageText;
    this.messageImage = messageImage;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams;
   * whoever shows the view decides its size.
   */
  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's kind,
    // and the return value stays the layout root that bind needs.
    View root = inflater.inflate(ResourceIdsTertiary.toolbarDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of the block with id still set. For example, if headerIcon
    // through messageText are found but messageImage is not, the exception names messageImage, and
    // the button, title and toolbar lookups are skipped.
    missingId: {
      id = ResourceIdsPrimary.headerIcon;
      AutoImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.positiveButton;
      AutoBackgroundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.negativeButton;
      AutoBackgroundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX appcompat class. A framework android.widget.Toolbar under
      // this ID would fail the cast on assignment rather than count as missing.
      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarDialogBinding((LinearLayout) rootView, headerIcon, headerLayout,
          buttonsLayout, messageText, messageImage, positiveButton, negativeButton, title, toolbar);
    }
    // Only reached through a break, so id names the view that was not found; getResourceName turns
    // it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
