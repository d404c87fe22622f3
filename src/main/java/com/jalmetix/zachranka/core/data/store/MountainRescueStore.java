/*
 * Supplies mountain rescue warnings for a region through observeWarnings, which hands off to
 * loadWarnings. When a fetch is forced or due, fetchAllWarnings pages through LoginFlowD requests
 * one after another via fetchWarningPage. storeWarnings then replaces the region's Realm contents
 * through replaceWarnings and records the update time in preferences. Otherwise the stored list is
 * read back through getWarnings, sorted by localized area name. The realm provider, preferences
 * and context are shared by every method and must be set before any call.
 */
package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import android.content.Context;

import app.data.realm.IntraRealmProvider;
import app.login.LoginFlowD;
import app.locale.LocaleUtils;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

import yb.g_2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps mountain rescue warnings in a Realm per rescue region and refreshes them when forced or
 * when the last update is older than one hour. MountainRescueStoreMembersInjector sets the fields
 * after construction.
 */
public class MountainRescueStore {
    /**
     * Gives the Realm for a region. getWarnings and replaceWarnings each open their own Realm and
     * close it.
     */
    IntraRealmProvider realm;

    /**
     * Holds the last update time for each region, under the key built by
     * mountainRescueWarningsUpdateDateKey.
     */
    HawkStore preferences;

    /**
     * Used only to record caught exceptions with CrashReporter.
     */
    Context context;
    public MountainRescueStore() {
    }
    /**
     * Errors are recorded and handed to b_2.p instead of being thrown.
     */
    private CompletableSource replaceWarnings(RescueRegion rescueRegion, List<ZalreLioWarning> warnings) {
        try {
            final Realm realm = this.realm.getDynamicRealm(rescueRegion);
            // The deletes and the insert run in one transaction, so another reader never sees the
            // region emptied but not yet refilled.
            realm.executeTransaction(transactionRealm -> {
                // The incoming ids are gathered so that stored warnings which arrive again are
                // excluded from the delete and overwritten by copyToRealmOrUpdate instead.
                List<Integer> ids = new ArrayList<>();
                for (ZalreLioWarning intra : warnings) {
                    ids.add(intra.getId());
                }
                // Drop stored warnings missing from the new data and all stations, then insert the new data
                RealmQuery<ZalreLioWarning> query = transactionRealm.where(ZalreLioWarning.class);
                // With an empty incoming list the id filter is skipped, so the query covers every
                // stored warning.
                if (!ids.isEmpty()) {
                    // For example, with stored ids 1, 2 and 3 and incoming ids 2 and 4, warnings 1
                    // and 3 are deleted; 2 is then updated and 4 inserted.
                    query = query.not()
                            .in("id", ids.toArray(new Integer[0]));
                }

                RealmResults<ZalreLioWarning> results = query.findAll();
                results.deleteAllFromRealm();
                transactionRealm.delete(ZalreLioStation.class);
                // copyToRealmOrUpdate updates any stored object that has the same primary key and
                // inserts the rest.
                transactionRealm.copyToRealmOrUpdate(warnings);
            });
            realm.close();
            return b_2.g();
        } catch (Throwable th) {
            CrashReporter.recordException(this.context, th);
            return b_2.p(th);
        }
    }

    private void fetchAllWarnings(RescueRegion rescueRegion, t_2<List<ZalreLioWarning>> emitter) {
        // Paging always starts at page 1 with an empty accumulator.
        fetchWarningPage(rescueRegion, 1, new ArrayList(), emitter);
    }

    /**
     * saveUpdateDate runs whatever the save's outcome, because replaceWarnings turns failures into
     * a returned value instead of throwing. A failed save therefore still delays the next
     * automatic fetch.
     */
    private void storeWarnings(RescueRegion rescueRegion, List<ZalreLioWarning> list) {
        saveWarningsObservable(list, rescueRegion).b(new MountainRescueStoreCallback(this));
        // Setting the timestamp to now restarts the one-hour window that isUpdateDue checks.
        saveUpdateDate(rescueRegion, TimeConversions.now());
    }

    /**
     * A true forceUpdate skips the age check; otherwise isUpdateDue decides. For example, if the
     * last update was 30 minutes ago and forceUpdate is false, the stored list is returned and no
     * request is made.
     */
    private SingleSource<List<ZalreLioWarning>> loadWarnings(boolean forceUpdate, RescueRegion rescueRegion) {
        if (forceUpdate || isUpdateDue(rescueRegion)) {
            // Java evaluates the getAllWarnings argument while the chain is being built. That list
            // therefore reflects the store before this fetch.
            return s_2.f((t_2<List<ZalreLioWarning>> emitter) -> fetchAllWarnings(rescueRegion, emitter))
                    .t(Z9.a_2.d())
                    .k(warnings -> storeWarnings(rescueRegion, warnings))
                    .w(getAllWarnings(rescueRegion));
        }
        return s_2.q(getAllWarnings(rescueRegion));
    }

    /**
     * replaceWarnings runs only when the lambda passed to b_2.j is invoked, not when this method
     * returns.
     */
    private b_2 saveWarningsObservable(List<ZalreLioWarning> list, RescueRegion rescueRegion) {
        return b_2.j(() -> replaceWarnings(rescueRegion, list)).y(Z9.a_2.d());
    }

    /**
     * Requests the given page with LoginFlowD and recurses from the success callback. Pages are
     * therefore requested strictly one after another, and each call carries every item gathered so
     * far.
     */
    public void fetchWarningPage(final RescueRegion region, final int page, List<ZalreLioWarning> warnings, t_2<List<ZalreLioWarning>> emitter) {
        LoginFlowD request = new LoginFlowD(region, page, 1000);
        request.execute(new ErrorLoggingMaybeObserver<IntraListResponse<ZalreLioWarning>>() {
            @Override
            public void c(IntraListResponse<ZalreLioWarning> intraListResponse) {
                super.c(intraListResponse);
                // Each page works on a fresh copy, so the list passed in is never modified.
                ArrayList allWarnings = new ArrayList();
                allWarnings.addAll(warnings);
                for (ZalreLioWarning warning : intraListResponse.items()) {
                    // The value returned by withLocale is what gets added to the list.
                    allWarnings.add(warning.withLocale(region));
                }
                // An empty page stops the recursion even if totalPages reports more. For example,
                // with totalPages 2, everything is emitted after page 2.
                if (!intraListResponse.items().isEmpty()
                        && intraListResponse.pagination().currentPage() < intraListResponse.pagination().pageCount()) {
                    fetchWarningPage(region, page + 1, allWarnings, emitter);
                } else if (emitter != null && !emitter.b()) {
                    emitter.c(allWarnings);
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                t_2 emitter2 = emitter;
                // An error on any page fails the whole fetch, and items from earlier pages are not
                // emitted.
                if (emitter2 != null && !emitter2.b()) {
                    emitter.onError(th);
                }
            }
        });
    }

    /**
     * Returns null when no date was ever saved for the region, and isUpdateDue treats that as due.
     */
    public g_2 getUpdateDate(RescueRegion rescueRegion) {
        return (g_2) this.preferences.readOrDefault(mountainRescueWarningsUpdateDateKey(rescueRegion), null);
    }

    /**
     * For example, lower-case code "xy" gives
     * "com.jalmetix.zachranka.cz.intra.xy.belraRoUpdateDate".
     */
    private String mountainRescueWarningsUpdateDateKey(RescueRegion rescueRegion) {
        return "com.jalmetix.zachranka.cz.intra." + rescueRegion.getLowerCaseCode() + ".belraRoUpdateDate";
    }

    /**
     * Passing a null area lifts the area filter, so this returns every stored warning in the same
     * order getWarnings uses.
     */
    public List<ZalreLioWarning> getAllWarnings(RescueRegion rescueRegion) {
        return getWarnings(rescueRegion, null);
    }

    /**
     * A null area returns warnings from every area. Returns a new empty list on error.
     */
    public List<ZalreLioWarning> getWarnings(RescueRegion rescueRegion, Area area) {
        try {
            final Realm dynamicRealm = this.realm.getDynamicRealm(rescueRegion);
            RealmQuery<ZalreLioWarning> query = dynamicRealm.where(ZalreLioWarning.class);
            // Filters on the linked area's id through the area.id field path.
            if (area != null) {
                query = query.equalTo("area.id", Integer.valueOf(area.getId()));
            }
            // copyFromRealm detaches the results, so the returned list stays usable after the
            // Realm is closed below. The query sort puts the newest first by created.
            List<ZalreLioWarning> warnings = dynamicRealm.copyFromRealm(query.sort("created", Sort.DESCENDING).findAll());
            for (ZalreLioWarning warning : warnings) {
                warning.withLocale(rescueRegion);
            }
            // The collator follows the saved app language, so the order of area names can change
            // when the user switches language.
            final Collator instance = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
            // Strength 0 equals Collator.PRIMARY, so case and accents are ignored when comparing
            // area names.
            instance.setStrength(0);
            // Collections.sort is stable, so warnings with equal area names keep the newest-first
            // order from the query. Warnings without an area sort before those with one.
            Collections.sort(warnings, (left, right) -> {
                if (left.getArea() == null || right.getArea() == null) {
                    // For example, a left warning without an area and a right one with an area
                    // give -1, so the left one comes first; two warnings without areas give 0.
                    return left.getArea() == right.getArea() ? 0 : (left.getArea() != null ? 1 : -1);
                }
                return instance.compare(left.getArea().getLocalizedName(), right.getArea().getLocalizedName());
            });
            dynamicRealm.close();
            return warnings;
        } catch (Throwable th) {
            CrashReporter.recordException(this.context, th);
            // Because a failure gives an empty list, callers cannot tell an error apart from a
            // region that has no warnings.
            return new ArrayList();
        }
    }

    /**
     * Dates are written per region, so each region has its own update window.
     */
    public void saveUpdateDate(RescueRegion rescueRegion, g_2 dateTime) {
        this.preferences.write(mountainRescueWarningsUpdateDateKey(rescueRegion), dateTime);
    }

    public boolean isUpdateDue(RescueRegion rescueRegion) {
        g_2 date = getUpdateDate(rescueRegion);
        // 60 × 60 = 3,600, which is one hour in seconds. A null date is always due.
        return date == null
                || date.e0(60L * 60L).x(TimeConversions.now());
    }

    public s_2<List<ZalreLioWarning>> observeWarnings(final RescueRegion rescueRegion, final boolean forceUpdate) {
        // loadWarnings, and with it the isUpdateDue check, runs when the lambda is invoked, not
        // when this method is called.
        return s_2.g(() -> loadWarnings(forceUpdate, rescueRegion));
    }
}
