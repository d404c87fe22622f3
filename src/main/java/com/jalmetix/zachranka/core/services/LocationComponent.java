/*
 * Declares the subcomponent that LocationService consumes in initService. Its module passes the
 * service to DatabaseModuleBase.
 */
package com.jalmetix.zachranka.core.services;

import app.callback.ModelConsumer;
import di.providers.DatabaseModuleBase;

public abstract interface LocationComponent extends ModelConsumer
{

  public static class LocationModule extends DatabaseModuleBase
  {
    LocationModule(LocationService service)
    {
      super(service);
    }
  }
}
