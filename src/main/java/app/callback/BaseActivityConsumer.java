/*
 * Single-method callback receiving a BaseActivity; a lambda or method reference can implement it.
 */
package app.callback;

import app.base2.BaseActivity;

public interface BaseActivityConsumer {
  void accept(BaseActivity activity);
}
