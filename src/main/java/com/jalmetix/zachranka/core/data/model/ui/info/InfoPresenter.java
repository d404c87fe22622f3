/*
 * Presenter for the info screen: it loads the display items, handles tile taps and resets the
 * warning-alert state. attachView binds the view, registers on the default EventBus, shows the
 * menu items built at once and then clears notifications. refresh reloads the items and, when the
 * alert store says an update is due, also reloads alerts, which when they arrive trigger another
 * item load. onDestroy must be called once for each attachView, to unregister from the bus and
 * dispose the item loader.
 */
package com.jalmetix.zachranka.core.data.model.ui.info;

import androidx.annotation.Keep;

import app.menu4.InfoDisplayItem;

import infoview.InfoView;

import java.util.Arrays;
import java.util.List;

import rx.usecase.ErrorLoggingMaybeObserver;

import mvp.BasePresenter;

import com.jalmetix.zachranka.core.data.store.IntraStore;
import repositories.CategoryRepository;

import org.greenrobot.eventbus.ThreadMode;

import app.model.wrapper.BooleanHolder;

import app.menu.HomeMenuViewModel;

import app.model.NotificationType;
import org.greenrobot.eventbus.EventBus;

public class InfoPresenter extends BasePresenter<InfoView> {

  IntraStore alertRepository;
  CategoryRepository categoryRepository;
  /**
   * Supplies both the synchronous menu items and the asynchronous item load used by loadInfo.
   */
  HomeMenuViewModel notificationsRepository;

  public void attachView(InfoView view) {
    super.bindView(view);
    // EventBus throws if the same object registers twice, so attachView must not run again before
    // onDestroy.
    EventBus.getDefault().register(this);

    final List<InfoDisplayItem> items = notificationsRepository.buildMenuItems();
    view.showInfoItems(items);
    loadTypes();
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    notificationsRepository.dispose();
    super.onDestroy();
  }

  /**
   * An item with a URL opens it even when it also names a section; only items without a URL go to
   * openSection.
   */
  public void onItemClicked(InfoDisplayItem item) {
    if (hasView()) {
      if (item.getUrl() != null) {
        getView().openUrl(item.getUrl(), item.getAnalyticsKey());
      } else {
        getView().openSection(item.getItem());
      }
    }
  }

  public void refresh() {
    loadInfo();
    if (alertRepository.isUpdateDue()) {
      loadWarningAlerts();
    }
  }

  private void onDataReady(final List bulletins) {
    loadInfo();
  }


  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  @Keep
  public void onMessageEvent(BooleanHolder event) {
    loadTypes();
  }

  private void loadInfo() {
    if (hasView()) {
      // The view check happens only when the load starts; the result callback calls getView again
      // when it arrives.
      notificationsRepository.execute(new ErrorLoggingMaybeObserver<List<InfoDisplayItem>>() {
        @Override
        public void onSuccess(List<InfoDisplayItem> items) {
          super.onSuccess(items);
          InfoPresenter.this.getView().showInfoItems(items);
        }
      });
    }
  }

  private void loadWarningAlerts() {
    alertRepository.loadAsync(false)
        .z(Z9.a_2.d())
        .t(G9.b_2.d())
        .k(bulletins -> onDataReady((List) bulletins))
        .a(new ErrorLoggingMaybeObserver() {});
  }

  /**
   * Clears the global, warning-alert and mountain-rescue notifications, then always puts the alert
   * tile in its empty state.
   */
  private void loadTypes() {
    categoryRepository
        .clearNotifications(Arrays.asList(NotificationType.GLOBAL, NotificationType.WARNING_ALERT, NotificationType.MOUNTAIN_RESCUE));

    if (hasView()) {
      getView().showWarningAlert(null);
    }
  }

}
