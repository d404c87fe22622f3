/*
 * Main mountain rescue tab, hosted by a BaseActivity whose component is a TabBarComponent.
 * injectDependencies gets presenter and resources from that component, and onViewCreated registers
 * the result launchers, disables activation and attaches the presenter. The presenter answers with
 * showStation, which picks the button art and size by the station's country. Unless the location
 * is still updating, showStation also enables or disables activation from the station type. Tile
 * taps log an analytics event and then either start a screen directly or ask the presenter, which
 * calls back with openAlarmActivation, openDeafAlarm, openOutingBook or one of the alerts.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueActivity;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.MountainRescueAvalanchesActivity;
import com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.MountainRescueWarningsActivity;
import com.jalmetix.zachranka.cz.ui.outing.book.OutingBookActivity;
import com.wang.avi.AVLoadingIndicatorView;

import c1.Dialog;
import c1.DialogClickListener;

import station.Station;

import tracking.Section;

import base.ActivityLauncher;
import base.BaseActivity;
import base.BaseFragment;

import settings.Settings;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import java.util.HashSet;
import java.util.List;

import app.resources.ResourceHelper;

import language.DescriptionLanguage;

import mountain.MountainRescuePresenter;
import mountain.MountainRescueView;

import app.region.Country;

public class MountainRescueFragment extends BaseFragment implements MountainRescueView {

  /**
   * Paired with activateButton: showStation sizes both and sets both images by country.
   */
  @BindView(R.id.button_zalrelio_activatebackground)
  AutoImageView activateBackgroundButton;
  /**
   * Enabled and disabled together with the background and can't-talk buttons by
   * setActivationDisabled.
   */
  @BindView(R.id.button_zalrelio_activate)
  AutoImageView activateButton;
  @BindView(R.id.button_zalrelio_canttalk)
  MaterialButton cantTalkButton;
  /**
   * Both tiles are resized together in applyConfiguration.
   */
  @BindViews({R.id.layout_zalrelio_outingbookwarnings,
      R.id.layout_zalrelio_avalancheinformationotherinformation})
  List<LinearLayout> gridTileLayouts;
  /**
   * Its text is set in showStation, its size in applyConfiguration, and its focus is announced 500
   * ms after the view is created.
   */
  @BindView(R.id.textview_zalrelio_headline)
  TextView headlineTextView;
  /**
   * Always made visible by updateStationInfo, with one of three texts depending on range.
   */
  @BindView(R.id.textview_zalrelio_info)
  TextView infoLabel;
  /**
   * Shown only when the selected station itself is in range, with that station's description as
   * its text.
   */
  @BindView(R.id.textview_zalrelio_inforegion)
  TextView infoRegionLabel;
  @BindView(R.id.layout_zalrelio_otherinformation)
  LinearLayout otherInformationGridTileLayout;
  /**
   * Set INVISIBLE by updateStationInfo once station info is shown.
   */
  @BindView(R.id.layout_zalrelio_regionloadingindicator)
  AVLoadingIndicatorView regionLoading;
  /**
   * Filled by injectDependencies and used from onViewCreated on, so the host's component must
   * exist by then.
   */
  MountainRescuePresenter presenter;
  /**
   * Supplies sizes and strings for showStation, updateStationInfo and the headline text size.
   */
  ResourceHelper resources;

  /**
   * Both launchers send their results to onAlarmResult. They are registered in onViewCreated,
   * before the presenter is attached and could ask for a launch.
   */
  private ActivityLauncher<Intent, ActivityResult> alarmLauncher;
  private ActivityLauncher<Intent, ActivityResult> deafLauncher;

  /**
   * Activation starts disabled and is enabled only once updateStationInfo finds a station in
   * range. INVISIBLE, unlike GONE, keeps the tile's space in the grid for languages other than
   * Czech.
   */
  private void initLaunchersAndViews() {
    alarmLauncher = ActivityLauncher.register(this);
    deafLauncher = ActivityLauncher.register(this);

    // Disabled before the presenter attaches, so the buttons can't be pressed until a station in
    // range is shown.
    setActivationDisabled(true);

    otherInformationGridTileLayout.setVisibility(
            Settings.getLanguage() == DescriptionLanguage.CZECH ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The field is copied to a local because this runs 500 ms after posting, and the view may have
   * been unbound by then.
   */
  private void focusHeadline() {
    View headlineTextView = this.headlineTextView;
    if (headlineTextView != null) {
      headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  /**
   * Only RESULT_OK with the "alarmCancelled" extra set to true reaches the presenter. A missing
   * intent or extra is ignored.
   */
  private void onAlarmResult(ActivityResult result) {
    // For example, RESULT_CANCELED is ignored even when the extra is set.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent data = result.getData();
      if (data != null && data.getBooleanExtra("alarmCancelled", false)) {
        presenter.onAlarmCancelled();
      }
    }
  }

  /**
   * Only the accept button is wired. Refusing just closes the dialog.
   */
  private void onTermsAccepted(Dialog dialog, DialogClickListener which) {
    // The dialog and button arguments are ignored; accepting is the only outcome sent on.
    presenter.acceptTerms();
  }

  /**
   * Takes no arguments; all state comes from the presenter after injection.
   */
  public static MountainRescueFragment newInstance() {
    return new MountainRescueFragment();
  }

  /**
   * Passing true turns off all three activation controls at once. Within this class, they are
   * turned back on only through updateStationInfo.
   */
  private void setActivationDisabled(boolean disabled) {
    activateButton.setEnabled(!disabled);
    activateBackgroundButton.setEnabled(!disabled);
    cantTalkButton.setEnabled(!disabled);
  }

  @Override
  public void showStation(Station rootStation, boolean updatingLocation) {
    // Slovakia uses the small button sizes with the Slovak logo. The layout params casts assume
    // both buttons sit in a RelativeLayout.
    if (rootStation != null && rootStation.getCountry() == Country.SLOVAKIA) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activateButton.getLayoutParams();
      // Width and height use the same dimension, which keeps the button square.
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmall);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmall);
      activateButton.setLayoutParams(layoutParams);

      layoutParams = (RelativeLayout.LayoutParams) activateBackgroundButton.getLayoutParams();
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmallbackground);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmallbackground);
      activateBackgroundButton.setLayoutParams(layoutParams);

      activateButton.setImageResource(R.drawable.general_logomountainrescueslovak);
      activateBackgroundButton.setImageResource(R.drawable.zalrelio_buttonactivate);
    } else if (rootStation != null && rootStation.getCountry() == Country.AUSTRIA) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activateButton.getLayoutParams();
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivate);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivate);
      activateButton.setLayoutParams(layoutParams);

      layoutParams = (RelativeLayout.LayoutParams) activateBackgroundButton.getLayoutParams();
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatebackground);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatebackground);
      activateBackgroundButton.setLayoutParams(layoutParams);

      activateButton.setImageResource(R.drawable.general_logomountainrescueaustria);
      activateBackgroundButton.setImageResource(R.drawable.zalrelio_buttongreencircles);
    } else {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activateButton.getLayoutParams();
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmall);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmall);
      activateButton.setLayoutParams(layoutParams);

      layoutParams = (RelativeLayout.LayoutParams) activateBackgroundButton.getLayoutParams();
      layoutParams.width = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmallbackground);
      layoutParams.height = (int) resources.getDimension(R.dimen.size_zalrelio_buttonactivatesmallbackground);
      activateBackgroundButton.setLayoutParams(layoutParams);

      activateButton.setImageResource(R.drawable.general_logomountainrescueczech);
      activateBackgroundButton.setImageResource(R.drawable.zalrelio_buttonactivate);
    }

    // Set on every call, whichever branch ran.
    activateBackgroundButton.setContentDescription(resources.getString(R.string.zalrelio_activate));
    headlineTextView.setText(resources.getString(R.string.zalrelio_headline));

    // While the location is still updating, the info labels and enabled state keep their previous
    // values.
    if (!updatingLocation) updateStationInfo(rootStation);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_zalrelio;
  }

  @Override
  public void injectDependencies() {
    // Without a component, nothing is injected and presenter and resources stay unset.
    TabBarComponent tabBarComponent = (TabBarComponent) getHostActivity().getComponent();
    if (tabBarComponent == null)
      return;

    // A new MountainRescueModule, holding this fragment, is built on each call.
    tabBarComponent
        .plus(new MountainRescueComponent.MountainRescueModule(this))
        .inject(this);
  }


  /*
   * Lifecycle
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Launchers and the disabled initial state are set up before the presenter gets the view.
    initLaunchersAndViews();

    // Attaching may call showStation at once, which is why the launchers and views were prepared
    // just before.
    presenter.attachView(this);
    // A thread without a looper falls back to the main looper, so the delayed focus still runs.
    Looper myLooper = Looper.myLooper();
    if (myLooper == null)
      myLooper = Looper.getMainLooper();
    new Handler(myLooper)
        .postDelayed(this::focusHeadline, 500L);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super.onDestroyView, so no later presenter callback targets the torn-down views.
    presenter.detachView();
  }


  /*
   * Presenter callbacks
   */
  @Override
  public void openAlarmActivation() {
    // Passes requireActivity as the context and an empty HashSet; the result arrives in
    // onAlarmResult.
    Intent intent = AlarmActivationActivity.createIntent(requireActivity(), false, true, true, new HashSet<>());
    // Launches with the host activity's options.
    alarmLauncher.launch(intent, this::onAlarmResult, getHostActivity().getActivityOptions());
  }

  @Override
  public void openOutingBook() {
    // Started without a launcher, because no result is read back.
    startActivity(OutingBookActivity.createIntent(requireActivity()));
  }

  @Override
  public void openDeafAlarm() {
    // The host is readied for the alarm only when it is a TabBarActivity; any other host launches
    // straight away.
    if (getHostActivity() instanceof TabBarActivity)
      ((TabBarActivity) getHostActivity()).prepareForAlarm();

    Intent intent = AlarmDeafActivity.createIntent(requireActivity(), false, true);
    // Shares onAlarmResult with activation, so a cancel from either screen reaches
    // presenter.onAlarmCancelled.
    deafLauncher.launch(intent, this::onAlarmResult, getHostActivity().getActivityOptions());
  }

  @Override
  public void showActivationCanceledAlert() {
    // requireActivity throws when the fragment is not attached, so the alert is skipped then.
    if (isAdded()) {
      // Only an OK button is offered; closing the alert sends nothing back to the presenter.
      AlertDialogBuilder.with(requireActivity())
              .title(R.string.zalrelio_alertactivationcanceledtitle)
              .content(R.string.zalrelio_alertactivationcanceledmessage)
              .positiveText(R.string.general_alertactionok)
              .show();
    }
  }

  @Override
  public void showTermsOfUseAlert() {
    // Skipped when the fragment is not attached, as with the cancel alert.
    if (isAdded()) {
      // Not cancelable, so the user has to pick accept or refuse.
      AlertDialogBuilder.with(requireActivity())
              .content(R.string.zalrelio_alertoutingbooktermsofuse)
              .positiveText(R.string.general_alertactionaccept)
              .negativeText(R.string.general_alertactionrefuse)
              .onPositive(this::onTermsAccepted)
              .cancelable(false)
              .show();
    }
  }


  /*
   * Configuration
   */
  @Override
  protected void applyConfiguration(Configuration newConfig) {
    super.applyConfiguration(newConfig);

    // Tiles grow with the font scale but never shrink below their base height. With a base of 100
    // px, a font scale of 1.3 gives 130 and 0.85 gives 100.
    for (LinearLayout layout : gridTileLayouts) {
      // The cast requires each tile's parent to be a LinearLayout.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
      // The product is a double and the int cast truncates it: for example, 90 px at scale 1.15
      // gives 103.5, which becomes 103.
      layoutParams.height = (int) (requireContext().getResources().getDimension(R.dimen.height_gridtilelayout) * Math.max(newConfig.fontScale, 1.0));
      layout.setLayoutParams(layoutParams);
    }

    // The headline uses the smaller of the base size and the max divided by the font scale. With a
    // base of 24, a max of 30 and a font scale of 1.5, that is min(24, 20) = 20.
    headlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resources.getTextDimension(R.dimen.textsize_zalrelio_headline),
                        resources.getTextDimension(R.dimen.textsize_zalrelio_headlinemax) / newConfig.fontScale
                )
        );
  }


  /*
   * Interface callbacks
   */
  @OnClick
  public void onActivate() {
    // Logged before the request, so every tap is recorded whatever the presenter does next.
    analytics.alarmEvents().logActivate();
    presenter.requestActivation();
  }

  // Mirrors touches on the background button onto the activate button
  @OnTouch
  public boolean onActivateTouch(View view, MotionEvent event) {
    // Returning false leaves the event unconsumed, so the background view still handles it and its
    // click fires onActivate.
    activateButton.dispatchTouchEvent(event);
    return false;
  }

  @OnClick
  public void onAvalancheInformation() {
    analytics.navigationEvents().logSection(Section.AVALANCHES);
    // Goes straight to the screen, without asking the presenter.
    startActivity(MountainRescueAvalanchesActivity.createIntent(requireActivity()));
  }

  @OnClick
  public void onDeafOptions() {
    analytics.alarmEvents().logDeafOptions();
    // Only logs here and hands the decision to the presenter.
    presenter.requestDeafOptions();
  }

  @OnClick
  public void onOtherInformation() {
    // Starts InfoMountainRescueActivity, whose intent carries no extras.
    analytics.navigationEvents().logSection(Section.INFO);
    startActivity(InfoMountainRescueActivity.createIntent(requireActivity()));
  }

  @OnClick
  public void onOutingBook() {
    analytics.navigationEvents().logSection(Section.OUTING_BOOK);
    // Goes through the presenter instead of starting the screen, unlike the avalanche, info and
    // warnings tiles.
    presenter.requestOutingBook();
  }

  @OnClick
  public void onWarnings() {
    analytics.navigationEvents().logSection(Section.WARNINGS);
    startActivity(MountainRescueWarningsActivity.createIntent(requireActivity()));
  }


  /*
   * Protected methods
   */
  protected void updateStationInfo(Station selectedStation) {
    // Activation is enabled when either the selected station or its parent has type 2. The region
    // line appears only when the selected station itself does. A null station counts as out of
    // range.
    Station rootStation = selectedStation != null ? selectedStation.getParent() : null;
    boolean isStationInRange = selectedStation != null && selectedStation.type() == 2;
    boolean isRootStationInRange = rootStation != null && rootStation.type() == 2;

    // For example, a type 1 station whose parent is type 2 enables activation with the
    // without-area text and no region line. A type 2 station shows its region whatever its parent
    // is.
    if (!isStationInRange && !isRootStationInRange) {
      infoRegionLabel.setVisibility(View.GONE);
      infoLabel.setText(resources.getString(R.string.zalrelio_stationinfooutofrange));
      setActivationDisabled(true);
    } else {
      setActivationDisabled(false);
      if (isStationInRange) {
        infoLabel.setText(resources.getString(R.string.zalrelio_stationinfo));
        // The description value is used as a string resource id.
        infoRegionLabel.setText(resources.getString(selectedStation.description().intValue()));
        infoRegionLabel.setVisibility(View.VISIBLE);
      } else {
        infoLabel.setText(resources.getString(R.string.zalrelio_stationinfowithoutarea));
        infoRegionLabel.setVisibility(View.GONE);
      }
    }
    // Every branch ends with the info label shown and the loading indicator hidden.
    infoLabel.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the indicator's space in the layout.
    regionLoading.setVisibility(View.INVISIBLE);
  }

  @Override
  public BaseActivity getHostActivity() {
    // Throws if the fragment is not attached or its activity is not a BaseActivity.
    // injectDependencies and the alarm launches rely on this cast.
    return (BaseActivity) requireActivity();
  }
}
