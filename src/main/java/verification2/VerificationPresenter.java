package verification2;

import app.presenter.FlowPresenter;
import storage.HawkStore;

import format.PhoneNumbers;

/**
 * Presenter of the verification screen; saves the emergency phone number.
 */
public class VerificationPresenter extends FlowPresenter {

  HawkStore settingsStore;

  @Override
  public void detach() {
    // The view stops observing before super.detach, while getModel still returns it.
    if (hasModel()) {
      VerificationView viewModel = (VerificationView) getModel();
      viewModel.stopObserving();
    }
    super.detach();
  }

  public void attachView(VerificationView view) {
    super.attach(view);
    view.startObserving();
  }

  /**
   * Saves the normalized phone number to the settings and notifies the view.
   */
  public void savePhoneNumber(String input) {
    // The write always happens and replaces any earlier number. The view is told of success only
    // while one is attached.
    settingsStore.write("com.jalmetix.zachranka.cz.settings.emergencyPhoneNumber", PhoneNumbers.normalize(input));

    if (hasModel()) {
      ((VerificationView) getModel()).onVerificationSucceeded();
    }
  }
}
