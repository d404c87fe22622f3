/*
 * Sets the presenter's package-visible userStore field directly after construction.
 */
package mountainrescue.outingbook;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class OutingBookPresenterStoreInjector {

  public static void injectUserStore(OutingBookPresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
