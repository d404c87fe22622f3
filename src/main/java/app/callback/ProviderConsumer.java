package app.callback;

import app.base2.BaseFragment;

/**
 * Single-method callback that receives a BaseFragment; GuideComponent extends it.
 */
public interface ProviderConsumer {
  void accept(BaseFragment target);

  /** Same as accept; fragment components are also called this way. */
  default void inject(BaseFragment target) {
    accept(target);
  }
}
