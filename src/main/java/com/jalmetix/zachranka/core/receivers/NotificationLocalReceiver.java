/*
 * Handles a broadcast that carries notification data. It rebuilds a NotificationInfo from the
 * intent extras and asks the NotificationStore to update that notification. When the lifecycle
 * observer reports the app is not started, it also shows the alarm itself. handleReceive fills the
 * injected fields, which must be set before onReceive reads them.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;
import android.content.Intent;

import application.App2;
import app.base2.BaseBroadcastReceiver;
import app.lifecycle.AppLifecycleObserver;
import alarm.AlarmHandler;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import rx.usecase.ErrorLoggingCompletableObserver;

public class NotificationLocalReceiver extends BaseBroadcastReceiver
{

  AppLifecycleObserver networkMonitor;
  DataStore settingsStore;
  NotificationStore dispatcher;
  AlarmHandler alarmHandler;

  @Override
  public void handleReceive(Context context)
  {
    App2.getInstance().getComponent().plusNotificationLocalReceiver(new NotificationLocalReceiverComponent.NotificationLocalReceiverModule(this, context)).accept(this);

  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    super.onReceive(context, intent);

    // Extras that don't yield a NotificationInfo end the handling with no update and no alarm.
    NotificationInfo info = NotificationInfo.fromBundle(intent.getExtras(), settingsStore);
    if (info != null)
    {
      boolean started = networkMonitor.isStarted();

      // Errors from the update are only logged. The alarm branch below does not depend on the
      // update's result.
      dispatcher.updateNotification(info, started, true, info.region)
        .subscribe(new ErrorLoggingCompletableObserver()
        {
        });
      // The alarm is shown directly only while the app is not running.
      if (!started)
      {
        alarmHandler.show(info);
      }
    }
  }
}
