/*
 * Gives typed access to sixteen child views of the grid_tiles_fragment layout under a root
 * LinearLayout: six tile grids, four panels, four text views and two images. inflate creates the
 * tree from the layout resource and passes its root to bind. bind resolves every view by ID in the
 * order the fields are declared, stops at the first one that is absent and throws. As a result,
 * any binding it returns has all seventeen fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

public final class GridTilesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID named title; several fields here take IDs whose names differ from the
   * field, so any layout edit must follow the ID used in bind.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final GridTileLayout firstGrid;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final GridTileLayout secondGrid;

  @NonNull
  public final GridTileLayout thirdGrid;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final GridTileLayout fourthGrid;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final GridTileLayout fifthGrid;

  @NonNull
  public final GridTileLayout sixthGrid;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout footerPanel;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private GridTilesFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull GridTileLayout firstGrid, @NonNull LinearLayout firstPanel,
      @NonNull GridTileLayout secondGrid, @NonNull GridTileLayout thirdGrid,
      @NonNull LinearLayout secondPanel, @NonNull GridTileLayout fourthGrid,
      @NonNull LinearLayout thirdPanel, @NonNull GridTileLayout fifthGrid,
      @NonNull GridTileLayout sixthGrid, @NonNull TextView subtitleText,
      @NonNull ImageView firstImage, @NonNull TextView detailText, @NonNull TextView captionText,
      @NonNull ImageView secondImage, @NonNull LinearLayout footerPanel) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.firstGrid = firstGrid;
    this.firstPanel = firstPanel;
    this.secondGrid = secondGrid;
    this.thirdGrid = thirdGrid;
    this.secondPanel = secondPanel;
    this.fourthGrid = fourthGrid;
    this.thirdPanel = thirdPanel;
    this.fifthGrid = fifthGrid;
    this.sixthGrid = sixthGrid;
    this.subtitleText = subtitleText;
    this.firstImage = firstImage;
    this.detailText = detailText;
    this.captionText = captionText;
    this.secondImage = secondImage;
    this.footerPanel = footerPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately so that bind receives the inflated root itself. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIdsTertiary.grid_tiles_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTilesFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labelled block it holds
    // exactly the ID that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. For example, if
      // both first_panel and footer_panel are missing, the message names first_panel and the rest
      // are never searched.
      id = ResourceIdsPrimary.title;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.first_grid;
      // The found view is cast to the declared type on assignment; a view with this ID but another
      // class throws ClassCastException instead of yielding null.
      GridTileLayout firstGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.first_panel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.second_grid;
      GridTileLayout secondGrid = ViewBindings.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.third_grid;
      GridTileLayout thirdGrid = ViewBindings.findChildViewById(rootView, id);
      if (thirdGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.second_panel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourth_grid;
      GridTileLayout fourthGrid = ViewBindings.findChildViewById(rootView, id);
      if (fourthGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.third_panel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fifth_grid;
      GridTileLayout fifthGrid = ViewBindings.findChildViewById(rootView, id);
      if (fifthGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixth_grid;
      GridTileLayout sixthGrid = ViewBindings.findChildViewById(rootView, id);
      if (sixthGrid == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.footer_panel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only its
      // children; a root that is not a LinearLayout throws ClassCastException here.
      return new GridTilesFragmentBinding((LinearLayout) rootView, headerText, firstGrid,
          firstPanel, secondGrid, thirdGrid, secondPanel, fourthGrid, thirdPanel, fifthGrid,
          sixthGrid, subtitleText, firstImage, detailText, captionText, secondImage, footerPanel);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the missing layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
