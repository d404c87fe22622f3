/*
 * Interface holding FlowCallback, which hands a route point fragment to ServiceModuleBase's
 * constructor.
 */
package app.outing3;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

public interface OutingRoutePointFlow extends ProviderConsumer {
   class FlowCallback extends ServiceModuleBase {
      FlowCallback(OutingRoutePointFragment fragment) {
         super(fragment);
      }
   }
}
