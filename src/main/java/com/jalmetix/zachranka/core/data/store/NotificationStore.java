/*
 * Stores NotificationInfo records per region in Realm and keeps them in step with the server.
 * observeNotifications returns the stored list while it is fresh. Otherwise it fetches all pages
 * through LoginFlowE, replaces the stored GLOBAL, WARNING_ALERT and MOUNTAIN_RESCUE records,
 * records the update date and posts an EventBus event. Single notifications go through
 * writeNotification, which refuses to rewrite one already displayed and hands the outcome to a
 * callback that may post its own event. Reads over several regions walk
 * AppRegionPreferences.alertRegions, copy records out of Realm and tag each with its region.
 */
package com.jalmetix.zachranka.core.data.store;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import Z9.a_2;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import app.data.realm.IntraRealmProvider;

import app.model.wrapper.BooleanHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.model.AppRegionPreferences;
import app.model.NotificationType;
import app.model.RescueRegion;

import rx.usecase.ErrorLoggingMaybeObserver;

import app.reporting2.CrashReporter;

import storage.HawkStore;

import timeutil.TimeConversions;

import app.login.LoginFlowE;

import yb.g_2;
import org.greenrobot.eventbus.EventBus;

public class NotificationStore {

    /**
     * These three fields are filled by NotificationStoreInjector, as NotificationStoreFactory.get
     * does.
     */
    IntraRealmProvider realm;
    HawkStore cache;
    Context context;

    /**
     * Only the three listed types take part in the stale-record delete, so stored notifications of
     * other types survive a sync. The date and the BooleanHolder(false) event follow right after
     * subscribing, whatever the outcome of the save.
     */
    private void applyNotifications(RescueRegion region, List<NotificationInfo> items) {
        syncNotifications(items, region, Arrays.asList(NotificationType.GLOBAL, NotificationType.WARNING_ALERT, NotificationType.MOUNTAIN_RESCUE))
                .b(new NotificationSyncCallback(this));
        setUpdateDate(region, TimeConversions.now());
        EventBus.getDefault().post(new BooleanHolder(false));
    }

    private SingleSource loadNotifications(boolean forceRefresh, RescueRegion region) {
        if (!forceRefresh && !isOutdated(region)) {
            return s_2.q(getNotifications(region));
        }
        s_2 network = s_2.f(subscriber -> fetchAllNotifications(region, subscriber)).t(a_2.d()).k(items -> applyNotifications(region, (List) items));
        // getNotifications runs while the chain is being built, so w receives the records stored
        // before this fetch.
        return network.w(getNotifications(region));
    }

    /**
     * Always writes with overwrite set to true and reports through NotificationDeleteCallback,
     * which posts BooleanHolder(false) only when withNotification is set.
     */
    private void insertNotification(NotificationInfo newItem, RescueRegion region, boolean withNotification, H9.c_2 subscriber) {
        writeNotification(newItem, true, region)
                .b(new NotificationDeleteCallback(this, withNotification, subscriber));
    }

    private b_2 syncNotifications(List<NotificationInfo> networkItems, RescueRegion region, List<NotificationType> types) {
        return b_2.j(() -> saveNotificationBatch(region, networkItems, types)).y(a_2.d());
    }

    public void setUpdateDate(RescueRegion region, g_2 dateTime) {
        cache.write(getUpdateDateKey(region), dateTime);
    }

    public boolean isAnyOutdated() {
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            if (isOutdated(region)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing date always counts as outdated. Otherwise g_2.e0(60L) on that date is checked
     * against now through x, a smaller argument than the 7200L used for areas.
     */
    public boolean isOutdated(RescueRegion region) {
        g_2 updateDate = getUpdateDate(region);
        return updateDate == null || updateDate.e0(60L).x(TimeConversions.now());
    }

    public s_2 observeNotifications(RescueRegion region, boolean forceRefresh) {
        return s_2.g(() -> loadNotifications(forceRefresh, region));
    }

    public b_2 saveNotification(NotificationInfo newItem, boolean withNotification, RescueRegion region) {
        return b_2.i(subscriber -> insertNotification(newItem, region, withNotification, subscriber)).y(a_2.d());
    }

    /**
     * isMandatory becomes the overwrite flag: true upserts, and false inserts and fails with
     * DUPLICATE_ENTITY when the key already exists.
     */
    public b_2 updateNotification(NotificationInfo newItem, boolean withNotification, boolean isMandatory, RescueRegion region) {
        return b_2.i(subscriber -> upsertNotification(newItem, isMandatory, region, withNotification, subscriber)).y(a_2.d());
    }

    public g_2 getUpdateDate(RescueRegion region) {
        return (g_2) cache.readOrDefault(getUpdateDateKey(region), null);
    }

    public NotificationInfo findNextNotification(List<NotificationType> types) {
        return findNextNotificationFiltered(types, null);
    }

    /**
     * Finds the most recent notification of the given types across all alert regions. Each region
     * contributes at most its newest record whose fireDate lies between now shifted by e0(-86400L)
     * and the current Date, optionally matched on wasDisplayed. A region whose Realm fails is
     * reported and skipped. Returns null for an empty type list or when no region has a match.
     */
    public NotificationInfo findNextNotificationFiltered(List<NotificationType> types, Boolean wasDisplayed) {
        if (types.isEmpty()) {
            return null;
        }
        List<NotificationInfo> candidates = new ArrayList();
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            try {
                Realm realmInstance = realm.getDynamicRealm(region);
                ArrayList notificationTypeCodes = new ArrayList();
                for (NotificationType type : types) {
                    notificationTypeCodes.add(Integer.valueOf(type.getCode()));
                }
                Date yesterday = TimeConversions.toDate(TimeConversions.now().e0(-86400L));
                RealmQuery query = realmInstance.where(NotificationInfo.class);
                if (wasDisplayed != null) {
                    query.equalTo("wasDisplayed", wasDisplayed);
                }
                // newest notification of the given types fired within the last day
                NotificationInfo found = (NotificationInfo) query.in("notificationType", (Integer[]) notificationTypeCodes.toArray(new Integer[0])).between("fireDate", yesterday, new Date()).sort("fireDate", Sort.DESCENDING).findFirst();
                if (found != null) {
                    candidates.add(realmInstance.copyFromRealm(found).withRegion(region));
                }
                realmInstance.close();
            } catch (Throwable t) {
                CrashReporter.recordException(context, t);
            }
        }
        // Sorting newest first lets the first element win across regions.
        Collections.sort(candidates, (a, b) -> b.getFireDate().compareTo(a.getFireDate()));
        if (!candidates.isEmpty()) {
            return candidates.get(0);
        }
        return null;
    }

    /**
     * Looks a record up by primary key and returns null when it is absent or when Realm fails.
     */
    public NotificationInfo findNotification(String key, RescueRegion region) {
        NotificationInfo result = null;
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            NotificationInfo found = realmInstance.where(NotificationInfo.class).equalTo("primaryKey", key).findFirst();
            if (found != null) {
                result = realmInstance.copyFromRealm(found).withRegion(region);
            }
            realmInstance.close();
            return result;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return result;
        }
    }

    public List<NotificationInfo> getAllNotifications() {
        List<NotificationInfo> allItems = new ArrayList();
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            allItems.addAll(getNotifications(region));
        }
        // Newest first. Notifications without a fireDate go last.
        Collections.sort(allItems, (a, b) -> a.getFireDate() == null ? (b.getFireDate() == null ? 0 : 1) : b.getFireDate() == null ? -1 : b.getFireDate().compareTo(a.getFireDate()));
        return allItems;
    }

    /**
     * Newest fireDate first within one region. It returns an empty list on failure, so callers
     * cannot tell a failure from having no data.
     */
    public List<NotificationInfo> getNotifications(RescueRegion region) {
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            List<NotificationInfo> items = realmInstance.copyFromRealm(realmInstance.where(NotificationInfo.class).sort("fireDate", Sort.DESCENDING).findAll());
            for (NotificationInfo item : items) {
                item.withRegion(region);
            }
            realmInstance.close();
            return items;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return new ArrayList();
        }
    }

    /**
     * Kept separate from the area key, so the two stores hold independent dates for the same
     * region.
     */
    private String getUpdateDateKey(RescueRegion region) {
        return "com.jalmetix.zachranka.cz.intra." + region.getLowerCaseCode() + ".notificationsUpdateDate";
    }

    /**
     * Refuses with DUPLICATE_ENTITY when a record with this key exists and is already displayed,
     * so a seen notification is never rewritten. Otherwise an item not yet marked displayed gets
     * its flag from its fireDate, or from now when it has none, through e0(86400L) checked against
     * now. With overwrite the item is upserted. Without it, copyToRealm fails on an existing key,
     * and that also becomes DUPLICATE_ENTITY. Any other failure is reported and returned as
     * NO_REALM.
     */
    private CompletableSource writeNotificationRealm(NotificationInfo item, RescueRegion region, boolean overwrite) {
        NotificationInfo existing = findNotification(item.getPrimaryKey(), region);
        if (existing == null || !existing.isWasDisplayed()) {
            if (!item.isWasDisplayed()) {
                g_2 date = item.getFireDate() != null 
                    ? TimeConversions.fromDate(item.getFireDate()) 
                    : TimeConversions.now();
                item.setWasDisplayed(date.e0(86400L).x(TimeConversions.now()));
            }
            // try-with-resources closes the instance on success and on failure.
            try (Realm realmInstance = realm.getDynamicRealm(region)) {
                realmInstance.executeTransaction(overwrite 
                    ? r -> r.copyToRealmOrUpdate(item) 
                    : r -> r.copyToRealm(item));
            } catch (RealmPrimaryKeyConstraintException e) {
                return b_2.p(new Throwable("DUPLICATE_ENTITY"));
            } catch (Throwable t) {
                CrashReporter.recordException(context, t);
                return b_2.p(new Throwable("NO_REALM"));
            }
            return b_2.g();
        }
        Throwable err = new Throwable("DUPLICATE_ENTITY");
        return b_2.p(err);
    }

    /**
     * Reports through NotificationSaveCallback, which posts BooleanHolder(true) only when
     * withNotification is set.
     */
    private void upsertNotification(NotificationInfo newItem, boolean isMandatory, RescueRegion region, boolean withNotification, H9.c_2 subscriber) {
        writeNotification(newItem, isMandatory, region)
                .b(new NotificationSaveCallback(this, withNotification, subscriber));
    }

    /**
     * Runs as one transaction. First each incoming item gets its wasDisplayed flag, keeping true
     * from a stored displayed copy so a sync never resets it. Then stored records of the given
     * types whose key is missing from the list are deleted, and finally all items are upserted. A
     * failure is handed to b_2.p without being reported.
     */
    private CompletableSource saveNotificationBatch(RescueRegion region, List<NotificationInfo> items, List<NotificationType> allTypes) {
        try (Realm realmInstance = realm.getDynamicRealm(region)) {
            realmInstance.executeTransaction(tx -> {
                for (NotificationInfo item : items) {
                    NotificationInfo existing = tx.where(NotificationInfo.class)
                            .equalTo("primaryKey", item.getPrimaryKey())
                            .findFirst();
                    if (existing != null && existing.isWasDisplayed()) {
                        item.setWasDisplayed(true);
                    } else {
                        g_2 date = item.getFireDate() != null 
                            ? TimeConversions.fromDate(item.getFireDate()) 
                            : TimeConversions.now();
                        item.setWasDisplayed(date.e0(86400L).x(TimeConversions.now()));
                    }
                }
                ArrayList primaryKeys = new ArrayList();
                for (NotificationInfo item : items) {
                    primaryKeys.add(item.getPrimaryKey());
                }
                ArrayList typeCodes = new ArrayList();
                for (NotificationType type : allTypes) {
                    typeCodes.add(Integer.valueOf(type.getCode()));
                }
                // removes stored notifications of these types that are missing from the new list
                RealmQuery deleteQuery = tx.where(NotificationInfo.class);
                // With no incoming items the key filter is skipped, so every stored record of the
                // given types is deleted.
                if (!primaryKeys.isEmpty()) {
                    deleteQuery = deleteQuery.not().in("primaryKey", (String[]) primaryKeys.toArray(new String[0]));
                }
                (!typeCodes.isEmpty() 
                    ? deleteQuery.in("notificationType", (Integer[]) typeCodes.toArray(new Integer[0])) 
                    : deleteQuery).findAll().deleteAllFromRealm();
                tx.copyToRealmOrUpdate(items);
            });
        } catch (Throwable t) {
            return b_2.p(t);
        }
        return b_2.g();
    }

    private void fetchAllNotifications(RescueRegion region, t_2 subscriber) {
        fetchNotificationPage(region, 1, new ArrayList(), subscriber);
    }

    /**
     * Pages the same way as the area fetch: it calls itself with page + 1 until a page is empty or
     * its offset reaches the total, builds a new merged list each time and tags every item with
     * the region.
     */
    private void fetchNotificationPage(RescueRegion region, int page, List<NotificationInfo> accumulated, t_2 subscriber) {
        LoginFlowE useCase = new LoginFlowE(region, page, 1000);
        useCase.execute(new ErrorLoggingMaybeObserver<IntraListResponse<NotificationInfo>>() {

            @Override
            public void onSuccess(IntraListResponse<NotificationInfo> value) {
                handleResponse(value);
            }

            public void handleResponse(IntraListResponse<NotificationInfo> response) {
                super.onSuccess(response);
                ArrayList merged = new ArrayList();
                merged.addAll(accumulated);
                for (NotificationInfo item : response.items()) {
                    merged.add(item.withRegion(region));
                }
                if (response.items().isEmpty() || response.pagination().getOffset() >= response.pagination().getTotal()) {
                    if (subscriber != null && !subscriber.b()) {
                        subscriber.c(merged);
                    }
                } else {
                    fetchNotificationPage(region, page + 1, merged, subscriber);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (subscriber != null && !subscriber.b()) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private b_2 writeNotification(NotificationInfo newItem, boolean isMandatory, RescueRegion region) {
        return b_2.j(() -> writeNotificationRealm(newItem, region, isMandatory)).y(a_2.d());
    }
}
