/*
 * Gives typed access to thirteen views of the recycler_search layout under a root LinearLayout.
 * Among them are a toolbar, a search view, a RecyclerView, a loading indicator, a retry button,
 * several panels and texts, and a plain divider view. The one-argument inflate calls the
 * three-argument form with no parent. That form inflates the layout and passes the root to bind,
 * which resolves each view by ID in field order and throws on the first one that is absent.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class RecyclerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView heroImage;

  @NonNull
  public final LinearLayout emptyPanel;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RelativeLayout searchPanel;

  @NonNull
  public final AutoBackgroundButton retryButton;

  @NonNull
  public final RelativeLayout errorPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final SearchView searchView;

  /**
   * Typed as plain View, so any view class carrying the divider ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final Toolbar toolbar;

  private RecyclerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AutoImageView heroImage, @NonNull LinearLayout emptyPanel,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView emptyText,
      @NonNull RecyclerView resultList, @NonNull RelativeLayout searchPanel,
      @NonNull AutoBackgroundButton retryButton, @NonNull RelativeLayout errorPanel,
      @NonNull LinearLayout bottomPanel, @NonNull SearchView searchView, @NonNull View divider,
      @NonNull TextView counterText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.emptyPanel = emptyPanel;
    this.loadingIndicator = loadingIndicator;
    this.emptyText = emptyText;
    this.resultList = resultList;
    this.searchPanel = searchPanel;
    this.retryButton = retryButton;
    this.errorPanel = errorPanel;
    this.bottomPanel = bottomPanel;
    this.searchView = searchView;
    this.divider = divider;
    this.counterText = counterText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no container to build layout params
    // from; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand keeps the inflated root as the
    // value given to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.recycler_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so leaving the labelled block early leaves it
    // naming the first missing view.
    int id;
    missingId: {
      // Several fields take IDs whose names differ from the field: heroImage from icon_image,
      // emptyPanel from content_panel, resultList from item_list and counterText from label_text.
      // Layout edits must follow these IDs.
      id = ResourceIdsPrimary.icon_image;
      AutoImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.content_panel;
      LinearLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_indicator;
      // The loading indicator is a library view type; it is cast on assignment like the others, so
      // a different class under this ID throws ClassCastException.
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.item_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.search_panel;
      RelativeLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.retry_button;
      AutoBackgroundButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.error_panel;
      RelativeLayout errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.label_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only at
      // descendants; a non-LinearLayout root throws ClassCastException.
      return new RecyclerSearchBinding((LinearLayout) rootView, heroImage, emptyPanel,
          loadingIndicator, emptyText, resultList, searchPanel, retryButton, errorPanel,
          bottomPanel, searchView, divider, counterText, toolbar);
    }
    // The exception names the first missing ID in lookup order. For example, if both retry_button
    // and toolbar are absent, only retry_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
