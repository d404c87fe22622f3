/*
 * Looks up the device location at low accuracy on each start command and turns the located region
 * into a display number through EmergencyPhoneResolver. It keeps that number in HawkStore. When
 * the number differs from the stored one, it broadcasts an update to the app widgets.
 */
package com.jalmetix.zachranka.core.services;

import android.content.Intent;
import android.os.IBinder;

import android.location.Address;
import application.App2;
import app.base2.BaseService;
import app.emergency2.EmergencyPhoneResolver;
import app.location.Address2;
import app.location.LocationTracker;
import app.model.DisplayMode;
import rx.usecase.ErrorLoggingMaybeObserver;
import app.util.optional.Dms;
import schedulers.ObserveScheduler;
import storage.HawkStore;
import io.reactivex.schedulers.Schedulers;
import com.jalmetix.zachranka.core.ui.widget.BaseAppWidgetProvider;

public class AppWidgetLocationService extends BaseService
{

  HawkStore preferences;
  LocationTracker locationController;
  EmergencyPhoneResolver addressFormatter;

  @Override
  public void initService()
  {
    App2.getInstance().getComponent().plusAppWidgetLocation(new AppWidgetLocationComponent.AppWidgetLocationModule(this)).consume(this);
  }

  /**
   * Binding is not supported; the service is only started.
   */
  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    // Each start command triggers a fresh lookup. The return value is left to BaseService.
    requestLocation();

    return super.onStartCommand(intent, flags, startId);
  }

  private void requestLocation()
  {
    // With location off or no foreground permission, no lookup runs, and the stored number and the
    // widgets stay as they were.
    if ((this.locationController.isLocationEnabled()) && (this.locationController.hasForegroundPermission())) {
      // The lookup runs on an io thread. The result is handled on the main thread, where the
      // preference write and the broadcast happen.
      this.locationController.locate(DisplayMode.LOW)
        .subscribeOn(Schedulers.io())
        .observeOn(ObserveScheduler.mainThread())
        .subscribe(new ErrorLoggingMaybeObserver<Dms>()
        {
          @Override
          public void onSuccess(Dms result) {
            handleDms(result);
          }

          public void handleDms(Dms result)
          {
            super.onSuccess(result);
            // The display number of the located region, as the location tracker stores it.
            String addressStr = addressFormatter.getDisplayNumber((Address2) result.region);
            // A null stored value, as before the first result, always leads to a write and a
            // broadcast.
            String phoneDisplayNumber = (String)preferences.read("com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber");
            // The widgets are refreshed only when the stored number changes.
            if ((phoneDisplayNumber != null) && (phoneDisplayNumber.equals(addressStr))) {
              return;
            }
            preferences.write("com.jalmetix.zachranka.cz.alarm.emergencyPhoneDisplayNumber", addressStr);
            BaseAppWidgetProvider.sendUpdateBroadcast(AppWidgetLocationService.this);
          }
        });
    }
  }
}
