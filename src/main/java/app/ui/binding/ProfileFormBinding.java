/*
 * Builds a typed handle on the profile_form layout: a root LinearLayout and twelve required
 * children. These are an AutoImageView, two LinearLayouts, two TextViews, an ImageView, three
 * EditTextLayouts, a RecyclerView, a NestedScrollView and a Toolbar. The one-argument inflate
 * forwards with no parent. The three-argument inflate inflates the layout unattached, attaches it
 * only on request, and hands the root to bind. bind resolves each child by ID in a fixed order. It
 * returns an immutable instance when all are found, or throws a NullPointerException naming the
 * first ID that is absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView photo;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditTextLayout searchField;

  @NonNull
  public final EditTextLayout noteField;

  /**
   * The RecyclerView is exposed as listView although it is looked up under the recycler_view ID.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditTextLayout emailField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  private ProfileFormBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView photo,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull EditTextLayout searchField,
      @NonNull EditTextLayout noteField, @NonNull RecyclerView listView,
      @NonNull EditTextLayout emailField, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.photo = photo;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.icon = icon;
    this.searchField = searchField;
    this.noteField = noteField;
    this.listView = listView;
    this.emailField = emailField;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot create LayoutParams for the root's layout attributes, and
   * attaching is off.
   */
  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added through
    // parent.addView.
    View root = inflater.inflate(ResourceIdsTertiary.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, and each failure breaks out with id still holding
    // that ID. The error therefore names only the first missing view.
    missingId: {
      id = ResourceIdsPrimary.photo;
      AutoImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type. This layout's footer_layout view must be a
      // LinearLayout, unlike the RelativeLayout bound to the same ID in PdfViewerBinding, or the
      // assignment throws ClassCastException.
      id = ResourceIdsPrimary.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // titleText is bound to the label ID.
      id = ResourceIdsPrimary.label;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // searchField, noteField and emailField are each looked up under their own ID.
      id = ResourceIdsPrimary.search_field;
      EditTextLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.note_field;
      EditTextLayout noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recycler_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.email_field;
      EditTextLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // subtitleText is bound to the text_view ID.
      id = ResourceIdsPrimary.text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all twelve children were found.
      return new ProfileFormBinding((LinearLayout) rootView, photo, headerLayout, footerLayout,
          titleText, icon, searchField, noteField, listView, emailField, scrollView, subtitleText,
          toolbar);
    }
    // getResourceName supplies the full resource name for the message. It throws
    // Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
