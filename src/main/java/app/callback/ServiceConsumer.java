/*
 * Single-method callback taking any android.app.Service instance.
 */
package app.callback;

import android.app.Service;

public interface ServiceConsumer {
  void accept(Service target);
}
