/*
 * Base screen for the info section: it shows a two-column grid of info tiles and a warning-alerts
 * tile, and routes user actions to the presenter and analytics. In onViewCreated the fragment sets
 * up the grid, then attaches itself to the presenter, which pushes items through showInfoItems and
 * the alert state through showWarningAlert. onResume asks the presenter to reload, and
 * onDestroyView lets it release its subscriptions before the views are dropped. The fields
 * intentFactory, presenter, adapter and dimensions are not set here and must be non-null before
 * onViewCreated runs.
 */
package com.jalmetix.zachranka.core.data.model.ui.info;

import android.content.ActivityNotFoundException;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import app.analytics2.InfoCategory;

import app.menu4.InfoDisplayItem;

import base.BaseActivity;
import base.BaseFragment;

import infoview.InfoView;

import java.util.List;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import app.intents.IntentHelper;

import infoscreen.InfoArgs;

import decoration.GridSpacingDecoration;

import app.resources.ResourceHelper;

public abstract class BaseInfoFragment extends BaseFragment implements InfoView {

  @BindView(R.id.textview_info_headline) TextView headlineTextView;
  @BindView(R.id.textview_info_warningalertstitle) TextView warningAlertsTitleTextView;
  @BindView(R.id.layout_info_warningalertscontent) LinearLayout layoutWarningAlertsContent;
  @BindView(R.id.layout_info_warningalertscontentempty) RelativeLayout layoutWarningAlertsContentEmpty;
  @BindView(R.id.recycler_info) RecyclerView infoRecycler;
  @BindViews({R.id.layout_info_warningalerts}) List<LinearLayout> gridTileLayouts;

  /**
   * Builds the view intent for openUrl.
   */
  IntentHelper intentFactory;
  InfoPresenter presenter;
  InfoAdapter adapter;
  ResourceHelper dimensions;

  private void setupRecycler() {
    infoRecycler.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
    infoRecycler.setAdapter(adapter);
    // Both spacing arguments are twice the tile margin: with an 8 px margin the decoration gets 16
    // and 16.
    infoRecycler.addItemDecoration(new GridSpacingDecoration(dimensions.getDimensionPixelSize(R.dimen.margin_gridtilelayout) * 2, dimensions.getDimensionPixelSize(R.dimen.margin_gridtilelayout) * 2));
  }

  /**
   * Posted with a delay from onViewCreated; the null check covers the case where the views were
   * unbound before the delayed call ran.
   */
  private void announceHeadline() {
    if (headlineTextView != null) {
      // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
      headlineTextView.sendAccessibilityEvent(8);
    }
  }

  public static InfoArgs createArgs() {
    return new InfoArgs();
  }

  @Override public void showInfoItems(List<InfoDisplayItem> items) {
    adapter.setItems(items);
  }

  /**
   * A null alert switches to the empty layout; a non-null alert must have a non-null title,
   * because the title is upper-cased without a check.
   */
  @Override public void showWarningAlert(NotificationInfo alert) {
    if(alert != null) {
      warningAlertsTitleTextView.setText(alert.getTitle().toUpperCase());
      layoutWarningAlertsContent.setVisibility(View.VISIBLE);
      layoutWarningAlertsContentEmpty.setVisibility(View.GONE);
    }else{
      layoutWarningAlertsContent.setVisibility(View.GONE);
      layoutWarningAlertsContentEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The presenter is destroyed before the superclass tears down the view, so it stops pushing
   * results while the bound views still exist.
   */
  @Override
  public void onDestroyView() {
    presenter.onDestroy();
    super.onDestroyView();
  }

  /**
   * Runs on every return to the screen and also on the first show, so the grid and the alerts are
   * refreshed without a separate first load.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.refresh();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    for (LinearLayout gridTile : gridTileLayouts) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridTile.getLayoutParams();
      params.height = (int) (requireContext().getResources().getDimension(R.dimen.height_gridtilelayout) * Math.max(newConfig.fontScale, 1.0));

      gridTile.setLayoutParams(params);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_info;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecycler();
    // Attaching must follow setupRecycler, because attachView pushes items into the adapter at
    // once.
    presenter.attachView(this);
    // Uses the current thread's looper when it has one and the main looper otherwise; the 750 ms
    // delay lets the view lay out before the headline is announced.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceHeadline, 750);
  }


  /**
   * The generated binding wires this to clicks on the warning-alerts layout.
   */
  @OnClick
  public void onWarningAlerts() {
    analytics.getAnalyticsTracker().getInfoEvents().infoOpenedFrom(InfoCategory.WARNING_ALERTS);
    startActivity(NotificationsActivity.createIntent(requireActivity()));
  }


  @Override public BaseActivity getHostActivity() {
    return (BaseActivity) getActivity();
  }

  /**
   * The tag is logged before the launch is tried, so it is counted even when no app can open the
   * URL; in that case a dialog is shown instead of a crash.
   */
  @Override public void openUrl(String url, String tag) {
    analytics.getAnalyticsTracker().getInfoEvents().infoOpened(tag);
    try {
      startActivity(intentFactory.createViewIntent(android.net.Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      AlertDialogBuilder.create(requireActivity())
          .setTitle(R.string.general_alertwebbrowsernotfound)
          .setMessage(R.string.general_alertwebbrowsernotfoundmessage)
          .setPositiveButton(R.string.general_alertactionok)
          .show();
    }
  }
}
