/*
 * Keeps the areas of each rescue region in that region's Realm database and refreshes them from
 * the network. observeAreas goes through loadAreas, which either returns the stored areas or
 * starts fetchPage. fetchPage pulls pages in sequence and merges them. storeAreas then replaces
 * the stored set, records the update date and, for the default region only, brings the user's
 * notification area ids in line with the change. Bundled JSON assets seed regions that have
 * nothing stored. Every Realm read copies results out, closes the instance and fills child areas
 * through withChildren, and a failed read is reported to CrashReporter and yields null or an empty
 * list.
 */
package com.jalmetix.zachranka.core.data.store;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import Z9.a_2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.data.realm.IntraRealmProvider;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import app.reporting2.CrashReporter;

import storage.HawkStore;

import timeutil.TimeConversions;

import app.login.LoginFlowA;

import yb.g_2;

public abstract class AreaStore {

    /**
     * Supplies the per-region Realm instance behind every read and write; this field and the
     * others below are set by AreaStoreInjector.
     */
    IntraRealmProvider realm;

    /**
     * Holds one update date per region, under the key built by updateDateKey.
     */
    HawkStore cache;

    UserStore userRepository;

    Gson gson;

    Context context;

    /**
     * Compares the old and new area lists and applies the difference to the user's saved
     * notification area ids. An area counts as added when it is in the new list, is flagged as a
     * notification area, and its id was absent before. An area counts as removed when it was in
     * the old list and its id is gone from the new one, whatever its flag. Example: old ids 1 and
     * 2, new ids 2 and 3 with 3 flagged, and user ids 1 and 2 give added 3, removed 1, and saved
     * ids 2 and 3.
     */
    private void syncUserAreas(List<Area> oldAreas, List<Area> newAreas) {
        List<Area> addedAreas = new ArrayList();
        for (Area newArea : newAreas) {
            if (newArea.isNotificationArea()) {
                boolean isPreviouslyPresent = false;
                for (Area oldArea : oldAreas) {
                    if (oldArea.getId() == newArea.getId()) {
                        isPreviouslyPresent = true;
                        break;
                    }
                }
                if (!isPreviouslyPresent) {
                    addedAreas.add(newArea);
                }
            }
        }
        List<Area> removedAreas = new ArrayList();
        for (Area oldArea2 : oldAreas) {
            boolean isStillPresent = false;
            for (Area newArea2 : newAreas) {
                if (newArea2.getId() == oldArea2.getId()) {
                    isStillPresent = true;
                    break;
                }
            }
            if (!isStillPresent) {
                removedAreas.add(oldArea2);
            }
        }
        // When neither list has entries, the user is neither read nor written.
        if (!addedAreas.isEmpty() || !removedAreas.isEmpty()) {
            User user = userRepository.getUser();
            Set<Integer> currentAreas = new HashSet();
            for (Integer areaId : user.notificationAreas()) {
                boolean isRemoved = false;
                for (Area removed : removedAreas) {
                    if (areaId.intValue() == removed.getId()) {
                        isRemoved = true;
                        break;
                    }
                }
                if (!isRemoved) {
                    currentAreas.add(areaId);
                }
            }
            // Added ids are applied after removals, and the set absorbs an id the user already
            // had.
            for (Area added : addedAreas) {
                currentAreas.add(Integer.valueOf(added.getId()));
            }
            userRepository.setNotificationAreas((Set) currentAreas);
        }
    }

    /**
     * The key is built per region, so isOutdated judges each region on its own date.
     */
    private String updateDateKey(RescueRegion region) {
        return new StringBuilder()
                .append("com.jalmetix.zachranka.cz.intra.")
                .append(region.getLowerCaseCode())
                .append(".areasUpdateDate")
                .toString();
    }

    /**
     * Runs the delete and the upsert in one Realm transaction, so a failure partway leaves the old
     * set in place. Any throwable is reported and handed to b_2.p instead of being thrown.
     */
    private CompletableSource writeAreas(RescueRegion region, List<Area> areas) {
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            realmInstance.executeTransaction(transactionRealm -> {
                ArrayList newAreaIds = new ArrayList();
                for (Area area : areas) {
                    newAreaIds.add(Integer.valueOf(area.getId()));
                }
                // removes stored areas that are missing from the new list before saving it
                RealmQuery query = transactionRealm.where(Area.class);
                (!newAreaIds.isEmpty() ? query.not().in("id", (Integer[]) newAreaIds.toArray(new Integer[0])) : query).findAll().deleteAllFromRealm();
                // Upserting after the delete updates areas whose ids are kept and inserts the new
                // ones.
                transactionRealm.copyToRealmOrUpdate(areas);
            });
            realmInstance.close();
        } catch (Throwable error) {
            CrashReporter.recordException(context, error);
            return b_2.p(error);
        }
        return b_2.g();
    }

    private void fetchAreaPages(RescueRegion region, t_2 subscriber) {
        fetchPage(region, 1, new ArrayList(), subscriber);
    }

    private void storeAreas(RescueRegion region, List<Area> areas) {
        // The old list must be read before saveAreas rewrites the store, because syncUserAreas
        // compares the two.
        List<Area> oldAreas = getAllAreas(region);
        saveAreas(areas, region)
                .b(new AreaCallback(this));
        // The update date is written right after subscribing, whatever the outcome of the save.
        setUpdateDate(region, TimeConversions.now());
        if (region == RescueRegion.getDefault()) {
            syncUserAreas(oldAreas, areas);
        }
    }

    /**
     * Returns the stored areas unless a refresh is forced or the region is outdated. Otherwise it
     * builds a source from fetchAreaPages and attaches storeAreas to the fetched list through k.
     */
    private SingleSource loadAreas(boolean forceRefresh, RescueRegion region) {
        if (!forceRefresh && !isOutdated(region)) {
            return s_2.q(getAllAreas(region));
        }
        s_2 net = s_2.f(subscriber -> fetchAreaPages(region, subscriber)).t(a_2.d()).k(areas -> storeAreas(region, (List) areas));
        // getAllAreas runs here, while the chain is being built, so w receives the areas stored
        // before this fetch.
        return net.w(getAllAreas(region));
    }

    /**
     * writeAreas sits inside a lambda, so nothing is written while this method runs; the write
     * happens when b_2.j invokes the lambda.
     */
    private b_2 saveAreas(List<Area> areas, RescueRegion region) {
        return b_2.j(() -> writeAreas(region, areas)).y(a_2.d());
    }

    /**
     * loadAreas, and with it the freshness check, runs only when s_2.g calls the supplier, not
     * when this method is called.
     */
    public s_2 observeAreas(RescueRegion region, boolean forceRefresh) {
        return s_2.g(() -> loadAreas(forceRefresh, region));
    }

    /**
     * Requests one page, then calls itself with page + 1 until a page comes back empty or its
     * pagination offset reaches the total. Each step builds a new merged list from previousItems
     * plus this page, so earlier lists are left unchanged. The complete list reaches the
     * subscriber through c once, and an error on any page goes to onError and ends the recursion.
     */
    public void fetchPage(RescueRegion region, int page, List<Area> previousItems, final t_2 subscriber) {
        LoginFlowA listUseCase = new LoginFlowA(region, page, 1000);
        listUseCase.execute(new ErrorLoggingMaybeObserver<IntraListResponse<Area>>() {

            @Override
            public void onSuccess(IntraListResponse<Area> value) {
                handleResponse(value);
            }

            public void handleResponse(IntraListResponse<Area> areas) {
                super.onSuccess(areas);
                ArrayList merged = new ArrayList();
                merged.addAll(previousItems);
                for (Area area : areas.items()) {
                    merged.add(withChildren(area.withLocale(region)));
                }
                // Example: a page reporting offset 1000 and total 1000 ends the loop, while offset
                // 1000 of total 2500 requests the next page.
                if (areas.items().isEmpty() || areas.pagination().getOffset() >= areas.pagination().getTotal()) {
                    // A null subscriber, or one whose b() returns true, receives nothing, and the
                    // merged list is dropped.
                    if (subscriber != null && !subscriber.b()) {
                        subscriber.c(merged);
                        return;
                    }
                    return;
                }
                fetchPage(region, page + 1, merged, subscriber);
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

    /**
     * Returns null when no area has this id or when Realm fails. A found area is copied out,
     * localized and given its children before the instance closes.
     */
    public Area findArea(int areaId, RescueRegion region) {
        Area result = null;
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            Area found = realmInstance.where(Area.class).equalTo("id", Integer.valueOf(areaId)).findFirst();
            if (found != null) {
                result = withChildren(realmInstance.copyFromRealm(found).withLocale(region));
            }
            realmInstance.close();
            return result;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return result;
        }
    }

    /**
     * A null parent id adds no filter, so this returns every area of the region sorted by id,
     * children included, and those children also appear nested under their parents.
     */
    public List<Area> getAllAreas(RescueRegion region) {
        return getAreasByParent(region, null);
    }

    /**
     * Copies the matching areas out of Realm so they stay usable after close. withChildren calls
     * back into this method with each area's id, so the result carries the whole subtree, with one
     * Realm instance opened per level. Returns an empty list on failure.
     */
    public List<Area> getAreasByParent(RescueRegion region, Integer parentId) {
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            RealmQuery query = realmInstance.where(Area.class).sort("id");
            if (parentId != null) {
                query = query.equalTo("parent.id", parentId);
            }
            List<Area> queryResult = realmInstance.copyFromRealm(query.findAll());
            for (Area area : queryResult) {
                // withChildren fills children on the same object, so its return value can be
                // ignored.
                withChildren(area.withLocale(region));
            }
            realmInstance.close();
            return queryResult;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return new ArrayList();
        }
    }

    /**
     * Null when nothing was stored for the region or after clear().
     */
    public g_2 getUpdateDate(RescueRegion region) {
        return (g_2) cache.readOrDefault(updateDateKey(region), null);
    }

    /**
     * Like getAllAreas, but limited to areas whose isZalreLio flag is true; getOutingBookAreas
     * filters on isOutingBook in the same way.
     */
    public List<Area> getMountainRescueAreas(RescueRegion region) {
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            List<Area> queryResult = realmInstance.copyFromRealm(realmInstance.where(Area.class).equalTo("isZalreLio", Boolean.TRUE).sort("id").findAll());
            for (Area area : queryResult) {
                withChildren(area.withLocale(region));
            }
            realmInstance.close();
            return queryResult;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return new ArrayList();
        }
    }

    public List<Area> getAreas(RescueRegion region) {
        return getAllAreas(region);
    }

    public List<Area> getOutingBookAreas(RescueRegion region) {
        try {
            Realm realmInstance = realm.getDynamicRealm(region);
            List<Area> queryResult = realmInstance.copyFromRealm(realmInstance.where(Area.class).equalTo("isOutingBook", Boolean.TRUE).sort("id").findAll());
            for (Area area : queryResult) {
                withChildren(area.withLocale(region));
            }
            realmInstance.close();
            return queryResult;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return new ArrayList();
        }
    }

    public Boolean hasAreas(RescueRegion region) {
        List<Area> all = getAllAreas(region);
        return !all.isEmpty();
    }

    /**
     * Only regions with an empty store are seeded, and regions that already hold areas are not
     * reloaded.
     */
    public void ensureAreasLoaded() {
        for (RescueRegion region : AppRegionPreferences.getAllRegions()) {
            if (!hasAreas(region).booleanValue()) {
                loadAreasFromAssets(region);
            }
        }
    }

    /**
     * Reads intra/area_<snake code>.json and parses it with Gson into an area list response. If
     * opening or parsing fails, the error is reported and nothing is stored. Unlike storeAreas it
     * writes no update date, so isOutdated is unaffected.
     */
    public void loadAreasFromAssets(RescueRegion region) {
        IntraListResponse<Area> response = null;
        try {
            InputStream is = context.getResources().getAssets().open("intra/area_" + region.getSnakeCode() + ".json");
            InputStreamReader reader = new InputStreamReader(is);
            Type type = new TypeToken<IntraListResponse<Area>>(){}.getType();
            response = (IntraListResponse) gson.fromJson(reader, type);
            reader.close();
            is.close();
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }
        if (response != null) {
            // Read before saving for the same reason as in storeAreas.
            List<Area> oldAreas = getAllAreas(region);
            saveAreas(response.items(), region).b(new ErrorLoggingCompletableObserver() {});
            if (region == RescueRegion.getDefault()) {
                syncUserAreas(oldAreas, response.items());
            }
        }
    }

    public void setUpdateDate(RescueRegion region, g_2 dateTime) {
        cache.write(updateDateKey(region), dateTime);
    }

    // Forgets the update date of every region, so each reads as outdated and is fetched again.
    public void clear() {
        for (RescueRegion region : AppRegionPreferences.getAllRegions()) {
            setUpdateDate(region, null);
        }
    }

    public boolean isAnyOutdated() {
        for (RescueRegion region : AppRegionPreferences.getAllRegions()) {
            if (isOutdated(region)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing date always counts as outdated. Otherwise the answer comes from g_2.e0(7200L) on
     * the stored date, checked against now through x.
     */
    public boolean isOutdated(RescueRegion region) {
        g_2 lastUpdate = getUpdateDate(region);
        return lastUpdate == null || lastUpdate.e0(7200L).x(TimeConversions.now());
    }

    /**
     * Relies on area.locale already being set, since every caller applies withLocale first.
     */
    protected Area withChildren(Area area) {
        area.children = getAreasByParent(area.locale, area.getId());
        return area;
    }
}
