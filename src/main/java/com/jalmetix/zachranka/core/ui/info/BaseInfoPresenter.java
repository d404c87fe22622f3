/*
 * Drives an info view. attachView registers with the event bus, shows the menu items and the
 * update header, then calls the subclass's fetchInfo. On the main thread, a BooleanHolder event
 * refetches info and an AppMetadataHolder event refreshes the header. refresh reloads the menu
 * list and, when the store reports an update is due, loads stored info, which on success reloads
 * the list again. detach undoes the bus registration from attachView and disposes the repository.
 */
package com.jalmetix.zachranka.core.ui.info;

import androidx.annotation.Keep;

import app.model.wrapper.AppMetadataHolder;
import app.model.wrapper.BooleanHolder;
import app.info.InfoView;
import app.menu.HomeMenuViewModel;
import app.menu4.InfoDisplayItem;
import rx.usecase.ErrorLoggingMaybeObserver;

import com.jalmetix.zachranka.core.data.store.IntraStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenterbase.BasePresenter;

import update.AppUpdateChecker;

import java.util.List;

public abstract class BaseInfoPresenter extends BasePresenter
{
    IntraStore store;

    HomeMenuViewModel repository;

    AppUpdateChecker settings;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(BooleanHolder event)
    {
        fetchInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(AppMetadataHolder holder)
    {
        if (hasModel())
        {
            ((InfoView) getModel()).setHeaderVisible(settings.isUpdateAvailable());
        }
    }

    /**
     * The loaded items are ignored; finishing the load only triggers a fresh menu list from the
     * repository.
     */
    private void onInfoLoaded(List items)
    {
        loadInfoList();
    }

    private void loadInfoList()
    {
        // Skipped when no view is attached, since onSuccess passes the items to the view.
        if (hasModel())
            repository.execute(new ErrorLoggingMaybeObserver<List>()
            {
                @Override
                public void onSuccess(List items)
                {
                    super.onSuccess(items);
                    ((InfoView) getModel()).showItems(items);
                }
            });
    }

    private void loadStoredInfo()
    {
        // The list emitted by loadAsync(false) is passed to onInfoLoaded; errors go to the logging
        // observer.
        store.loadAsync(false).z(Z9.a_2.d()).
                t(G9.b_2.d()).k(list ->
        {
            onInfoLoaded((List) list);
        }).a(new ErrorLoggingMaybeObserver()
        {

        });
    }

    abstract void fetchInfo();

    @Override
    public void detach()
    {
        // Balances the register in attachView; without it the bus would keep delivering events to
        // this presenter after detach.
        EventBus.getDefault().unregister(this);
        repository.dispose();
        super.detach();
    }

    public void attachView(InfoView view)
    {
        super.attach(view);
        EventBus.getDefault().register(this);
        view.showItems(repository.buildMenuItems());
        view.setHeaderVisible(settings.isUpdateAvailable());
        fetchInfo();
    }

    public void onInfoResult(InfoDisplayItem item)
    {
        if (hasModel())
        {
            // Items with a URL open as a link with their analytics key; all others select their
            // section.
            if (item.getUrl() != null)
            {
                ((InfoView) getModel()).openLink(item.getUrl(), item.getAnalyticsKey());
            } else
            {
                ((InfoView) getModel()).onSectionSelected(item.getItem());
            }
        }
    }

    public void refresh()
    {
        loadInfoList();
        if (store.isUpdateDue())
        {
            loadStoredInfo();
        }
    }
}
