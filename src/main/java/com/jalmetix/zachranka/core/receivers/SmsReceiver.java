/*
 * Reschedules stored notifications after the device starts. handleReceive fills the store and the
 * alarm handler through the app component. onReceive filters the action, calls super.onReceive and
 * only then reads those fields.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;
import android.content.Intent;

import application.App2;
import app.base2.BaseBroadcastReceiver;
import alarm.AlarmHandler;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

/**
 * Boot receiver: alarms do not survive a restart, so every stored notification whose fire time is
 * still ahead is scheduled again.
 */
public class SmsReceiver extends BaseBroadcastReceiver
{

  NotificationStore notificationStore;
  AlarmHandler alarmHandler;

  @Override
  public void handleReceive(Context context)
  {
    App2.getInstance().getComponent().createBootReceiver(new SmsReceiverComponent.SmsReceiverModule(this, context)).accept(this);
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    // Only the standard boot action and the quickboot power-on action pass. Any other intent
    // returns before super.onReceive and before the fields are used.
    if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) && !"android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction()))
    {
      return;
    }
    super.onReceive(context, intent);
    // AlarmHandler skips the occurrences already past.
    for (NotificationInfo info : notificationStore.getAllNotifications())
    {
      alarmHandler.schedule(info);
    }
  }
}
