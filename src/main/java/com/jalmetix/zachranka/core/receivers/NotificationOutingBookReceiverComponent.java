/*
 * Declares the subcomponent on which NotificationOutingBookReceiver's handleReceive calls accept.
 * Its module hands the receiver and its Context to WidgetModule.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;

import app.callback.ItemConsumer;
import di.providers.WidgetModule;

public abstract interface NotificationOutingBookReceiverComponent extends ItemConsumer
{

  public static class NotificationOutingBookReceiverModule extends WidgetModule
  {
    NotificationOutingBookReceiverModule(NotificationOutingBookReceiver receiver, Context context)
    {
      super(receiver, context);
    }
  }
}
