/*
 * Static setters used by injection code to fill BaseInfoPresenter's package-private settings,
 * repository and store fields. All three must be set before use: attachView reads repository and
 * settings, and refresh reads store.
 */
package com.jalmetix.zachranka.core.ui.info;

import app.menu.HomeMenuViewModel;

import com.jalmetix.zachranka.core.data.store.IntraStore;

import update.AppUpdateChecker;

public abstract class BaseInfoPresenter_MembersInjector {
  public static void injectSettings(BaseInfoPresenter baseInfoPresenter, AppUpdateChecker settings) {
    baseInfoPresenter.settings = settings;
  }

  public static void injectRepository(BaseInfoPresenter baseInfoPresenter,
      HomeMenuViewModel repository) {
    baseInfoPresenter.repository = repository;
  }

  public static void injectStore(BaseInfoPresenter baseInfoPresenter, IntraStore store) {
    baseInfoPresenter.store = store;
  }
}
