/*
 * Gives typed access to nine tile grids and three panels found below a root LinearLayout. Only
 * bind is offered, so the caller supplies a view tree that was inflated elsewhere. bind checks the
 * twelve IDs in a fixed order and throws, naming the first one that is absent. Otherwise it wraps
 * the root and the found views in a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

public final class TileGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered grid fields match the numbered tile_grid IDs one to one, and the panel fields
   * match the tile_panel IDs.
   */
  @NonNull
  public final GridTileLayout grid1;

  @NonNull
  public final GridTileLayout grid2;

  @NonNull
  public final GridTileLayout grid3;

  @NonNull
  public final GridTileLayout grid4;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final GridTileLayout grid5;

  @NonNull
  public final GridTileLayout grid6;

  @NonNull
  public final GridTileLayout grid7;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final GridTileLayout grid8;

  @NonNull
  public final LinearLayout panel3;

  @NonNull
  public final GridTileLayout grid9;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private TileGridBinding(@NonNull LinearLayout rootView, @NonNull GridTileLayout grid1,
      @NonNull GridTileLayout grid2, @NonNull GridTileLayout grid3, @NonNull GridTileLayout grid4,
      @NonNull LinearLayout panel1, @NonNull GridTileLayout grid5, @NonNull GridTileLayout grid6,
      @NonNull GridTileLayout grid7, @NonNull LinearLayout panel2, @NonNull GridTileLayout grid8,
      @NonNull LinearLayout panel3, @NonNull GridTileLayout grid9) {
    this.rootView = rootView;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.grid4 = grid4;
    this.panel1 = panel1;
    this.grid5 = grid5;
    this.grid6 = grid6;
    this.grid7 = grid7;
    this.panel2 = panel2;
    this.grid8 = grid8;
    this.panel3 = panel3;
    this.grid9 = grid9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileGridBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it equal to the ID that failed and no
    // later lookup runs.
    missingId: {
      id = ResourceIdsPrimary.tile_grid_1;
      // Each result is cast to GridTileLayout on assignment; a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      GridTileLayout grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_2;
      GridTileLayout grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_3;
      GridTileLayout grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_4;
      GridTileLayout grid4 = ViewBindings.findChildViewById(rootView, id);
      if (grid4 == null) {
        break missingId;
      }

      // Panel lookups are interleaved with the grids, so the order decides which ID the error
      // names. For example, with both tile_panel_1 and tile_grid_5 missing, tile_panel_1 is
      // reported.
      id = ResourceIdsPrimary.tile_panel_1;
      LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_5;
      GridTileLayout grid5 = ViewBindings.findChildViewById(rootView, id);
      if (grid5 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_6;
      GridTileLayout grid6 = ViewBindings.findChildViewById(rootView, id);
      if (grid6 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_7;
      GridTileLayout grid7 = ViewBindings.findChildViewById(rootView, id);
      if (grid7 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_panel_2;
      LinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_8;
      GridTileLayout grid8 = ViewBindings.findChildViewById(rootView, id);
      if (grid8 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_panel_3;
      LinearLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tile_grid_9;
      GridTileLayout grid9 = ViewBindings.findChildViewById(rootView, id);
      if (grid9 == null) {
        break missingId;
      }

      // The root is cast here, not searched, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child was found.
      return new TileGridBinding((LinearLayout) rootView, grid1, grid2, grid3, grid4, panel1,
          grid5, grid6, grid7, panel2, grid8, panel3, grid9);
    }
    // getResourceName turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
