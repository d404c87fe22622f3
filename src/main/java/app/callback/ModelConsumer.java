package app.callback;

import app.base2.BaseService;

/**
 * Single-method callback that receives a BaseService instance.
 */
public interface ModelConsumer {
  void accept(BaseService target);

  /** Same as accept; services call it this way. */
  default void consume(BaseService target) {
    accept(target);
  }
}
