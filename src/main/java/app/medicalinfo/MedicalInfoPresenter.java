/*
 * Drives the medical info screen. On attach it keeps a snapshot of the stored medical info, loads
 * contacts asynchronously, and shows both on the view. Text edits and toggles are written straight
 * to the user store. saveMedicalInfo compares the store with the snapshot and starts a full sync
 * only when they differ. Turning on item 5 may schedule a one-time explanation dialog, which is
 * remembered through a preferences flag.
 */
package app.medicalinfo;

import android.os.Handler;
import android.os.Looper;

import app.di.SyncManager;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;

import contacts.ContactsDataSource;

import java.util.List;

import medicalinfo.MedicalInfoItem;

import presenterbase.BasePresenter;

import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;

import storage.HawkStore;

public class MedicalInfoPresenter extends BasePresenter<MedicalInfoView> {

  /**
   * MedicalInfoPresenterInjector sets these fields; they must be set before attachView runs.
   */
  UserStore store;
  ContactsDataSource dataSource;
  SyncManager bus;
  HawkStore preferences;

  /**
   * Snapshot taken in attachView; saveMedicalInfo compares the store against it.
   */
  private MedicalInfo medicalInfo;

  private void maybeShowDeafExplanation() {
    boolean explanationDisplayed = (boolean) preferences.readOrDefault("com.jalmetix.zachranka.cz.medicalInfo.deafExplanationDisplayed", false);
    if (explanationDisplayed) {
      return;
    }

    // Posts to this thread's looper if it has one, otherwise to the main looper, so the dialog
    // appears about one second later.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
            .postDelayed(this::showDeafExplanationDialog, 1000);
  }

  private MedicalInfo loadMedicalInfo() {
    return store.getUser().medicalInfo();
  }

  private void showDeafExplanationDialog() {
    // The view may detach during the delay, so the flag is written only when the dialog was
    // actually shown.
    if (hasModel()) {
      getModel().showDeafExplanation();
      preferences.write("com.jalmetix.zachranka.cz.medicalInfo.deafExplanationDisplayed", true);
    }
  }

  @Override
  public void detach() {
    super.detach();
  }

  public void attachView(MedicalInfoView view) {
    super.attach(view);
    this.medicalInfo = loadMedicalInfo();
    loadData();
  }

  public void onSectionSelected(MedicalInfoItem item, boolean newValue) {
    store.setMedicalInfoValue(item, newValue);

    if (newValue && item.getIdentifier() == 5) {
      maybeShowDeafExplanation();
    }
  }

  public void setNextOfKin(String text) {
    MedicalInfo info = store.getUser().medicalInfo();
    store.setMedicalInfo(info.withNextOfKin(text));
  }

  public void setOther(String text) {
    MedicalInfo info = store.getUser().medicalInfo();
    store.setMedicalInfo(info.withOther(text));
  }

  public void setRegularMedications(String text) {
    MedicalInfo info = store.getUser().medicalInfo();
    store.setMedicalInfo(info.withRegularMedications(text));
  }

  public void saveMedicalInfo() {
    if (medicalInfo != null) {
      // Nothing is synced when the values are unchanged or when attachView never set the snapshot.
      if (!medicalInfo.equals(store.getUser().medicalInfo())) {
        bus.syncAll().subscribe(new ErrorLoggingMaybeObserver() {
        });
      }
    }
  }

  protected void loadData() {
    dataSource.execute(new ErrorLoggingSingleObserver<List>() {
      @Override
      public void onResult(List contacts) {
        super.onResult(contacts);
        // The data source is disposed after its first result.
        dataSource.dispose();
        if (hasModel()) {
          getModel().showContacts(contacts);
        }
      }
    });

    if (hasModel()) {
      getModel().showMedicalInfo(loadMedicalInfo());
    }
  }
}
