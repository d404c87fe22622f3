/*
 * Callbacks the presenter calls on attach, detach and a successful save.
 */
package verification2;

import presenterbase.DetailContext;

public interface VerificationView extends DetailContext {

  void stopObserving();

  void startObserving();

  void onVerificationSucceeded();
}
