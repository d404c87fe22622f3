/*
 * Binds the form layout inflated from temporary_info_form and exposes twelve child views, among
 * them a header image, a toolbar, an input field, a submit button and a message area. Both inflate
 * overloads end in bind. bind walks the IDs in a fixed order and returns a binding only when every
 * one resolves; the first ID not found is turned into its resource name and thrown inside a
 * NullPointerException. The header_image, header_layout, toolbar_title and toolbar IDs are also
 * looked up by RecyclerScreenBinding2 and ViewPagerScreenBinding, so each of those layouts needs
 * views with these IDs too.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding2 implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AutoImageView photo;

  public final LinearLayout header;

  public final LinearLayout footer;

  public final TextView title;

  public final ImageView icon;

  public final EditTextLayout inputField;

  public final AutoBackgroundButton submitButton;

  public final TextView subtitle;

  public final Toolbar toolbar;

  public final TextView hint;

  public final RelativeLayout container;

  public final TextView message;

  private EditFormBinding2(LinearLayout rootLayout, AutoImageView photo, LinearLayout header,
      LinearLayout footer, TextView title, ImageView icon, EditTextLayout inputField,
      AutoBackgroundButton submitButton, TextView subtitle, Toolbar toolbar, TextView hint,
      RelativeLayout container, TextView message) {
    this.rootLayout = rootLayout;
    this.photo = photo;
    this.header = header;
    this.footer = footer;
    this.title = title;
    this.icon = icon;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.hint = hint;
    this.container = container;
    this.message = message;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static EditFormBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates temporary_info_form detached. A given parent only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(LayoutIds.temporary_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditFormBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.header_image;
      // findChildViewById is generic, so the assignment casts the result. A view of another type
      // under header_image fails with ClassCastException here instead of being reported as
      // missing.
      AutoImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_layout;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer_layout;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // headline_text feeds the title field here, while AlarmActivationBinding stores the same ID
      // as timeText.
      id = ResourceIdsPrimary.headline_text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.form_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.input_field;
      EditTextLayout inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.submit_button;
      AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The TextView under toolbar_title is exposed as subtitle; the toolbar itself is found
      // separately under the toolbar ID.
      id = ResourceIdsPrimary.toolbar_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.hint_text;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.message_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // message_text is searched from the root rather than from message_container, so it is found
      // wherever it sits beneath the root.
      id = ResourceIdsPrimary.message_text;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several of them share the types
      // TextView or LinearLayout, so a swap would still compile but put views in the wrong fields.
      return new EditFormBinding2((LinearLayout) rootView, photo, header, footer, title, icon,
          inputField, submitButton, subtitle, toolbar, hint, container, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
