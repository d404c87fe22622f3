/*
 * Drives the detail screen for one point of interest. The constructor looks up the POI and its
 * category by id. attachView closes the screen when the POI is missing; otherwise it shows the
 * title and requests the action items from dataSource. An item with a title first asks for
 * confirmation on the UI thread and runs through ConfirmCallback, and an item without one runs at
 * once.
 */
package presenter;

import G9.b_2;

import app.menu2.SettingsMenuPresenter;
import app.model.RescueRegion;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.detail.ActionItemBinder;
import app.poi.detail.ActionableItem;
import app.reporting2.CrashReporter;

import android.app.Activity;
import android.content.Context;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.List;
import java.util.concurrent.Callable;

import presenterbase.ScreenPresenter;

import rx.usecase.ErrorLoggingSingleObserver;

public class LocationPresenter extends ScreenPresenter<LocationView>
  implements ActionItemBinder.ActionClickListener {

  private final PointOfInterest area;
  SettingsMenuPresenter dataSource;
  RescueRegion settings;
  Context context;
  private Category position;

  public LocationPresenter(PoiStore store, int poiId, int categoryId, RescueRegion settings) {
    // The settings parameter serves only these two lookups; the settings field is set separately
    // by LocationPresenterInjector.
    area = store.getPoiById(poiId, settings);
    position = store.getPoiCategoryById(categoryId, settings);
  }

  @Override public void detach() {
    super.detach();
  }

  public void attachView(LocationView view) {
    super.attach(view);

    // Without a POI there is nothing to show, so the screen is closed and no items are loaded.
    if (area == null) {
      view.finish();
      return;
    }

    view.showTitle(area.getTitle2());

    loadAreas();
  }

  private void loadAreas() {
    if (area != null && position != null && position.getIcon() != null) {
      dataSource.withDependencies(area, position.getIcon(), settings)
                .d(new ErrorLoggingSingleObserver<List<ActionableItem>>() {
                  @Override
                  public void c(List<ActionableItem> thing) {
                    handleAreas(thing);
                  }

                  public void handleAreas(final List<ActionableItem> thing) {
                    super.c(thing);

                    // The data source is disposed as soon as the items arrive. The view may have
                    // detached while waiting, so the items are shown only if one is still
                    // attached.
                    dataSource.dispose();

                    if (hasModel()) {
                      getModel().showAreas(thing);
                    }
                  }
                });
    }
  }

  @Override public void onActionClick() {
    // The position is shown only when a view is attached and both coordinates and the category
    // icon exist; otherwise the click is ignored.
    if (hasModel() && area != null && area.getLatitude() != null
        && area.getLongitude() != null && position != null && position.getIcon() != null) {
      getModel().showPosition(area.getTitle2(),
                              area.getLatitude(),
                              area.getLongitude(),
                              position.getIcon());
    }
  }

  public void onResult(final ActionableItem action) {
    if (hasModel()) {
      // A non-null title selects the confirmation path on the UI thread, and a null title runs the
      // callable directly. If the screen's Activity is null, an action with a title does nothing.
      final String skus = action.getTitle();
      if (skus != null) {
        final LocationView view = getModel();
        final Activity viewScreen = view.getScreenData();
        if (viewScreen != null) {
          viewScreen.runOnUiThread(() -> runOnUi(action));
        }
      } else {
        runCallable(action);
      }
    }
  }

  // asks for confirmation first, the action runs only when confirmed
  private void runOnUi(ActionableItem item) {
    binding.request(item.getTitle())
           .t(b_2.d())
           .a(new ConfirmCallback(this, item));
  }

  private void runCallable(ActionableItem action) {
    Callable callable = action.getAction();

    // The view is checked again because a confirmed action runs later, when the view may be gone.
    if (!hasModel() || callable == null) {
      return;
    }
    try {
      callable.call();
    } catch (Exception e) {
      // Exceptions thrown by the action are passed to the crash reporter with the injected context
      // and are not rethrown.
      CrashReporter.recordException(context, e);
    }
  }

  /**
   * Package-level bridge that lets ConfirmCallback reach the private runCallable.
   */
  static void runOnView(LocationPresenter locationPresenter, ActionableItem action) {
    locationPresenter.runCallable(action);
  }
}
