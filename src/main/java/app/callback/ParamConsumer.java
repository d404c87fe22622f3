/*
 * Single-method callback whose only argument is a BaseSimpleActivity.
 */
package app.callback;

import app.base2.BaseSimpleActivity;

public interface ParamConsumer {
  void accept(BaseSimpleActivity target);
}
