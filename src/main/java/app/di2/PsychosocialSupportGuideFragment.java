/*
 * initViews asks the host's component to inject the presenter, initData binds the three click
 * listeners, and the view lifecycle attaches and detaches that presenter. Both alarm clicks go
 * through showAlarmDialog. Its positive action records a help event and opens the tab bar on the
 * alarm screen. The back click calls the host's onRetry. Every host access goes through
 * getHostActivity, so the screen works only inside PsychosocialSupportGuideActivity.
 */
package app.di2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.emergency3.DialogFactory;
import app.resources2.ResourceIds;
import app.ui.binding.ButtonPanelBinding;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import java.util.HashMap;

import s0.b_2;
import s0.f_2;

/**
 * Guide screen with three buttons. Two of them open an alarm confirmation dialog and the third
 * returns to the host activity.
 */
public class PsychosocialSupportGuideFragment extends BaseFragment<ButtonPanelBinding>
    implements GuideContext {

  /**
   * Assigned by PresenterInjector. onViewCreated and onDestroyView dereference it, so it must be
   * set before either runs.
   */
  GuidePresenter presenter;

  /**
   * Back navigation is handed to the host's onRetry, and the fragment keeps no state of its own
   * for it.
   */
  public void goBack() {
    getHostActivity().onRetry();
  }

  /**
   * The cast fails unless the fragment is hosted by PsychosocialSupportGuideActivity.
   */
  @Override
  public app.base2.BaseTransitionActivity getScreenData() {
    return getHostActivity();
  }

  public PsychosocialSupportGuideActivity getHostActivity() {
    return (PsychosocialSupportGuideActivity) getActivity();
  }

  @Override
  protected ButtonPanelBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return ButtonPanelBinding.inflate(inflater, container, false);
  }

  /**
   * The fragment returns itself as its detail data.
   */
  @Override
  public BaseFragment getDetailData() {
    return this;
  }

  @Override
  protected void initData() {
    super.initData();
    // Listener names do not follow button names: firstButton and thirdButton open the alarm
    // dialog, and secondButton goes back.
    binding.thirdButton.setOnClickListener(this::onFirstButtonClick);
    binding.firstButton.setOnClickListener(this::onSecondButtonClick);
    binding.secondButton.setOnClickListener(this::onThirdButtonClick);
  }

  @Override
  public void initViews() {
    // The host's view model is cast to PsychosocialSupportComponent, so a non-null view model of
    // another type throws ClassCastException here.
    PsychosocialSupportComponent component = (PsychosocialSupportComponent) getHostActivity().getViewModel();
    // When the host has no component, injection is skipped and presenter stays null.
    if (component != null) {
      // Builds a guide component with a PresenterCallback that holds this fragment, then
      // accept(this) hands the fragment to that component for injection.
      component
              .createGuideComponent(new GuideComponent.PresenterCallback(this))
              .accept(this);
    }
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the fragment's view is torn down.
    presenter.detach();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is attached only after the superclass has finished its own view setup.
    presenter.attachView(this);
  }


  private void onFirstButtonClick(View view) {
    showAlarmDialog();
  }

  private void onSecondButtonClick(View view) {
    showAlarmDialog();
  }

  private void onThirdButtonClick(View view) {
    goBack();
  }

  /**
   * Positive action of the alarm dialog. It logs the activation, then opens the tab bar on the
   * alarm screen with activation already confirmed.
   */
  private void activateAlarm(f_2 dialog, b_2 which) {
    // super.presenter is a presenter field inherited from BaseFragment, not the GuidePresenter
    // declared in this class. The confirmation is recorded before the new activity is started.
    super.presenter.getHelpEvents().helpFinderAlarmConfirmed();
    // The deep-link parameters are keyed by DeepLinkParam, and the true values are boxed into
    // Object.
    HashMap<DeepLinkParam, Object> params = new HashMap();
    params.put(DeepLinkParam.ACTIVATE_ALARM, true);
    params.put(DeepLinkParam.ALARM_CONFIRMED, true);
    // The intent uses the host activity as its context, so this step also needs the fragment to
    // still have its activity.
    startActivity(BaseTabBarActivity.createIntent(getHostActivity(), DeepLinkScreen.ALARM, params, false));
  }

  public static PsychosocialSupportGuideFragment newInstance() {
    return new PsychosocialSupportGuideFragment();
  }

  private void showAlarmDialog() {
    // Clicks that arrive after the fragment is detached from its activity are ignored.
    if (!isAdded()) return;
    // Resource ids Zf, Yf, Xf and Z1 go to y, h, v and p, which DialogFactory.Builder maps to
    // title, content, positive text and negative text. s sets the positive callback, and x shows
    // the dialog.
    DialogFactory.createDialogBuilder(getHostActivity())
            .y(ResourceIds.Zf)
            .h(ResourceIds.Yf)
            .v(ResourceIds.Xf)
            .s(this::activateAlarm)
            .p(ResourceIds.Z1)
            .x();
  }
}
