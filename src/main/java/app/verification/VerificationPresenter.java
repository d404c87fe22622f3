/*
 * Runs verification for the form shown by VerificationView. startVerification picks one of three
 * paths. With a bypass it goes straight to the success step, and on an emulator straight to the
 * failure step. Otherwise it sends a registration request built from the stored user and device
 * data, and completion or error selects the step. Each step plays a sound and, one second later,
 * ends progress and calls either onVerified or the error dialog.
 */
package app.verification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import app.dataset.RegistrationDataset;
import app.reporting.ValidationReporter;
import app.resources2.ResourceIdsQuaternary;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import datetime.DateTime;

import device.EmulatorDetector;

import format.PhoneNumbers;

import playservices.PlayServicesUtil;

import network.NetworkPolicy;

import presenters.SchedulingPresenter;

import rx.usecase.ErrorLoggingCompletableObserver;

import storage.HawkStore;

import timeutil.TimeConversions;

public class VerificationPresenter extends SchedulingPresenter<VerificationView> {
  Context context;
  UserStore store;
  DeviceInfo settingsStore;
  ValidationReporter registrationService;
  HawkStore storage;
  NetworkManager networkManager;

  /**
   * Set when a request starts; the success step writes it to storage.
   */
  private DateTime requestTime = null;
  private RegistrationDataset request = null;
  /**
   * When true, the next fillUserData skips prefilling once and then resets the flag.
   */
  private boolean restoring = false;

  /**
   * Static entry points the anonymous observer uses to reach the private steps.
   */
  static void startCallStep(VerificationPresenter presenter) {
    presenter.showCallStep();
  }

  static void startSmsStep(VerificationPresenter presenter) {
    presenter.showSmsStep();
  }

  private void showCallStep() {
    if (hasModel()) {
      getModel().playSound(ResourceIdsQuaternary.verification_failed_sound);
    }

    // Ends the step one second later, on the current looper or else the main looper.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onCallStepEnd, 1000);
  }

  private void showSmsStep() {
    if (hasModel()) {
      getModel().playSound(ResourceIdsQuaternary.verification_sent_sound);
    }

    // Only the success path stores the request time.
    storage.write("com.jalmetix.zachranka.cz.verification.requestDate", requestTime);

    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onSmsStepEnd, 1000);
  }

  private void onCallStepEnd() {
    if (hasModel()) {
      getModel().hideProgress();
      getModel().showErrorDialog();
    }
  }

  private void onSmsStepEnd() {
    if (hasModel()) {
      getModel().hideProgress();
      getModel().onVerified();
    }
  }

  private void requestVerification(String name, String phone) {
    requestTime = TimeConversions.now();

    // The request's user carries the form name and a normalized phone.
    User user = store.getUser()
            .withName(name)
            .withPhone(PhoneNumbers.normalize(phone));

    request = RegistrationDataset.DEFAULT
            .withUser(user)
            .withDevice(Device.init(settingsStore, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS"))
            .withDate(requestTime);

    registrationService.withEnvelope(request).execute(new ErrorLoggingCompletableObserver() {
      @Override
      public void onComplete() {
        super.onComplete();
        startSmsStep(VerificationPresenter.this);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        startCallStep(VerificationPresenter.this);
      }
    });
  }

  @Override
  public void detach() {
    if (hasModel()) {
      getModel().stopListening();
    }

    super.detach();
  }

  public void attachView(VerificationView view) {
    super.attach(view);
    // The view starts validating as soon as it is attached; detach stops it before the base detach
    // runs.
    view.startListening();
  }

  public void fillUserData() {
    if (!restoring) {
      User user = this.store.getUser();
      if (this.hasModel()) {
        String code;
        // An existing phone is shown in international form. Without one, the configured default
        // SMS number is used, or null if none is configured.
        if (!user.phone().isEmpty()) {
          code = PhoneNumbers.toInternational(user.phone());
        } else {
          Configurative configurative = ConfigurativeDefaults.defaultConfigurative;
          code = configurative.area().sms().phoneNumber() != null ? PhoneNumbers.toInternational(configurative.area().sms().phoneNumber()) : null;
        }

        // The name fills the first field and the phone text fills the second.
        this.getModel().fillCodes(user.name(), code);
      }
    }

    this.restoring = false;
  }

  public void startVerification(String name, String phone) {
    if (NetworkPolicy.isVerificationBypassed()) {
      requestTime = TimeConversions.now();
      if (hasModel()) {
        getModel().showProgress();
      }

      showSmsStep();
    } else {
      if (EmulatorDetector.isEmulator()) {
        showCallStep();
      } else {
        if (hasModel()) {
          getModel().showProgress();
        }

        requestVerification(name, phone);
      }
    }
  }
}
