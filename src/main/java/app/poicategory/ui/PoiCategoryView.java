/*
 * Defines the operations a presenter calls to drive a category screen: toggling the map, progress,
 * refresh, search, button and filter state, and pushing points, regions, category sets, messages
 * and empty or error states. It extends DetailContext, so any implementation must also meet that
 * contract.
 */
package app.poicategory.ui;

import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;

import presenterbase.DetailContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * View showing the points of interest of a category.
 */
public interface PoiCategoryView extends DetailContext {

  void setMapVisible(boolean on);

  void showDetail(PointOfInterest poi, AlertConfig address);

  void setProgressVisible(boolean on);

  void showPoi(RescueRegion poi);

  void showFlag(RescueRegion region);

  /**
   * Takes an int header where showCategories takes a Category; both receive the same category set
   * and region.
   */
  void showFilteredCategories(int header, HashSet<Category> grid, RescueRegion poi);

  void showCategories(Category category, HashSet<Category> grid, RescueRegion poi);

  void setFilterState(boolean on, boolean header);

  void showCategoryList(List<PointOfInterest> models);

  void setButtonEnabled(boolean on);

  void setSearchEnabled(boolean on);

  void setRefreshing(boolean on);

  void showMessage(String text, boolean on);

  void showNotice(boolean on, String title);

  void showEmptyState();

  void showError();

  /**
   * Takes a concrete ArrayList, while showCategoryList accepts any List.
   */
  void showPois(RescueRegion point, ArrayList<PointOfInterest> list);
}
