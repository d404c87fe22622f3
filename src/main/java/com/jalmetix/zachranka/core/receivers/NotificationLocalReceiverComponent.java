/*
 * Declares the subcomponent on which NotificationLocalReceiver's handleReceive calls accept. Its
 * module hands the receiver and its Context to WidgetModule.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;

import app.callback.ItemConsumer;
import di.providers.WidgetModule;

public abstract interface NotificationLocalReceiverComponent extends ItemConsumer
{

  public static class NotificationLocalReceiverModule extends WidgetModule
  {
    NotificationLocalReceiverModule(NotificationLocalReceiver receiver, Context context)
    {
      super(receiver, context);
    }
  }
}
