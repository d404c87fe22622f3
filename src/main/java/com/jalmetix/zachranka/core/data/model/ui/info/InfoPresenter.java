package com.jalmetix.zachranka.core.data.model.ui.info;

import androidx.annotation.Keep;

import infoitems.InfoItem;

import infoview.InfoView;

import java.util.Arrays;
import java.util.List;

import observers.DataObserver;

import mvp.BasePresenter;

import repositories.AlertRepository;
import repositories.CategoryRepository;

import org.greenrobot.eventbus.ThreadMode;

import events.DataChangedEvent;

import avalanche.AvalancheBulletin;

import notifications.NotificationsRepository;

import notificationtypes.NotificationType;

public class InfoPresenter extends BasePresenter<InfoView> {

  AlertRepository alertRepository;
  CategoryRepository categoryRepository;
  NotificationsRepository notificationsRepository;

  /**
   * Shows the repository's current items right away, then clears notifications and hides the
   * warning alert.
   */
  public void attachView(InfoView view) {
    super.bindView(view);
    sl.c_2.c().p(this);

    final List<InfoItem> items = notificationsRepository.getInfoItems();
    view.showInfoItems(items);
    loadTypes();
  }

  @Override public void onDestroy() {
    sl.c_2.c().r(this);
    notificationsRepository.dispose();
    super.onDestroy();
  }

  /**
   * A URL takes precedence over a section. Clicks are ignored while no view is attached.
   */
  public void onItemClicked(InfoItem item) {
    if (hasView()) {
      if (item.getUrl() != null) {
        getView().openUrl(item.getUrl(), item.getTrackingName());
      } else {
        getView().openSection(item.getSection());
      }
    }
  }

  public void refresh() {
    loadInfo();
    // Info items always reload. Warning alerts reload only while the alert repository is enabled.
    if (alertRepository.isEnabled()) {
      loadWarningAlerts();
    }
  }

  /**
   * The bulletins themselves are unused. Their arrival only triggers an info reload.
   */
  private void onDataReady(final List bulletins) throws Throwable {
    loadInfo();
  }


  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  @Keep
  public void onMessageEvent(DataChangedEvent event) {
    loadTypes();
  }

  private void loadInfo() {
    if (hasView()) {
      notificationsRepository.loadInfoItems(new DataObserver<List<InfoItem>>() {
        @Override
        public void g(List<InfoItem> items) {
          super.g(items);
          InfoPresenter.this.getView().showInfoItems(items);
        }
      });
    }
  }

  private void loadWarningAlerts() {
    alertRepository.loadBulletins(false)
        .B(cj.a_2.d())
        .u(ei.b_2.e())
        .l(bulletins -> onDataReady(bulletins))
        .a(new DataObserver<List<AvalancheBulletin>>() {});
  }

  private void loadTypes() {
    // Clears these three notification types on every call. The view is then always told there is
    // no alert, so the empty state shows.
    categoryRepository
        .clearNotifications(Arrays.asList(NotificationType.GLOBAL, NotificationType.WARNING_ALERT, NotificationType.MOUNTAIN_RESCUE));

    if (hasView()) {
      getView().showWarningAlert(null);
    }
  }

}
