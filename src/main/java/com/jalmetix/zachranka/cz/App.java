/*
 * Application class that owns the dependency graph and reacts to maintenance-flag events.
 * getAppComponent builds the AppComponentImpl with a ContextModule on first use and returns that
 * same instance afterwards; injectDependencies passes this object to it. onCreate registers the
 * instance on the default EventBus, so onMessageEvent receives each MessageEvent until onTerminate
 * unregisters it.
 */
package com.jalmetix.zachranka.cz;

import android.content.Intent;

import androidx.annotation.Keep;

import application.App2;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.ui.maintenance.MaintenanceActivity;

import app.launch.LaunchActivity;

import events.MessageEvent;

import app.injection.AppComponent;
import injection.AppComponentImpl;

import di.modules.ContextModule;

import notifications.NotificationSender;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class App extends App2 {

  private static App instance;
  private AppComponentImpl appComponent;

  DeviceInfo dataStore;

  NotificationSender settings;

  @Override
  public AppComponentImpl getAppComponent() {
    if (appComponent == null) {
      appComponent = AppComponent.builder()
          .contextModule(new ContextModule(this))
          .build();
    }
    return appComponent;
  }

  @Override
  public void injectDependencies() {
    getAppComponent().inject(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    EventBus.getDefault().register(this);
  }

  @Subscribe
  @Keep
  public void onMessageEvent(MessageEvent event) {
    // When Flags.isSet and the Boolean from Flags.get disagree for the maintenance key, the app
    // switches screens: maintenance when set, the launcher otherwise. When they agree, nothing
    // starts; the cast and unboxing throw if Flags.get returns null or a non-Boolean.
    boolean isEnabled = Flags.isSet("general_maintenancemode");
    if (isEnabled != ((Boolean) Flags.get("general_maintenancemode")).booleanValue()) {
      Intent intent;
      if (isEnabled) {
        intent = MaintenanceActivity.createIntent(this);
        startActivity(intent);
      } else {
        intent = LaunchActivity.newIntent(this);
        startActivity(intent);
      }
    }
  }

  @Override
  public void onTerminate() {
    EventBus.getDefault().unregister(this);
    super.onTerminate();
  }
}
