/*
 * Binds a screen whose LinearLayout root holds a logo image, a header layout, a toolbar with its
 * title text, and a ViewPager2. Both inflate overloads inflate view_pager_screen detached, attach
 * only when asked, then call bind. bind resolves five IDs in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerScreenBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AutoImageView logo;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final ViewPager2 pager;

  private ViewPagerScreenBinding(LinearLayout rootLayout, AutoImageView logo,
      LinearLayout contentLayout, TextView titleText, Toolbar toolbar, ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.logo = logo;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ViewPagerScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.header_image;
      // header_image is stored here as logo; EditFormBinding2 and RecyclerScreenBinding2 read the
      // same ID as photo and headerImage.
      AutoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The toolbar title is looked up from the root, not from the toolbar, so it only has to be
      // somewhere beneath the root.
      id = ResourceIdsPrimary.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pager;
      // pager is the last ID checked, so it is reported missing only when all four header and
      // toolbar views were found.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must follow the constructor for
      // each field to receive its view.
      return new ViewPagerScreenBinding((LinearLayout) rootView, logo, contentLayout, titleText,
          toolbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
