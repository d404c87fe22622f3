/*
 * Declares the SmsReceiver subcomponent type and its module, which passes the receiver and its
 * Context on to WidgetModule.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;

import app.callback.ItemConsumer;
import di.providers.WidgetModule;

public abstract interface SmsReceiverComponent extends ItemConsumer
{

  public static class SmsReceiverModule extends WidgetModule
  {
    SmsReceiverModule(SmsReceiver receiver, Context context)
    {
      super(receiver, context);
    }
  }
}
