/*
 * Single-method callback whose only argument is a BaseBroadcastReceiver.
 */
package app.callback;

import app.base2.BaseBroadcastReceiver;

public interface ItemConsumer {
  void accept(BaseBroadcastReceiver target);
}
