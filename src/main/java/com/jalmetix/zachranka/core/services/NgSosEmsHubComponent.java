/*
 * Declares the subcomponent that NgSosEmsHubService consumes in initService. Its module passes the
 * service to DatabaseModuleBase.
 */
package com.jalmetix.zachranka.core.services;

import app.callback.ModelConsumer;
import di.providers.DatabaseModuleBase;

public abstract interface NgSosEmsHubComponent extends ModelConsumer
{

  public static class NgSosEmsHubModule extends DatabaseModuleBase
  {
    NgSosEmsHubModule(NgSosEmsHubService service)
    {
      super(service);
    }
  }
}
