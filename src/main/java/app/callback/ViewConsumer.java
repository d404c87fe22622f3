/*
 * Single-method callback whose only argument is a BaseTransitionActivity.
 */
package app.callback;

import app.base2.BaseTransitionActivity;

public interface ViewConsumer {
  void accept(BaseTransitionActivity view);
}
