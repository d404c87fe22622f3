/*
 * Builds a new DefaultMaintenancePresenter on every get call and fills it from three held sources.
 * The one passed as presenter becomes its view through BasePresenterBinder, strings supplies a
 * ResourceHelper and model a RemoteConfigManager.
 */
package app.verification.injection;

import app.location.LocationTracker;
import app.remoteconfig.RemoteConfigManager;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.maintenance.DefaultMaintenancePresenter;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenancePresenterInjector;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class VerificationViewFactory implements c_2 {
  private final c_2 strings;

  private final c_2 model;

  private final c_2 presenter;

  public VerificationViewFactory(c_2 presenter, c_2 strings, c_2 model) {
    this.presenter = presenter;
    this.strings = strings;
    this.model = model;
  }

  public static VerificationViewFactory create(c_2 presenter, c_2 strings,
      c_2 model) {
    return new VerificationViewFactory(presenter, strings, model);
  }

  public static DefaultMaintenancePresenter createPresenter() {
    return new DefaultMaintenancePresenter();
  }

  @Override
  public DefaultMaintenancePresenter get() {
    DefaultMaintenancePresenter instance = createPresenter();
    // Each cast assumes its source yields that exact type, and a mismatch fails here with
    // ClassCastException. Callers must therefore pass the sources in constructor order: presenter,
    // strings, model.
    BasePresenterBinder.injectView(instance, (LocationTracker)presenter.get());
    MaintenancePresenterInjector.injectResources(instance, (ResourceHelper)strings.get());
    MaintenancePresenterInjector.injectPreferences(instance, (RemoteConfigManager)model.get());
    return instance;
  }
}
