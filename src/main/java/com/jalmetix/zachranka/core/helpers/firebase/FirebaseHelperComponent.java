/*
 * Carries the messaging service instance into the app component: the service builds the module in
 * onCreate and passes itself to accept to get its fields filled.
 */
package com.jalmetix.zachranka.core.helpers.firebase;

import app.callback.ServiceConsumer;

/**
 * Fills the push messaging service's members.
 */
public interface FirebaseHelperComponent extends ServiceConsumer
{

  public static class FirebaseHelperModule
  {
    private final ZachrankaMessagingService service;

    FirebaseHelperModule(ZachrankaMessagingService service)
    {
      this.service = service;
    }

    public ZachrankaMessagingService getService()
    {
      return service;
    }
  }
}
