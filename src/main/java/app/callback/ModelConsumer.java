package app.callback;

import app.base2.BaseService;

/**
 * Single-method callback that receives a BaseService instance.
 */
public interface ModelConsumer {
  void accept(BaseService target);
}
