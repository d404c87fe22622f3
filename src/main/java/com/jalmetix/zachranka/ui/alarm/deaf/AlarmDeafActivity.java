/*
 * Screen where the user picks one or more situation options and then opens the alarm activation
 * screen with them. Each option control reports its toggles into $selectedOptions, which also sets
 * whether the activate button is enabled. Activate and cancel taps go to the presenter. The
 * activation screen's result is passed up as RESULT_OK, or as canceled with an "alarmCanceled"
 * extra.
 */
package com.jalmetix.zachranka.ui.alarm.deaf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.ui.alarm.activation.AlarmActivationActivity;

import java.util.HashSet;
import java.util.List;

public class AlarmDeafActivity extends BaseActivity implements AlarmDeafView {

  AlarmDeafPresenter presenter;
  ResourceHelper resourceHelper;

  @BindView(R.id.button_alarmdeaf_activate) AutoBackgroundButton activateButton;
  @BindViews({
      R.id.layout_alarmdeaf_optioninjury,
      R.id.layout_alarmdeaf_optionheavybleeding,
      R.id.layout_alarmdeaf_optionstuffiness,
      R.id.layout_alarmdeaf_optiontrafficaccident,
      R.id.layout_alarmdeaf_optionhelpingsomeone,
      R.id.layout_alarmdeaf_optionchestpain,
      R.id.layout_alarmdeaf_optionallergicreaction,
      R.id.layout_alarmdeaf_optionstomachache,
      R.id.layout_alarmdeaf_optionunconscious }) List<AlarmDeafOptionControlView> deafOptionControls;

  /**
   * Ids of the selected options; as a set, adding a repeat or removing an absent id changes
   * nothing.
   */
  private HashSet<Integer> $selectedOptions = new HashSet<>();

  /**
   * setupViews reads both flags back under the same keys; the mountain rescue flag is stored under
   * "zalreLio".
   */
  public static Intent createIntent(Context context, boolean testMode, boolean mountainRescue) {
    Intent intent = new Intent(context, AlarmDeafActivity.class);
    intent.putExtra("testMode", testMode);
    intent.putExtra("zalreLio", mountainRescue);
    return intent;
  }

  @Override
  public Activity getHostActivity() {
    return this;
  }

  @Override
  public void openAlarmActivation(boolean testMode, boolean mountainRescue) {
    // Request code 1 is the one onActivityResult handles.
    startActivityForResult(AlarmActivationActivity.createIntent(getHostActivity(), testMode, mountainRescue, $selectedOptions), 1);
    getHostActivity().overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_alarmdeaf;
  }

  @Override
  public void setupViews() {
    boolean testMode = getIntent().getBooleanExtra("testMode", false);
    boolean mountainRescue = getIntent().getBooleanExtra("zalreLio", false);
    // Builds this screen's module from the two flags and injects the presenter and helpers into
    // the activity.
    App.get(this).component().plus(new AlarmDeafModules.AlarmDeafModule(this, testMode, mountainRescue)).inject(this);
  }

  private void $updateActivateButton() {
    // Enabled only while at least one option is selected.
    activateButton.setEnabled(!$selectedOptions.isEmpty());
  }

  @Override
  public void finishCancelled() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  @OnClick
  public void onActivate() {
    presenter.activate();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result other than canceled is reported as RESULT_OK, and this screen closes in both
    // cases.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_CANCELED)
      {
        Intent intent = new Intent();
        intent.putExtra("alarmCanceled", true);
        setResult(Activity.RESULT_CANCELED, intent);
      }
      else
      {
        setResult(Activity.RESULT_OK);
      }
      finish();
    }
  }

  @OnClick
  public void onCancel() {
    presenter.cancel();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);

    //initialize options
    for (int i = 0; i < deafOptionControls.size(); i++) {
      // Each control reports its option id and its new selection state.
      deafOptionControls.get(i).setAlarmDeafOptionControlViewListener((optionId, isSelected) -> {
        if (isSelected) {
          $selectedOptions.add(optionId);
        } else {
          $selectedOptions.remove(optionId);
        }

        $updateActivateButton();
      });
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void onPause() {
    super.onPause();
    overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
  }
}
