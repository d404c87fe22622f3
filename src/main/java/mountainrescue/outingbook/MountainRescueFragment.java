/*
 * Drives the mountain rescue home tab. initViews injects the presenter and resources from the tab
 * bar's component, and onViewCreated creates the result launchers and attaches the presenter. The
 * presenter then calls back through OutingBookView: showSituation, showAlarmActivation,
 * showExplanationScreen and the others. showSituation sizes and skins the two alarm images by the
 * address's country, and updateSituation turns the actions on or off from the address types.
 * Results of the started screens come back through onAlarmResult and onExplanationResult into the
 * presenter, and onDestroyView detaches it.
 */
package mountainrescue.outingbook;

import app.alarm.ui.BaseAlarmActivity;
import app.analytics2.ContentSection;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.emergency3.DialogFactory;
import app.locale.LocaleUtils;
import app.model.Language;
import app.region.Country;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.ui.binding.ScrollDetailBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesBaseActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.cz.ui.infomountainrescue.InfoMountainRescueActivity;

import outing.OutingBookBaseActivity;

import app.location.Address2;

import types.ServiceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Mountain rescue home tab with an alarm button, content tiles and a situation line that the
 * presenter refreshes every 1.5 s.
 */
public class MountainRescueFragment extends BaseFragment<ScrollDetailBinding> implements OutingBookView {

  /**
   * Created in initLaunchers. explanationLauncher starts the explanation screen, loginLauncher
   * starts BaseAlarmActivity and alarmLauncher starts AlarmActivationActivity, and the last two
   * both report to onAlarmResult.
   */
  private ScreenTracker explanationLauncher;
  private ScreenTracker loginLauncher;
  private ScreenTracker alarmLauncher;

  /**
   * Shadows BaseFragment's presenter: the click handlers send analytics through super.presenter
   * and actions through this field. Only initViews sets it.
   */
  @Inject
  OutingBookPresenter presenter;
  @Inject
  ResourceHelper resourceProvider;

  /**
   * Runs before presenter.attachView. The launchers must exist before the presenter asks for a
   * screen. The info tile is shown only for Czech. INVISIBLE keeps its slot, so the tile row does
   * not reflow.
   */
  private void initLaunchers() {
    alarmLauncher = ScreenTracker.forScreen(this);
    loginLauncher = ScreenTracker.forScreen(this);
    explanationLauncher = ScreenTracker.forScreen(this);
    // Starts enabled. The first situation update may turn actions off again.
    setActionsEnabled(true);
    // The language is read once per view creation, so a later language change appears only when
    // the view is recreated.
    binding.gridTileSecond.setVisibility(LocaleUtils.getSavedLanguage() == Language.CZECH ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * There is no arguments bundle, so everything the tab needs comes from injection and the
   * presenter.
   */
  public static MountainRescueFragment newInstance() {
    return new MountainRescueFragment();
  }

  /**
   * true hides the overlay and false shows it. The call also sets the enabled state of the alarm
   * button and its background.
   */
  private void setActionsEnabled(boolean enabled) {
    binding.topImage.setEnabled(!enabled);
    binding.bottomImage.setEnabled(!enabled);
    // GONE also frees the overlay's layout space, unlike the INVISIBLE used for the info tile.
    binding.icon.setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  /**
   * Passes the touch to the background so both views react together. Returning false leaves the
   * event unconsumed, so the click listener still fires.
   */
  private boolean onCallTouch(View view, MotionEvent motionEvent) {
    binding.topImage.dispatchTouchEvent(motionEvent);
    return false;
  }

  private void onAlarmButtonClick(View view) {
    // The analytics event is sent before the presenter acts, so the click counts even if no screen
    // follows.
    super.presenter.getAlarmEvents().mountainRescueClicked();
    presenter.onActivateClick();
  }

  private void onOutingBookClick(View view) {
    super.presenter.getInfoEvents().mountainRescueOpened(ContentSection.OUTING_BOOK);
    presenter.onOutingBookClick();
  }

  private void onWarningsClick(View view) {
		super.presenter.getInfoEvents().mountainRescueOpened(ContentSection.WARNINGS);
    // Warnings, avalanches and info open directly, without the presenter and without a result
    // callback.
    openScreen(MountainRescueWarningsActivity.createIntent(requireActivity()));
  }

  private void onAvalanchesClick(View view) {
    super.presenter.getInfoEvents().mountainRescueOpened(ContentSection.AVALANCHES);
    openScreen(MountainRescueAvalanchesBaseActivity.createIntent(requireActivity()));
  }

  private void onInfoClick(View view) {
    super.presenter.getInfoEvents().mountainRescueOpened(ContentSection.INFO);
    openScreen(InfoMountainRescueActivity.createIntent(requireActivity()));
  }

  /**
   * Goes straight to alarm activation. It skips the region, user and language checks that
   * onActivateClick makes.
   */
  private void onEmergencyClick(View view) {
    super.presenter.getAlarmEvents().noTalkClicked();
    presenter.onStartOutingBook();
  }

  @Override
  public void showExplanationScreen() {
    // Only a TabBarActivity host has its exit transition cleared, and other hosts keep theirs.
    if (getScreenData() instanceof TabBarActivity)
      ((TabBarActivity) getScreenData()).clearExitTransition();
    // Asks for the OUTING_BOOK explanation with confirmation turned on.
    Intent intent = ExplanationActivityBase.createIntentWithConfirmation(requireActivity(), ServiceType.OUTING_BOOK, true);
    // Acceptance is recorded only when this screen returns RESULT_OK.
    explanationLauncher.trackWithCallback(intent, this::onExplanationResult, getScreenData().getActivityCompat());
  }


  @Override
  public void showAlarmActivation(){
    if (getScreenData() instanceof TabBarActivity)
      ((TabBarActivity) getScreenData()).clearExitTransition();
    // Both alarm flows report back through onAlarmResult, whichever launcher started them.
    Intent intent = BaseAlarmActivity.createIntent(requireActivity(), false, true);
    loginLauncher.trackWithCallback(intent, this::onAlarmResult, getScreenData().getActivityCompat());
  }

  @Override
  public void showAlarmActivationPrompt() {
    Intent intent = AlarmActivationActivity.createIntent(requireActivity(), false, true, true, new HashSet<>());
    alarmLauncher.trackWithCallback(intent, this::onAlarmResult, getScreenData().getActivityCompat());
  }

  /**
   * The cancel dialog needs RESULT_OK plus a true "alarmCancelled" extra. Missing data or a
   * missing extra counts as not cancelled.
   */
  private void onAlarmResult(final ActivityResult result) {
    // Any other result code, including RESULT_CANCELED from a back press, is ignored.
    if (result.getResultCode() == Activity.RESULT_OK) {
      Intent intent = result.getData();
      if (intent != null && intent.getBooleanExtra("alarmCancelled", false)) {
        presenter.onAlarmCancelled();
      }
    }
  }

  private void onExplanationResult(final ActivityResult result) {
    // Any other result, such as a back press, leaves the terms unaccepted and does nothing else.
    if (result.getResultCode() == Activity.RESULT_OK) {
      presenter.onTermsAccepted();
    }
  }

  @Override
  protected ScrollDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    // false: the fragment's container adds the view itself.
    return ScrollDetailBinding.inflate(inflater, container, false);
  }

  @Override
  public void showTermsScreen() {
    // Opened without a result callback, unlike the explanation screen, so nothing done on that
    // screen reaches onTermsAccepted from here.
    openScreen(OutingBookBaseActivity.createIntent((requireActivity())));
  }

  /**
   * Actions are disabled when the address or its parent has type 2. The address's own check wins,
   * and only then is its name shown as the detail line. A null address, or a null parent, fails
   * its check, so actions stay enabled.
   */
  protected void updateSituation(final Address2 address) {
    Address2 parentAddress = address != null ? address.getParent() : null;
    boolean outsideLocation = address != null && address.type() == 2;
    boolean outsideAdministrativeUnit = parentAddress != null && parentAddress.type() == 2;

    // Example: an address of type 1 whose parent has type 2 disables the actions, shows the
    // administrative-unit subtitle and hides the detail line. An address of type 2 disables them
    // and shows its own name, whatever its parent is.
    if (outsideLocation || outsideAdministrativeUnit) {
      setActionsEnabled(false);
      if (outsideLocation) {
        binding.subtitleText.setText(resourceProvider.getString(ResourceIds.situationLocation));
        // address cannot be null here, because outsideLocation requires a non-null address.
        binding.descriptionText.setText(resourceProvider.getString(address.getNameRes()));
        binding.descriptionText.setVisibility(View.VISIBLE);
      } else { // outsideAdministrativeUnit
        binding.subtitleText.setText(resourceProvider.getString(ResourceIds.situationAdministrativeUnit));
        // The parent's name is never shown, so the detail line is hidden.
        binding.descriptionText.setVisibility(View.GONE);
      }
    } else {
      binding.descriptionText.setVisibility(View.GONE);
      binding.subtitleText.setText(resourceProvider.getString(ResourceIds.situationNone));
      setActionsEnabled(true);
    }
    // Every branch reaches this point. The text replaces the progress indicator, and INVISIBLE
    // keeps the indicator's space.
    binding.subtitleText.setVisibility(View.VISIBLE);
    binding.loadingIndicator.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showSituation(Address2 address, boolean isRefreshClicked) {

    // Countries are compared with ==. A null address, or any country other than these two, takes
    // the default branch.
    if (address != null && address.getCountry() == Country.SLOVAKIA) {
      // Slovakia uses the default sizes and button icon and differs from the default branch only
      // in the background drawable.
      RelativeLayout.LayoutParams emergencyLayoutParam = (RelativeLayout.LayoutParams) binding.topImage.getLayoutParams();
      // getDimension returns a float, and the cast truncates it. For example, 112.7 becomes 112.
      emergencyLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSize);
      emergencyLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSize);
      // Assigning the params again makes the view request a new layout.
      binding.topImage.setLayoutParams(emergencyLayoutParam);

      RelativeLayout.LayoutParams outingBookLayoutParam = (RelativeLayout.LayoutParams) binding.bottomImage.getLayoutParams();
      outingBookLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmButtonSize);
      outingBookLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmButtonSize);
      binding.bottomImage.setLayoutParams(outingBookLayoutParam);

      binding.topImage.setImageResource(Drawables.alarmBackgroundSlovakia);
      binding.bottomImage.setImageResource(Drawables.alarmButtonIcon);
    } else if (address != null && address.getCountry() == Country.AUSTRIA) {
      // Only Austria has its own sizes and its own button icon.
      RelativeLayout.LayoutParams emergencyLayoutParam = (RelativeLayout.LayoutParams) binding.topImage.getLayoutParams();
      emergencyLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSizeAustria);
      emergencyLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSizeAustria);
      binding.topImage.setLayoutParams(emergencyLayoutParam);

      RelativeLayout.LayoutParams outingBookLayoutParam = (RelativeLayout.LayoutParams) binding.bottomImage.getLayoutParams();
      outingBookLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmButtonSizeAustria);
      outingBookLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmButtonSizeAustria);
      binding.bottomImage.setLayoutParams(outingBookLayoutParam);

      binding.topImage.setImageResource(Drawables.alarmBackgroundAustria);
      binding.bottomImage.setImageResource(Drawables.alarmButtonIconAustria);
    } else {
      RelativeLayout.LayoutParams emergencyLayoutParam = (RelativeLayout.LayoutParams) binding.topImage.getLayoutParams();
      emergencyLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSize);
      emergencyLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmBackgroundSize);
      binding.topImage.setLayoutParams(emergencyLayoutParam);

      RelativeLayout.LayoutParams outingBookLayoutParam = (RelativeLayout.LayoutParams) binding.bottomImage.getLayoutParams();
      outingBookLayoutParam.width = (int) resourceProvider.getDimension(DimenIds.alarmButtonSize);
      outingBookLayoutParam.height = (int) resourceProvider.getDimension(DimenIds.alarmButtonSize);
      binding.bottomImage.setLayoutParams(outingBookLayoutParam);

      binding.topImage.setImageResource(Drawables.alarmBackgroundDefault);
      binding.bottomImage.setImageResource(Drawables.alarmButtonIcon);
    }
    // Set after the branches, so every country gets the same description and title.
    binding.bottomImage.setContentDescription(resourceProvider.getString(ResourceIds.alarmButtonDescription));
    binding.titleText.setText(resourceProvider.getString(ResourceIds.zalreLioTitle));

    // With true, only the button styling and title change. The presenter always passes false, so
    // the situation is always updated.
    if (!isRefreshClicked) {
      updateSituation(address);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the refresh timer so it does not call back into a destroyed view.
    presenter.detach();
  }

  @Override
  public BaseTransitionActivity getScreenData() {
    // requireActivity throws IllegalStateException when the fragment is not attached, and the cast
    // throws ClassCastException for a host that is not a BaseTransitionActivity.
    return ((BaseTransitionActivity) requireActivity());
  }

  @Override
  protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);

    // Only the two tile rows are resized, and the rest of the layout keeps its dimensions.
    List<LinearLayout> layouts = new ArrayList<>();
    layouts.add(binding.containerFirst);
    layouts.add(binding.containerSecond);
    // Row height grows with font scale but never drops below the base height. With a base of 100
    // px, a scale of 1.3 gives 130 px and a scale of 0.85 keeps 100 px.
    for (LinearLayout firstLayout : layouts) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstLayout.getLayoutParams();
      // Math.max with 1.0 widens the float scale to double, and the int cast then truncates. For
      // example, a base of 100 px at scale 1.15f gives 114.99999… and so 114, not 115.
      layoutParams.height = (int) (requireContext().getResources().getDimension(DimenIds.tileRowHeight) * Math.max(newConfig.fontScale, 1.0));
      firstLayout.setLayoutParams(layoutParams);
    }

    // Dividing by fontScale shrinks the title as system text grows, and the cap limits it at small
    // scales. For example, 60 px at scale 1.5 gives 40 px. At scale 0.8 it gives 75 px, unless the
    // maximum is lower.
    binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceProvider.getDimensionPixelSize(DimenIds.titleTextSizeMax),
        resourceProvider.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
  }

  @Override
  public BaseFragment getDetailData() {
    return this;
  }

  @Override
  protected void initData() {
    super.initData();
    binding.bottomImage.setOnClickListener(view -> onAlarmButtonClick(view));
    // The alarm button has both listeners. The touch one forwards events and the click one starts
    // activation.
    binding.bottomImage.setOnTouchListener((view, motionEvent) -> onCallTouch(view, motionEvent));
    // The tiles map to sections: the first to the outing book, the second to info, the third to
    // warnings and the fourth to avalanches.
    binding.gridTileFirst.setOnClickListener(view -> onOutingBookClick(view));
    binding.gridTileThird.setOnClickListener(view -> onWarningsClick(view));
    binding.gridTileFourth.setOnClickListener(view -> onAvalanchesClick(view));
    // This listener is set even when initLaunchers has made the tile INVISIBLE. An invisible view
    // receives no touches, so it fires only when the language is Czech.
    binding.gridTileSecond.setOnClickListener(view -> onInfoClick(view));
    // The action button goes around onActivateClick; onEmergencyClick describes what that skips.
    binding.actionButton.setOnClickListener(view -> onEmergencyClick(view));
  }

  @Override
  public void showCancelAlarmDialog() {
    // When the fragment is not added, the cancellation notice is dropped, not deferred.
    if (isAdded()) {
      DialogFactory.from(requireActivity())
          .title(ResourceIds.alarmCancelledTitle)
          .message(ResourceIds.alarmCancelledMessage)
          .positiveButton(ResourceIds.dialogConfirm)
          .show();
    }
  }

  @Override
  public void initViews() {
    // Injection must finish before onViewCreated uses presenter. A null component leaves presenter
    // and resourceProvider unset.
    TabBarComponent component = (TabBarComponent) getScreenData().getViewModel();
    // getViewModel is cast to TabBarComponent, so a view model of another type throws
    // ClassCastException.
    if (component != null) {
      MountainRescueFragmentComponent fragmentComponent = component.createMountainRescueComponent(
              new MountainRescueFragmentComponent.MountainRescueFragmentModule(this));
      // Fills presenter and resourceProvider on this fragment instance.
      fragmentComponent.inject(this);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters. attachView immediately calls showSituation, which uses binding. initLaunchers
    // sets the enabled state first so the situation update can override it.
    initLaunchers();
    // Passes this fragment as the OutingBookView that the presenter calls back into.
    presenter.attachView(this);
    // The title gets accessibility focus 500 ms after creation. If this thread has no looper, the
    // main looper is used.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
        () -> sendAccessibilityFocus(), 500);
  }

  private void sendAccessibilityFocus() {
    // Runs on the Handler's looper after the delay. TYPE_VIEW_FOCUSED asks accessibility services
    // to move their focus to the title.
    binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

}
