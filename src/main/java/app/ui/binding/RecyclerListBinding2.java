/*
 * Gives typed access to the views of the recycler_list layout: a header, a list and two buttons,
 * all under a RelativeLayout root. Either inflate overload builds the tree and hands the root to
 * bind. bind finds each required child by id in a fixed order. A missing child makes it throw a
 * NullPointerException naming the resource; otherwise it returns an immutable holder of the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

/**
 * The root type here is RelativeLayout, unlike the LinearLayout roots of the sibling bindings.
 * Code that adds views to getRoot() must therefore use RelativeLayout layout params.
 */
public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AutoBackgroundButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoBackgroundButton footerButton;

  private RecyclerListBinding2(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull AutoBackgroundButton actionButton, @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout, @NonNull TextView subtitleText,
      @NonNull RecyclerView recyclerView, @NonNull AutoBackgroundButton footerButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes get no parent-specific params and
    // the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.recycler_list, parent, false);
    // Attaching calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.list_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // name_layout is bound as a RelativeLayout here but as a LinearLayout in AlarmItemBinding.
      // Each cast only has to match the view class in the layout being bound.
      id = ResourceIdsPrimary.name_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The text under name_text becomes subtitleText. The field name follows its role in this
      // list, not the id.
      id = ResourceIdsPrimary.name_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recycler_view;
      // The binding only finds the RecyclerView; the caller sets its adapter and layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer_button;
      AutoBackgroundButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type. A root of any other class throws
      // ClassCastException after all seven lookups succeed.
      return new RecyclerListBinding2((RelativeLayout) rootView, contentLayout, actionButton,
          titleText, headerLayout, subtitleText, recyclerView, footerButton);
    }
    // id names the lookup that broke out of the block and is turned into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
