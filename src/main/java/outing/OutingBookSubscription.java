/*
 * Component type that accepts the activity; its nested holder passes an OutingBookActivity to
 * AppModuleBase for setupSubscription.
 */
package outing;

import app.callback.ViewConsumer;

import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;

import di.providers.AppModuleBase;

public interface OutingBookSubscription extends ViewConsumer {
  class OutingBookActivityHolder extends AppModuleBase {
    OutingBookActivityHolder(OutingBookActivity activity) {
      super(activity);
    }
  }
}
