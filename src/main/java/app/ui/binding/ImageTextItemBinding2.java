/*
 * Gives typed access to the image_text_item layout: an icon image and a text view inside a root
 * LinearLayout, which is also exposed as contentPanel. inflate builds the tree and hands its root
 * to bind. bind looks up the two children by ID and throws, naming the first missing ID, if either
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ImageTextItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final AppCompatTextView titleText;

  private ImageTextItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentPanel, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentPanel = contentPanel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching by hand keeps the inflated root as the
    // value passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding2 bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view.
    missingId: {
      id = ResourceIdsPrimary.image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // contentPanel is the root itself, cast rather than searched, so contentPanel and getRoot()
      // return the same object.
      LinearLayout contentPanel = (LinearLayout) rootView;

      // The field titleText is filled from the label_text ID; layout changes must keep that ID,
      // whatever the field is called.
      id = ResourceIdsPrimary.label_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextItemBinding2((LinearLayout) rootView, iconImage, contentPanel, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
