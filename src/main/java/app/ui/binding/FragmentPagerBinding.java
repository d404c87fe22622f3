/*
 * Binds the pager fragment layout, which holds a ViewPager2 with a dots indicator, loading and
 * empty-state views, and header, toolbar and footer views. inflate builds it from
 * ResourceIdsTertiary.fragmentPager and passes the root to bind. bind resolves sixteen children by
 * ResourceIdsPrimary ids in a fixed order, stops at the first absent one and throws with its
 * resource name. Otherwise it constructs a binding whose fields and getRoot give callers direct
 * references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class FragmentPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AutoImageView headerImage;

  public final AutoImageView logoImage;

  public final LinearLayout bodyLayout;

  public final RelativeLayout topPanel;

  public final RelativeLayout bottomPanel;

  public final DotsIndicator pageIndicator;

  public final AVLoadingIndicatorView loadingView;

  public final AutoBackgroundButton actionButton;

  public final RelativeLayout emptyPanel;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  public final View divider;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final RelativeLayout footerPanel;

  public final TextView footerText;

  public final ViewPager2 pager;

  private FragmentPagerBinding(LinearLayout rootView, AutoImageView headerImage,
      AutoImageView logoImage, LinearLayout bodyLayout, RelativeLayout topPanel,
      RelativeLayout bottomPanel, DotsIndicator pageIndicator, AVLoadingIndicatorView loadingView,
      AutoBackgroundButton actionButton, RelativeLayout emptyPanel, View divider,
      TextView titleText, Toolbar toolbar, TextView subtitleText, RelativeLayout footerPanel,
      TextView footerText, ViewPager2 pager) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.logoImage = logoImage;
    this.bodyLayout = bodyLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.pageIndicator = pageIndicator;
    this.loadingView = loadingView;
    this.actionButton = actionButton;
    this.emptyPanel = emptyPanel;
    this.divider = divider;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.footerPanel = footerPanel;
    this.footerText = footerText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root, then attaches by hand if asked;
    // a caller passing true must supply a parent.
    View root = inflater.inflate(ResourceIdsTertiary.fragmentPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id of the lookup in progress. If headerImage through bottomPanel resolve
    // but the indicator is absent, the break leaves id equal to ResourceIdsPrimary.pageIndicator,
    // and that name appears in the message.
    missingId: {
      id = ResourceIdsPrimary.headerImage;
      AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.logoImage;
      AutoImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottomPanel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pageIndicator;
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The loadingView field is filled from the progressView id.
      id = ResourceIdsPrimary.progressView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.actionButton;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.emptyPanel;
      RelativeLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The titleText field is filled from the footerText id, while the footerText field further
      // down uses footerPanelText. Field names here do not match the layout ids.
      id = ResourceIdsPrimary.footerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footerPanel;
      RelativeLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // Looked up by footerPanelText, the id of the text inside the footer panel.
      id = ResourceIdsPrimary.footerPanelText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This is the last lookup; when several views are absent, only the first in this order is
      // reported.
      id = ResourceIdsPrimary.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it is
      // reached only after all sixteen lookups have succeeded.
      return new FragmentPagerBinding((LinearLayout) rootView, headerImage, logoImage, bodyLayout,
          topPanel, bottomPanel, pageIndicator, loadingView, actionButton, emptyPanel, divider,
          titleText, toolbar, subtitleText, footerPanel, footerText, pager);
    }
    // getResourceName yields the "package:type/entry" form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
