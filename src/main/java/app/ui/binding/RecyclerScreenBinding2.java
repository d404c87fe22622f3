/*
 * Binds a list screen built around a RecyclerView. The screen also has header and footer images, a
 * loading indicator from the AVLoadingIndicatorView library, a toolbar and a text view. Either
 * inflate overload creates the recycler_screen layout detached, attaches it only when asked, and
 * hands the root to bind. bind checks seven IDs in a fixed order and either returns a fully filled
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding2 implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AutoImageView headerImage;

  public final LinearLayout content;

  public final AutoImageView footerImage;

  public final AVLoadingIndicatorView loadingIndicator;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final Toolbar toolbar;

  private RecyclerScreenBinding2(LinearLayout rootLayout, AutoImageView headerImage,
      LinearLayout content, AutoImageView footerImage, AVLoadingIndicatorView loadingIndicator,
      RecyclerView recyclerView, TextView emptyText, Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.content = content;
    this.footerImage = footerImage;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static RecyclerScreenBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerScreenBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsPrimary.header_image;
      AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_layout;
      // The LinearLayout stored as content is the one under header_layout, the same ID
      // EditFormBinding2 exposes as header and ViewPagerScreenBinding as contentLayout.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer_image;
      AutoImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_indicator;
      // The loading indicator must be an AVLoadingIndicatorView; a view of another type under
      // loading_indicator fails with ClassCastException at this assignment.
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar_title;
      // The field named emptyText is read from toolbar_title, so text set through emptyText
      // appears in whichever view carries that ID.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      // toolbar is checked after toolbar_title. If both are missing, the exception names
      // toolbar_title because it is checked first.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Argument order has to follow the
      // constructor, since the two AutoImageView parameters share a type.
      return new RecyclerScreenBinding2((LinearLayout) rootView, headerImage, content, footerImage,
          loadingIndicator, recyclerView, emptyText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
