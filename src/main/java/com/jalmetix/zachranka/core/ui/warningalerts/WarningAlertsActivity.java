/*
 * Shows a list of warning alerts, opens a chosen alert as a dialog and leads to the area selection
 * screen. Dependencies arrive through initViews, which gets a subcomponent from the app component
 * and lets it fill the package-private fields. onCreate then wires the list and attaches the
 * presenter, which sends header text, alerts and loading state back through the WarningAlertsView
 * methods. When the area screen returns RESULT_OK with an areas set, the alerts are reloaded, and
 * each onResume asks the presenter to refresh; onDestroy detaches it.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import alerts.WarningAlertsPresenter;
import alerts.WarningAlertsView;
import application.App2;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.ui.binding.ToolbarListBinding;
import app.intents.IntentHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.warningalerts.areas.WarningAlertsAreasActivity;

import java.util.HashSet;
import java.util.List;

public class WarningAlertsActivity extends BaseTransitionActivity<ToolbarListBinding> implements WarningAlertsView,
    WarningAlertsAdapter.OnAlertClickListener {

  /**
   * WarningAlertsActivityInjector sets these four fields; they must be filled before onCreate uses
   * them in initRecyclerView and attachView.
   */
  ResourceHelper fontScaler;
  WarningAlertsPresenter presenter;
  IntentHelper navigator;
  WarningAlertsAdapter adapter;
  /**
   * Created in initRecyclerView, so onAddAreaClicked relies on onCreate having run first.
   */
  private ScreenTracker activityLauncher;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(ResourceIds.warningAlertsTitle);
    initRecyclerView();

    presenter.attachView(this);

    // Move accessibility focus to the toolbar title after a short delay.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
        this::focusAlertList, 500L);
  }

  /**
   * Gets the screen's subcomponent from the app-wide component, lets accept(this) populate the
   * injected fields, and keeps the component in the inherited consumer field.
   */
  @Override protected void initViews() {
    ViewConsumer component = App2.getInstance()
        .getComponent()
        .plus(new WarningAlertsSubcomponent.WarningAlertsModule(this));
    component.accept(this);
    consumer = component;
  }

  private void initRecyclerView() {
    activityLauncher = ScreenTracker.forScreen(this);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnAlertClickListener(this);
  }


  /**
   * Goes through the back dispatcher rather than finish(), so any registered back callbacks also
   * run for the toolbar image.
   */
  private void onNavigateUpClicked(View ignored) {
    getOnBackPressedDispatcher().onBackPressed();
  }

  /**
   * Reloads only when the area screen ended with RESULT_OK and its intent carries an areas extra;
   * WarningAlertsAreasActivity.showPermissionPrompt sets both. Only the presence of the set is
   * checked here, not its contents.
   */
  private void onAreasResult(ActivityResult result) {
    if (result.getResultCode() == RESULT_OK) {
      Intent data = result.getData();
      if (data != null) {
        HashSet<?> areas = (HashSet<?>) data.getSerializableExtra("areas");
        if (areas != null) {
          presenter.reloadAlerts();
        }
      }
    }
  }

  /**
   * Takes the same path as the button click; the null view is ignored.
   */
  void onAreas() {
    onAddAreaClicked(null);
  }

  private void onAddAreaClicked(View ignored) {
    Intent intent = WarningAlertsAreasActivity.createIntent(this);
    // The callback receives the area screen's result as an Object and casts it to ActivityResult.
    activityLauncher.track(intent, result -> onAreasResult((ActivityResult) result));
  }

  @Override protected void initData() {
    super.initData();
    binding.image.setOnClickListener(this::onNavigateUpClicked);
    binding.button.setOnClickListener(this::onAddAreaClicked);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * The primary action uses the captured alert rather than the info argument and opens its link
   * only when it is non-null; the secondary action does nothing.
   */
  @Override public void onAlertClicked(NotificationInfo alert) {
    alert.buildDialog(this, new NotificationInfo.NotificationListener() {
      @Override public void onPrimary(NotificationInfo info) {
        if (alert.getLink() != null) {
          openLink(alert.getLink());
        }
      }

      @Override public void onSecondary(NotificationInfo info) {
      }
    }).x();
  }

  @Override protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);
    // Caps the header size at the max dimension, with the base size divided by the font scale. For
    // example, with a base of 60 px, a max of 48 px and fontScale 1.5, the result is min(48, 40) =
    // 40; at fontScale 1.0 it is min(48, 60) = 48.
    binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fontScaler.getDimensionPixelSize(
        DimenIds.titleTextSizeMax), fontScaler.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
  }

  /**
   * Runs 500 ms after onCreate on the current looper, or on the main looper when the thread has
   * none.
   */
  private void focusAlertList() {
    binding.firstText.sendAccessibilityEvent(
        AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every return to the foreground, including after the area screen closes, separately
    // from the reload in onAreasResult.
    presenter.refresh();
  }

  private void openLink(String link) {
    navigator.openLink(link, this);
  }

  @Override public void showHeaderText(String text) {
    binding.secondText.setText(text);
    // An empty header hides the whole first layout; text must be non-null because isEmpty is
    // called on it.
    binding.firstLayout.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override public void showAlerts(List notificationInfoList) {
    adapter.setItems(notificationInfoList);
    // The list section appears only for a non-empty list, which also restores it after
    // setLoading(true) hid it.
    binding.secondLayout.setVisibility(notificationInfoList.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override public void setLoading(boolean loading) {
    if (loading) {
      binding.loadingIndicator.setVisibility(View.VISIBLE);
      binding.secondLayout.setVisibility(View.GONE);
      binding.firstLayout.setVisibility(View.GONE);
      binding.button.setVisibility(View.GONE);
    } else {
      binding.loadingIndicator.setVisibility(View.GONE);
      binding.button.setVisibility(View.VISIBLE);
    }
  }

  @Override public BaseTransitionActivity getScreenData() {
    return this;
  }

  @Override protected ToolbarListBinding inflateBinding(LayoutInflater inflater) {
    return ToolbarListBinding.inflate(inflater);
  }
}
