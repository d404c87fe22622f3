/*
 * Sets LocationPresenter's package-private fields after construction. attachView uses dataSource
 * and settings to load items, and runCallable uses context when an action fails.
 */
package presenter;

import app.menu2.SettingsMenuPresenter;
import app.model.RescueRegion;

import android.content.Context;

public abstract class LocationPresenterInjector {
  public static void setContext(LocationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setDataSource(
      LocationPresenter instance,
      SettingsMenuPresenter dataSource
  ) {
    instance.dataSource = dataSource;
  }

  public static void setSettings(LocationPresenter instance, RescueRegion settings) {
    instance.settings = settings;
  }
}
