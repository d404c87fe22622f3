/*
 * Keeps outings per RescueRegion in a Realm opened through realmProvider.getDynamicRealm(region),
 * plus a per-region last-refresh time in preferences. getOutings returns the stored list while it
 * is recent and not forced. Otherwise fetchOutingPage pulls every page from LoginFlowF,
 * replaceOutings stores the collected list and removes outings absent from it, and the refresh
 * time is set to now. Each write helper runs one transaction, then deleteAllOutings purges child
 * rows that no outing links to. Readers copy results with copyFromRealm, so returned outings stay
 * usable after their Realm is closed.
 */
package com.jalmetix.zachranka.core.data.store;

import H9.b_2;
import io.reactivex.SingleSource;

import storage.HawkStore;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import outing2.Activity2;
import outing2.Contact;
import outing2.Outing2;
import outing2.RoutePoint;

import app.data.realm.IntraRealmProvider;
import app.login.LoginFlowF;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;

import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

public class OutingStore {
    /**
     * A Realm is opened per region on each call; none is kept between calls.
     */
    IntraRealmProvider realmProvider;

    HawkStore preferences;

    /**
     * Used only to report caught exceptions through CrashReporter.
     */
    Context context;

    /**
     * update selects copyToRealmOrUpdate, which overwrites a row with the same primary key.
     * Otherwise copyToRealm throws RealmPrimaryKeyConstraintException for an existing key,
     * returned as an error with message DUPLICATE_ENTITY. Any other failure is reported and
     * returned as NO_REALM.
     */
    private io.reactivex.CompletableSource upsertOuting(RescueRegion region, boolean update, final Outing2 outing) {
        try (Realm db = realmProvider.getDynamicRealm(region)) {
            db.executeTransaction(realm -> {
                if (update) {
                    realm.copyToRealmOrUpdate(outing);
                } else {
                    realm.copyToRealm(outing);
                }
            });

            // Runs after the transaction has committed, in its own Realm and transaction, so link
            // changes made by this write are visible to the purge.
            deleteAllOutings(region);
        } catch (RealmPrimaryKeyConstraintException ex) {
            return b_2.p(new Throwable("DUPLICATE_ENTITY"));
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return b_2.p(new Throwable("NO_REALM"));
        }

        return b_2.g();
    }

    /**
     * An id with no stored row changes nothing and still succeeds; a failure is reported and
     * returned as an error carrying no message.
     */
    private io.reactivex.CompletableSource deleteOutingById(RescueRegion region, int outingId) {
        try (Realm db = realmProvider.getDynamicRealm(region)) {
            db.executeTransaction(realm -> {
                Outing2 delete = realm.where(Outing2.class).equalTo("id", outingId).findFirst();
                if (delete != null) {
                    delete.deleteFromRealm();
                }
            });

            deleteAllOutings(region);
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return b_2.p(new Throwable());
        }

        return b_2.g();
    }

    /**
     * Makes the region's stored outings match the list. With stored ids 1, 2 and 3 and a list
     * holding ids 2 and 4, the not-in query deletes 1 and 3, then copyToRealmOrUpdate overwrites 2
     * and inserts 4. Both steps share one transaction; on failure the original Throwable is
     * returned after being reported.
     */
    private io.reactivex.CompletableSource replaceOutings(RescueRegion region, List<Outing2> outings) {
        try (Realm db = realmProvider.getDynamicRealm(region)) {
            db.executeTransaction(realm -> {
                List<Integer> ids = new ArrayList<>();
                for (Outing2 outing : outings) {
                    ids.add(outing.getId());
                }
                // drop stored outings missing from the new list (all of them when it is empty)
                RealmQuery query = realm.where(Outing2.class);
                if (!ids.isEmpty()) {
                    query = query.not().in("id", ids.toArray(new Integer[0]));
                }
                query.findAll().deleteAllFromRealm();

                realm.copyToRealmOrUpdate(outings);
            });

            deleteAllOutings(region);
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return b_2.p(t);
        }

        return b_2.g();
    }

    /**
     * Paging starts at page 1 with an empty list; the emitter receives one combined list after the
     * last page, not one list per page.
     */
    private void fetchOutings(RescueRegion region, H9.t_2 emitter) {
        fetchOutingPage(region, 1, new ArrayList<>(), emitter);
    }

    /**
     * Passes an OutingStoreSubscriber to the replace through b(...), then sets the region's
     * refresh time to now.
     */
    private void replaceAndMarkOutings(RescueRegion region, List<?> root) {
        this.replaceOutingsRx((List<Outing2>)root, region).b(new OutingStoreSubscriber());
        this.setOutingsUpdateDate(region, TimeConversions.now());
    }

    /**
     * Returns the region's stored outings when not forced and isOutdated is false. Otherwise the
     * source is built from fetchOutings, with t(Z9.a_2.d()) applied and the fetched list handed to
     * replaceAndMarkOutings through k.
     */
    private SingleSource loadOutings(boolean forceRefresh, RescueRegion region) {
        if (!forceRefresh && !this.isOutdated(region)) {
            return H9.s_2.q(this.getOutingsForUser(region));
        }
        else {
            return H9.s_2.f(emitter -> this.fetchOutings(region, (H9.t_2)emitter)).t(Z9.a_2.d()).k(it -> this.replaceAndMarkOutings(region, (List<?>)it));
        }
    }

    /**
     * This method only builds the wrapper; replaceOutings runs inside the lambda, so calling it
     * opens no Realm.
     */
    private b_2 replaceOutingsRx(final List<Outing2> outings, final RescueRegion region) {
        return b_2.j(() -> this.replaceOutings(region, outings)).y(Z9.a_2.d());
    }

    /**
     * Each page's items are tagged with the region through withResolver and appended to a new list
     * seeded with the earlier pages. With pageCount 3, the calls run for pages 1, 2 and 3, and
     * only the third emits all items; an empty page also ends paging. An error on any page goes to
     * emitter.onError, and the pages gathered so far are dropped.
     */
    private void fetchOutingPage(final RescueRegion region, final int pageIndex, final List<Outing2> initialOutings, final H9.t_2 emitter) {
        // pages of up to 1000 outings
        new LoginFlowF(region, pageIndex, 1000).execute(new ErrorLoggingMaybeObserver() {
            @Override
            public void c(Object response) {
                handleResponse((IntraListResponse) response);
            }

            public void handleResponse(IntraListResponse response) {
                super.c(response);

                List<Outing2> accumulatedOutings = new ArrayList<>();
                accumulatedOutings.addAll(initialOutings);

                for (Outing2 outing : (List<Outing2>) response.items()) {
                    accumulatedOutings.add(outing.withResolver(region));
                }

                // we've reached end of the list
                if (response.items().isEmpty() || response.pagination().currentPage() >= response.pagination().pageCount()) {
                    if (emitter != null && !emitter.b()) {
                        emitter.c(accumulatedOutings);
                    }
                } else {
                    fetchOutingPage(region, pageIndex + 1, accumulatedOutings, emitter);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (emitter != null && !emitter.b()) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * One key per region. For lower-case code "abc" it gives
     * "com.jalmetix.zachranka.cz.intra.abc.outingsUpdateDate".
     */
    private String getOutingsUpdateDateKey(RescueRegion region)
    {
        return "com.jalmetix.zachranka.cz.intra." + region.getLowerCaseCode() + ".outingsUpdateDate";
    }

    private b_2 upsertOutingRx(final Outing2 outing,
                               final boolean update, final RescueRegion region) {
        return b_2.j(() -> this.upsertOuting(region, update, outing)).y(Z9.a_2.d());
    }

    /**
     * Deletes no Outing2 rows. It removes only Contact rows whose outingsOfContacts and
     * outingsOfPartners are both empty, and RoutePoint and Activity2 rows whose outings is empty.
     * A failure is only reported, so the calling write still returns success.
     */
    private void deleteAllOutings(RescueRegion region) {
        try (Realm db = realmProvider.getDynamicRealm(region)) {
            db.executeTransaction(realm -> {
                realm.where(Contact.class).isEmpty("outingsOfContacts").isEmpty("outingsOfPartners").findAll().deleteAllFromRealm();
                realm.where(RoutePoint.class).isEmpty("outings").findAll().deleteAllFromRealm();
                realm.where(Activity2.class).isEmpty("outings").findAll().deleteAllFromRealm();
            });
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
    }

    /**
     * True when at least one unconfirmed outing in the region is overdue; any failure, including
     * opening the Realm, gives false without being reported.
     */
    public boolean hasUnconfirmedOutings(RescueRegion serviceID) {
        try {
            Realm realm = realmProvider.getDynamicRealm(serviceID);
            List<Outing2> unconfirmedOutings = realm.copyFromRealm(realm.where(Outing2.class).equalTo("confirmed", Boolean.FALSE).findAll());

            List<Outing2> pastOutings = new ArrayList<>();
            for (Outing2 outing : unconfirmedOutings) {
                if (outing.isOverdue()) {
                    pastOutings.add(outing);
                }
            }

            realm.close();

            return !pastOutings.isEmpty();
        } catch (Throwable t) {
            return false;
        }
    }

    public void setOutingsUpdateDate(RescueRegion region, yb.g_2 outingsUpdateDate)
    {
        preferences.write(getOutingsUpdateDateKey(region), outingsUpdateDate);
    }

    /**
     * True as soon as one alert region is outdated; an empty alertRegions gives false.
     */
    public boolean needsRefresh() {
        for (RescueRegion serviceID : AppRegionPreferences.alertRegions) {
            if (isOutdated(serviceID)) {
                return true;
            }
        }

        return false;
    }

    public boolean isOutdated(RescueRegion region) {
        yb.g_2 updateDate = this.getOutingsUpdateDate(region);

        // outdated when never updated or last updated more than 2 hours ago
        return updateDate == null || updateDate
                .e0(7200L).x(TimeConversions.now());
    }

    /**
     * loadOutings sits inside the lambda, so the isOutdated check runs when H9.s_2.g invokes it,
     * not when getOutings is called.
     */
    public H9.s_2 getOutings(final RescueRegion region, final boolean forceRefresh) {
        return H9.s_2.g(() -> this.loadOutings(forceRefresh, region));
    }

    /**
     * Always takes the overwrite path, so an outing whose id is not yet stored is inserted rather
     * than rejected.
     */
    public b_2 updateOuting(final Outing2 outing, RescueRegion region) {
        return this.upsertOutingRx(outing, true, region);
    }

    /** An outing without an id yet is created, one with an id is updated. */
    public b_2 saveOuting(final Outing2 outing, RescueRegion region) {
        // Id 0 goes through copyToRealm, where a clashing primary key produces the
        // DUPLICATE_ENTITY error.
        return this.upsertOutingRx(outing, outing.getId() != 0, region);
    }

    public b_2 deleteOuting(final int outingId, final RescueRegion region) {
        return b_2.j(() -> this.deleteOutingById(region, outingId)).y(Z9.a_2.d());
    }

    /**
     * Gathers unconfirmed outings whose shouldRemindStart is true from every alert region; a
     * region whose read fails is reported and skipped. The sort compares start times through u
     * when both exist and places outings lacking a start time ahead of those that have one.
     */
    public List<Outing2> getPendingOutings() {
        List<Outing2> outings = new ArrayList<>();

        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            try {
                Realm realm = realmProvider.getDynamicRealm(region);
                List<Outing2> regionOutings = realm.copyFromRealm(realm.where(Outing2.class)
                        .equalTo("confirmed", Boolean.FALSE).findAll());
                for (Outing2 o : regionOutings) {
                    if (o.shouldRemindStart()) {
                        o.withResolver(region);
                        outings.add(o);
                    }
                }
                realm.close();
            } catch (Throwable t) {
                CrashReporter.recordException(context, t);
            }
        }

        Collections.sort(outings, (t, o) -> {
            if (t.getStartTime() != null && o.getStartTime() != null) {
                return t.getStartTime().u(o.getStartTime());
            }
            if (t.getStartTime() != null) {
                return 1;
            }
            return -1;

        });

        return outings;
    }

    /**
     * Returns null until setOutingsUpdateDate has stored a value for the region, and isOutdated
     * treats null as outdated.
     */
    public yb.g_2 getOutingsUpdateDate(RescueRegion region) {
        return (yb.g_2) preferences.readOrDefault(getOutingsUpdateDateKey(region), null);
    }

    /**
     * Returns null when the id is absent or reading fails; a found outing is detached with
     * copyFromRealm and tagged with the region.
     */
    public Outing2 getOuting(int outingId, RescueRegion region) {
        Outing2 outing = null;
        try {
            Realm realm = realmProvider.getDynamicRealm(region);
            Outing2 rawOuting = realm.where(Outing2.class).equalTo("id", outingId).findFirst();
            if (rawOuting != null) {
                outing = realm.copyFromRealm(rawOuting).withResolver(region);
            }
            realm.close();
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }

        return outing;
    }

    /**
     * Concatenates each alert region's list, then sorts the whole list by created, newest first,
     * because the comparator compares the second item to the first.
     */
    public List<Outing2> getAllOutings() {
        List<Outing2> outings = new ArrayList<>();

        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            List<Outing2> userOutings = getOutingsForUser(region);
            outings.addAll(userOutings);
        }

        Collections.sort(outings, (outing, t1) -> t1.getCreated().compareTo(outing.getCreated()));

        return outings;
    }

    /**
     * The query already sorts by created descending within the region. On failure the error is
     * reported and an empty list returned, so callers cannot tell a failure from having no
     * outings.
     */
    public List<Outing2> getOutingsForUser(RescueRegion region) {
        try {
            Realm realm = realmProvider.getDynamicRealm(region);
            List<Outing2> found = realm.copyFromRealm(realm.where(Outing2.class)
                    .sort("created", Sort.DESCENDING).findAll());
            for (Outing2 outing2 : found) {
                outing2.withResolver(region);
            }
            realm.close();

            return found;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
            return new ArrayList<>();
        }
    }

    /**
     * Candidates are unconfirmed outings flagged confirmTarget in any alert region. After sorting
     * by end time, with outings lacking one placed first, the first with isEndPassed true is
     * returned; if none qualifies, the result is null.
     */
    public Outing2 getConfirmTarget() {
        List<Outing2> outings = new ArrayList<>();
        for (RescueRegion region : AppRegionPreferences.alertRegions) {
            try {
                Realm realm = realmProvider.getDynamicRealm(region);
                List<Outing2> regionOutings = realm.copyFromRealm(realm.where(Outing2.class).equalTo("confirmed", Boolean.FALSE)
                        .equalTo("confirmTarget", Boolean.TRUE).findAll());
                for (Outing2 outing : regionOutings) {
                    outing.withResolver(region);
                }
                outings.addAll(regionOutings);
                realm.close();
            } catch (Throwable t) {
                CrashReporter.recordException(context, t);
            }
        }

        Collections.sort(outings, (t, o) -> {
            if (t.getEndTime() != null && o.getEndTime() != null) {
                return t.getEndTime().u(o.getEndTime());
            }
            if (t.getEndTime() != null) {
                return 1;
            }
            return -1;

        });

        for (Outing2 outing : outings) {
            if (outing.isEndPassed()) {
                return outing;
            }
        }

        return null;
    }

    /**
     * An unconfirmed outing counts as active while isOngoing is true or its end has not passed;
     * any failure gives false without being reported.
     */
    public boolean hasActiveOutings(RescueRegion region) {
        try {
            Realm realm = realmProvider.getDynamicRealm(region);
            List<Outing2> unconfirmedOutings = realm.copyFromRealm(realm.where(Outing2.class).equalTo("confirmed", Boolean.FALSE).findAll());

            List<Outing2> activeOutings = new ArrayList<>();
            for (Outing2 outing : unconfirmedOutings) {
                if (outing.isOngoing() || !outing.isEndPassed()) {
                    activeOutings.add(outing);
                }
            }

            realm.close();

            return !activeOutings.isEmpty();
        } catch (Throwable t) {
            return false;
        }
    }

}
