/*
 * Drives the outing-book detail screen. Attaching a view shows the current address situation at
 * once and starts a timer that repeats that refresh on the UI thread every 1500 ms until detach.
 * The click handlers choose which screen or dialog the view shows, and each does nothing while no
 * view is attached. Acceptance of the terms of use is stored through style, so it persists across
 * presenters.
 */
package mountainrescue.outingbook;

import app.config.ConfigurativeDefaults;
import app.config.ConfigurativePresets;
import app.locale.LocaleUtils;
import app.model.DisplayMode;

import android.app.Activity;

import com.jalmetix.zachranka.core.data.model.user.User;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import presenterbase.DetailPresenter;

import app.location.Address2;

import com.jalmetix.zachranka.core.data.store.UserStore;

public class OutingBookPresenter extends DetailPresenter<OutingBookView> {

  /**
   * Non-null only between startRefreshTimer and stopRefreshTimer; detach cancels it so the timer
   * thread stops calling into a released view.
   */
  private Timer refreshTimer;

  @Inject
  UserStore userStore;

  @Override
  protected DisplayMode getMode() {
    return DisplayMode.HIGH;
  }

  @Override
  public void detach() {
    stopRefreshTimer();
    super.detach();
  }

  public void attachView(OutingBookView view) {
    super.attach(view);

    // Shows the situation immediately, because the timer's first run comes only after 1500 ms.
    updateSituation();

    startRefreshTimer();
  }

  private void startRefreshTimer() {
    // stop if already running
    stopRefreshTimer();

    refreshTimer = new Timer();
    // Fixed-rate scheduling aims for runs at about 1500, 3000 and 4500 ms after start, even if one
    // run is late.
    refreshTimer.scheduleAtFixedRate(
        new TimerTask() {

          private void updateSituationOnUi() {
            OutingBookPresenter.this.updateSituation();
          }

          @Override
          public void run() {
            // run executes on the Timer's own thread, so the view update is posted to the
            // activity's UI thread; it is skipped when no view or activity is present.
            if (hasModel()) {
              Activity screenData = getModel().getScreenData();
              if (screenData != null) {
                screenData.runOnUiThread(() -> updateSituationOnUi());
              }
            }
          }
        }, 1500, 1500);
  }

  private void stopRefreshTimer() {
    if (refreshTimer != null) {
      refreshTimer.cancel();
      refreshTimer = null;
    }
  }


  private void updateSituation() {
    if (hasModel()) {
      // false marks this refresh as not triggered by the user.
      getModel().showSituation(Address2.getCurrent(), false);
    }
  }


  public void onActivateClick() {
    if (hasModel()) {
      final Address2 address = Address2.getCurrent();
      User user = userStore.getUser();
      // Direct activation needs any one of three conditions; otherwise a prompt is shown first.
      // For example, a null address with no special needs and an ordinary language gives the
      // prompt.
      boolean specialLanguagesEnabled = ConfigurativeDefaults.isSpecialLanguage(LocaleUtils.getSavedLanguage());
      boolean regionAllowsUnsecure = address != null
          && ConfigurativeDefaults.isNotEmergencyRegion(address) && ConfigurativePresets.isUnsecureSupported(address);
      // The user must be non-null here, since medicalInfo is read without a check.
      boolean specialNeeds = user.medicalInfo().deaf() || user.medicalInfo().speechIssues();
      if (regionAllowsUnsecure || specialNeeds || specialLanguagesEnabled) {
        getModel().showAlarmActivation();
      } else {
        getModel().showAlarmActivationPrompt();
      }
    }
  }

  public void onAlarmCancelled() {
    if (hasModel()) {
      getModel().showCancelAlarmDialog();
    }
  }

  public void onStartOutingBook() {
    if (hasModel()) {
      getModel().showAlarmActivation();
    }
  }


  public void onOutingBookClick() {
    if (!hasModel())
      return;

    // Defaults to false, so until onTermsAccepted runs the explanation screen is shown instead of
    // the terms screen.
    boolean termsAccepted = (Boolean) style.readOrDefault("com.jalmetix.zachranka.cz.zalreLio.outingBook.termsOfUseAccepted", false);
    if (termsAccepted)
      getModel().showTermsScreen();
    else
      getModel().showExplanationScreen();
  }

  public void onTermsAccepted() {
    if (hasModel()) {
      style.write("com.jalmetix.zachranka.cz.zalreLio.outingBook.termsOfUseAccepted", true);
      getModel().showTermsScreen();
    }
  }
}
