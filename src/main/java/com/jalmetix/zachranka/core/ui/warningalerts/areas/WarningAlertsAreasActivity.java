/*
 * Lets the user pick notification areas from a checkbox list and returns the chosen set to the
 * alerts screen. Dependencies are filled in initViews through the area subcomponent. onCreate
 * wires the list and a back callback, then attaches the NotificationAreasPresenter, which drives
 * the screen through the NotificationAreasView methods. Checking a row toggles that area in the
 * presenter, and back or up asks the presenter to save. showPermissionPrompt puts the selected set
 * into the result as the "areas" extra with RESULT_OK and finishes, which is the result
 * WarningAlertsActivity checks for.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import application.App2;
import app.notification.areas.NotificationAreasPresenter;
import app.notification.areas.NotificationAreasView;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.ui.binding.RecyclerScreenBinding2;
import app.emergency3.DialogFactory;
import app.menu4.SelectableOption;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import app.ui.selection.CheckboxListAdapter;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WarningAlertsAreasActivity extends BaseTransitionActivity<RecyclerScreenBinding2>
    implements NotificationAreasView, CheckboxListAdapter.OnItemCheckListener {

  ResourceHelper fontScaler;
  CheckboxListAdapter adapter;
  NotificationAreasPresenter presenter;

  /**
   * Used by WarningAlertsActivity to open this screen; no extras are needed.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, WarningAlertsAreasActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(ResourceIds.warningAlertsAreasTitle);
    setUpViews();

    presenter.attachView(this);

    // Move accessibility focus to the toolbar title after a short delay.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
        this::focusAreaList, 750L);
  }

  @Override protected void initViews() {
    ViewConsumer component = App2.getInstance()
        .getComponent()
        .plus(new WarningAlertsAreasSubcomponent.WarningAlertsAreasModule(this));
    component.accept(this);
    consumer = component;
  }

  /**
   * The enabled callback takes every back press, including the one from onNavigateUpClicked, so
   * the dispatcher's default finish is skipped. In the shown code, the screen closes from
   * showPermissionPrompt.
   */
  protected void setUpViews() {
    // Save the selection when the user navigates back.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(
        true) {
      @Override public void handleOnBackPressed() {
        presenter.saveNotificationAreas();
      }
    });

    adapter.setOnItemCheckListener(this);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);
  }

  /**
   * Resets the selection in the same way as onClear; the footer image that triggers it is hidden
   * whenever showAreas or showSelectedAreas gets an empty collection.
   */
  private void onConfirmClicked(View view) {
    presenter.resetSelection();
  }

  void onClear() {
    presenter.resetSelection();
  }

  private void onNavigateUpClicked(View ignored) {
    getOnBackPressedDispatcher().onBackPressed();
  }

  @Override protected void initData() {
    super.initData();

    binding.content.setOnClickListener(this::onNavigateUpClicked);
    binding.footerImage.setOnClickListener(this::onConfirmClicked);
  }

  @Override protected RecyclerScreenBinding2 inflateBinding(LayoutInflater inflater) {
    return RecyclerScreenBinding2.inflate(inflater);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override public void onItemChecked(CheckboxListAdapter adapter, SelectableOption item) {
    // Ignores checks that come from any other adapter, and options that are not an Area.
    if (adapter == this.adapter && item.getOption() instanceof Area) {
      presenter.toggleArea((Area) item.getOption());
    }
  }

  @Override protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);
    // Uses the same capped sizing as the alerts screen: min(max dimension, base size / fontScale).
    binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(fontScaler.getDimensionPixelSize(
        DimenIds.titleTextSizeMax), fontScaler.getDimensionPixelSize(DimenIds.titleTextSize) / newConfig.fontScale));
  }

  /**
   * Posted 750 ms after onCreate on the current looper, or on the main looper when there is none.
   */
  private void focusAreaList() {
    binding.emptyText.sendAccessibilityEvent(
        AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  /**
   * Reports a failed save with a title, a message and an OK button.
   */
  private void showHelpDialog() {
    DialogFactory.createDialogBuilder(this)
        .title(ResourceIds.areasSaveErrorTitle)
        .content(ResourceIds.areasSaveErrorMessage)
        .positiveText(ResourceIds.ok)
        .show();
  }

  /**
   * Footer visibility follows the list; INVISIBLE keeps the footer's space when there are no
   * areas.
   */
  @Override public void showAreas(List selectableOptions) {
    adapter.setItems(selectableOptions);
    if (selectableOptions.isEmpty()) {
      binding.footerImage.setVisibility(View.INVISIBLE);
    } else {
      binding.footerImage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Follows the selection; showAreas also sets the footer, and whichever of the two calls comes
   * last decides its visibility.
   */
  @Override public void showSelectedAreas(HashSet selectedAreas) {
    if (selectedAreas.isEmpty()) {
      binding.footerImage.setVisibility(View.INVISIBLE);
    } else {
      binding.footerImage.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showSaveError() {
    // Skips the dialog unless the inherited started flag is set; runOnUiThread lets the presenter
    // call this from any thread.
    if (started) {
      runOnUiThread(this::showHelpDialog);
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the list's layout space while loading.
   */
  @Override public void setLoading(boolean loading) {
    if (loading) {
      binding.loadingIndicator.setVisibility(View.VISIBLE);
      binding.recyclerView.setVisibility(View.INVISIBLE);
    } else {
      binding.loadingIndicator.setVisibility(View.INVISIBLE);
      binding.recyclerView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showPermissionPrompt(Set selectedAreas) {
    Intent intent = new Intent();
    // The set must be a HashSet at runtime for this cast to pass; WarningAlertsActivity reads it
    // back under the same key and casts it to HashSet.
    intent.putExtra("areas", (HashSet) selectedAreas);
    setResult(RESULT_OK, intent);
    // finishAfterTransition plays the exit transition before the activity finishes.
    finishAfterTransition();
  }

  @Override public BaseTransitionActivity getScreenData() {
    return this;
  }
}
