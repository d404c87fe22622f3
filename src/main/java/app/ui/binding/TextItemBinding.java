/*
 * Builds a typed handle on the text_item layout: a root LinearLayout, exposed both through getRoot
 * and as the content field, and an AppCompatTextView found under text_view. inflate inflates the
 * layout detached, optionally adds it to the parent, and passes it to bind. bind resolves the
 * single child or throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatTextView textView;

  private TextItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.content = content;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is then added with
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // content is the root view itself, so content and getRoot return the same object. A root that
    // is not a LinearLayout throws ClassCastException here, before the child lookup.
    LinearLayout content = (LinearLayout) rootView;

    int id = ResourceIdsPrimary.text_view;
    // With only one child to resolve, the missing case is handled inline rather than through a
    // labeled block.
    AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextItemBinding((LinearLayout) rootView, content, textView);
  }
}
