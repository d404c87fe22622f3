/*
 * Keeps the points of interest of each rescue region in a Realm that realmProvider opens per
 * territory, fills that Realm from a paged remote request or from bundled asset JSON, and answers
 * lookups from it. getPois defers to loadPois. When the update is forced or isUpdateDue returns
 * true, loadPois builds a chain from fetchAllPois and fetchPoiPage, storePois (replacePois plus a
 * fresh update date) and getAllPois; otherwise it uses getAllPois alone. The lookups other than
 * buildPoiQuery and hasPois open the territory's Realm, copy matches out as detached objects,
 * attach the territory and close the Realm. Failures go to CrashReporter and come back as null,
 * false or an empty list. The four package-private fields must be set before any method runs, as
 * PoiStoreFactory does through PoiStoreMembersInjector.
 */
package com.jalmetix.zachranka.core.data.store;

import app.data.realm.PoiRealmProvider;
import app.locale.LocaleUtils;
import app.login2.LoginActivityInjector;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.poi.Category;
import app.poi.PoiAttribute;
import app.poi.PointOfInterest;
import app.poi.Region;
import app.reporting2.CrashReporter;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import storage.HawkStore;

import timeutil.TimeConversions;

import yb.g_2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class PoiStore {
    /**
     * Every Realm access in this class goes through getDynamicRealm with the territory in
     * question.
     */
    PoiRealmProvider realmProvider;

    /**
     * Holds each region's last update date under the key built by poiUpdateDateKey.
     */
    HawkStore preferences;

    /**
     * Only loadPoisFromAssets uses it, to parse the bundled JSON.
     */
    Gson gson;
    /**
     * Used for asset access and passed to every CrashReporter.recordException call.
     */
    Context context;

    /**
     * Leaves all four fields null; PoiStoreFactory.get fills them through PoiStoreMembersInjector
     * straight after construction.
     */
    public PoiStore() {
    }
    /**
     * Each region gets its own timestamp. For example, lower-case code "xy" gives
     * "com.jalmetix.zachranka.cz.intra.xy.poiUpdateDate".
     */
    private String poiUpdateDateKey(RescueRegion rescueRegion) {
        return "com.jalmetix.zachranka.cz.intra." + rescueRegion.getLowerCaseCode() + ".poiUpdateDate";
    }

    /**
     * Runs one Realm transaction, synchronously within this call, that makes the territory's
     * stored POIs match pois, and returns b_2.g() once it commits. Stored POIs whose id appears in
     * the new list are not deleted and are passed to copyToRealmOrUpdate with the rest; stored
     * POIs with other ids are deleted. Any Throwable, from opening the Realm or from the
     * transaction, is recorded and handed to b_2.p instead. try-with-resources closes the Realm on
     * both paths.
     */
    private CompletableSource replacePois(RescueRegion territory, List<PointOfInterest> pois) {
        try (Realm realm = realmProvider.getDynamicRealm(territory)) {

            realm.executeTransaction(tr -> {

                List<Integer> ids = new ArrayList<>();
                List<PointOfInterest> realmPois = pois;

                for (PointOfInterest realmPoi : realmPois) {
                    ids.add(realmPoi.getId());
                }

                // Drop stored POIs missing from the new data and all related objects, then insert the new data
                RealmQuery<PointOfInterest> query = tr.where(PointOfInterest.class);
                // With an empty list no not-in filter is added, so the query matches every stored
                // POI and an empty pois clears them all. Example: ids [4, 9] keeps POIs 4 and 9
                // out of results, and every other stored POI is deleted.
                if (!ids.isEmpty()) {
                    query = query.not().in("id", ids.toArray(new Integer[0]));
                }

                RealmResults<PointOfInterest> results = query.findAll();

                // Regions, attributes and categories are deleted in full, not filtered by id;
                // whatever of them the write below brings in is all that remains.
                tr.delete(Region.class);
                tr.delete(PoiAttribute.class);
                tr.delete(Category.class);

                results.deleteAllFromRealm();
                // Runs after the deletions, so nothing it writes is removed again in the same
                // transaction.
                tr.copyToRealmOrUpdate(pois);
            });
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return b_2.p(e);
        }
        return b_2.g();
    }


    /**
     * Starts the page chain at page 1 with an empty accumulator; fetchPoiPage later hands the full
     * list or an error to emitter.
     */
    private void fetchAllPois(RescueRegion territory, t_2<List<PointOfInterest>> emitter) {
        fetchPoiPage(territory, 1, new ArrayList<>(), emitter);
    }

    private void storePois(RescueRegion territory, List<PointOfInterest> pointOfInterests) {
        savePoisAsync(pointOfInterests, territory)
                .b(new PoiStoreCallback(this));
        // Runs right after the b call returns; nothing here checks whether the Realm write
        // succeeded, and PoiStoreCallback adds no handling of its own.
        saveUpdateDate(territory, TimeConversions.now());
    }

    /**
     * Only the first branch fetches pages, passing the fetched list to storePois; the second wraps
     * the stored list from getAllPois with s_2.q.
     */
    private SingleSource<List<PointOfInterest>> loadPois(final boolean forceUpdate, final RescueRegion rescueRegion) {
        if (forceUpdate || isUpdateDue(rescueRegion)) {
            return s_2.f((t_2<List<PointOfInterest>> emitter) -> fetchAllPois(rescueRegion, emitter))
                    .t(Z9.a_2.d())
                    .k(pointOfInterests -> storePois(rescueRegion, pointOfInterests))
                    .w(getAllPois(rescueRegion));
        }

        return s_2.q(getAllPois(rescueRegion));
    }

    /**
     * replacePois is not called here; it sits in a lambda handed to b_2.j, so returning from
     * savePoisAsync writes nothing to Realm.
     */
    private b_2 savePoisAsync(List<PointOfInterest> pois, RescueRegion rescueRegion) {
        return b_2.j(() ->replacePois(rescueRegion, pois)).y(Z9.a_2.d());
    }

    /**
     * Overwrites the territory's previous date; storePois passes TimeConversions.now().
     */
    public void saveUpdateDate(RescueRegion territory, g_2 date) {
        preferences.write(poiUpdateDateKey(territory), date);
    }

    /**
     * A region with no stored date, such as one never fetched or only seeded from assets, is
     * always due. Otherwise the result comes from date.e0 with 43200, which is 60 × 60 × 12, the
     * number of seconds in twelve hours, followed by x against the current time.
     */
    public boolean isUpdateDue(RescueRegion territory) {
        g_2 date = getPoiUpdateDate(territory);
        return date == null
                || date.e0(60L*60L*12).x(TimeConversions.now());
    }

    /**
     * getPois calls nothing itself: loadPois, and with it the isUpdateDue check, sits in a lambda
     * handed to s_2.g, so the choice between fetching and reading stored data is made only when
     * that lambda runs.
     */
    public s_2<List<PointOfInterest>> getPois(final RescueRegion territory, final boolean forceUpdate) {
        return s_2.g(() -> loadPois(forceUpdate, territory));
    }

    /**
     * Requests one page for region. On each response it builds a new list from the POIs gathered
     * so far plus this page's items, each with the region attached, so earlier accumulators are
     * never changed. It recurses with page + 1 while the response has items and its pagination
     * page is below the page count; otherwise it hands the whole list to emitter. An error on any
     * page goes to emitter.onError and drops the pages already gathered. Example: a page count of
     * 3 gives requests for pages 1, 2 and 3, and only the third response emits.
     */
    public void fetchPoiPage(final RescueRegion region, final int page, List<PointOfInterest> pois, t_2<List<PointOfInterest>> emitter) {
        LoginActivityInjector request = new LoginActivityInjector(region, page, 1000);
        request.execute(new ErrorLoggingMaybeObserver<IntraListResponse<PointOfInterest>>() {
            @Override
            public void c(IntraListResponse<PointOfInterest> intraListResponse) {
                super.c(intraListResponse);

                List<PointOfInterest> allPois = new ArrayList<>(pois);

                List<PointOfInterest> pointOfInterests = intraListResponse.items();
                for (PointOfInterest intra : pointOfInterests) {
                    allPois.add(intra.attachTerritory(region));
                }

                // If there are more pages, fetch next
                if (!intraListResponse.items().isEmpty()
                        && intraListResponse.pagination().getPage() < intraListResponse.pagination().getPageCount()) {
                    // An empty page stops the chain even when getPage is below getPageCount, so
                    // the loop can't keep requesting empty pages; the else branch then emits what
                    // was gathered.
                    fetchPoiPage(region, page + 1, allPois, emitter);
                } else if (emitter != null && !emitter.b()) {
                    // Skipped when emitter is null or emitter.b() returns true, in which case the
                    // gathered list is dropped.
                    emitter.c(allPois);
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
     * Returns a detached copy of the category with this id, with the territory attached, or null
     * when there is none or anything throws.
     */
    public Category getPoiCategoryById(int id, RescueRegion territory) {
        Category poiAttribute = null;
        try {
            Realm realm = realmProvider.getDynamicRealm(territory);

            Category intermediate = realm.where(Category.class)
                    .equalTo("id", id)
                    .findFirst();

            if (intermediate != null) {
                // copyFromRealm is needed because the Realm is closed before returning, and
                // managed objects can't be read once their Realm is closed.
                poiAttribute = realm.copyFromRealm(intermediate).attachTerritory(territory);
            }
            realm.close();
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        return poiAttribute;
    }

    /**
     * Returns null when no date was ever saved for the territory, which isUpdateDue treats as due.
     */
    public g_2 getPoiUpdateDate(RescueRegion territory) {
        return (g_2) preferences.readOrDefault(poiUpdateDateKey(territory), null);
    }

    /**
     * Same lookup as getPoiCategoryById, applied to POIs: a detached copy with the territory
     * attached, or null if the id is missing or anything throws.
     */
    public PointOfInterest getPoiById(int id, RescueRegion territory) {
        PointOfInterest pointOfInterest = null;
        try {
            Realm realm = realmProvider.getDynamicRealm(territory);

            PointOfInterest intermediate = realm
                    .where(PointOfInterest.class)
                    .equalTo("id", id)
                    .findFirst();

            if (intermediate != null) {
                pointOfInterest = realm.copyFromRealm(intermediate).attachTerritory(territory);
            }
            realm.close();
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        return pointOfInterest;
    }

    /**
     * Returns detached copies of the regions whose id is in ids, each with the territory attached;
     * ids that are not stored are simply absent, and any Throwable yields the empty list.
     */
    public List<Region> getRegionsByIds(final List<Integer> ids, final RescueRegion territory) {
        List<Region> regions = new ArrayList<>();
        try {
            Realm realm = realmProvider.getDynamicRealm(territory);
            List<Region> foundRegions = realm.copyFromRealm(realm.where(Region.class)
                    .in("id", ids.toArray(new Integer[0]))
                    .findAll());
            for (Region region : foundRegions) {
                region.attachTerritory(territory);
            }
            return foundRegions;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        return regions;
    }

    /**
     * Picks the Realm by the category's own territory and keeps regions whose linked pois satisfy
     * enabled = true and contain the category id. distinct("id") removes repeats. Returns detached
     * copies with the territory attached, or an empty list on any Throwable.
     */
    public List<Region> getRegionsForCategory(final Category category) {
        try {
            Realm realm = realmProvider.getDynamicRealm(category.territory);

            List<Region> regionList = realm.copyFromRealm(realm.where(Region.class)
                    .equalTo("pois.enabled", Boolean.TRUE)
                    .isNotEmpty("pois.poiCategories")
                    .equalTo("pois.poiCategories.id", category.getId())
                    .distinct("id")
                    .findAll());

            for (Region r : regionList) {
                r.attachTerritory(category.territory);
            }
            return regionList;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
            return Collections.emptyList();
        }
    }


    /**
     * Builds and runs the shared filter for category listings and returns the managed results, or
     * null on any Throwable. Every result is enabled, belongs to category and lies within its
     * validity window, where a null validFrom or validTo counts as open. sort, regions and clauses
     * narrow the results further. The Realm opened here is closed before returning. getNearbyPois
     * opens its own Realm for the same territory before calling this and copies the results before
     * closing that one.
     */
    public RealmResults<PointOfInterest> buildPoiQuery(
            final Category category,
            final Set<Region> regions,
            final Set<String> clauses,
            int sort)
    {
        try {
            Realm realm = realmProvider.getDynamicRealm(category.territory);

            RealmQuery<PointOfInterest> query = realm
                    .where(PointOfInterest.class)
                    .beginGroup()
                        .lessThanOrEqualTo("validFrom", new Date())
                        .or()
                            .isNull("validFrom")
                        .endGroup()
                    .beginGroup()
                        .greaterThanOrEqualTo("validTo", new Date())
                        .or()
                            .isNull("validTo")
                        .endGroup()
                    .equalTo("enabled", Boolean.TRUE)
                    .isNotEmpty("poiCategories")
                    .equalTo("poiCategories.id", category.getId());

            // sort 0 keeps only POIs with both coordinates, sort 1 only those with neither; any
            // other value adds no coordinate filter.
            if (sort == 0) {
                query = query.isNotNull("latitude").isNotNull("longitude");
            } else if (sort == 1) {
                query = query.isNull("latitude").isNull("longitude");
            }

            // A null regions adds no region filter, and an empty set keeps only POIs without a
            // poiRegion. A non-empty set keeps POIs in those regions plus those without one.
            // Example: regions with ids 3 and 7 match poiRegion 3, 7 or null.
            if (regions != null) {
                if (!regions.isEmpty()) {
                    List<Integer> regionIds = new ArrayList<>();
                    for (Region r : regions) {
                        regionIds.add(r.getId());
                    }
                    query = query.beginGroup()
                            .in("poiRegion.id", regionIds.toArray(new Integer[0]))
                            .or()
                                .isNull("poiRegion")
                            .endGroup();
                } else {
                    query = query.isNull("poiRegion");
                }
            }

            // A null clauses adds nothing, and an empty set matches nothing through alwaysFalse.
            // Otherwise each clause is wrapped in parentheses and joined with OR, so {"a = 1", "b
            // = 2"} becomes "(a = 1) OR (b = 2)" and one clause's operators can't bind to its
            // neighbour's.
            if (clauses != null) {
                if (clauses.isEmpty()) {
                    query = query.alwaysFalse();
                } else {
                    query = query.rawPredicate("(" + TextUtils.join(") OR (", clauses) + ")");
                }
            }

            RealmResults<PointOfInterest> results = query.findAll();
            realm.close();

            return results;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        return null;
    }

    /**
     * Returns every POI of the territory as detached copies with the territory attached, sorted by
     * getTitle2, or an empty list on any Throwable.
     */
    public List<PointOfInterest> getAllPois(final RescueRegion territory) {

        try {
            Realm realm = realmProvider.getDynamicRealm(territory);
            List<PointOfInterest> allPois = realm.copyFromRealm(realm
                    .where(PointOfInterest.class)
                    .findAll());

            for (PointOfInterest poi : allPois) {
                poi.attachTerritory(territory);
            }

            Collator collator = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());

            // PRIMARY strength makes the collator ignore case and accent differences, so "Brno"
            // and "brno" compare as equal.
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(allPois, (left, right) -> collator.compare(left.getTitle2(), right.getTitle2()));

            realm.close();

            return allPois;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }

        return new ArrayList<>();
    }

    /**
     * Runs buildPoiQuery, copies its results out and attaches the category's territory. It orders
     * them by distance from location, or by getTitle2 when location is null, then trims to limit.
     * Returns an empty list when buildPoiQuery gives null or anything throws.
     */
    public List<PointOfInterest> getNearbyPois(
            final Category category,
            final Set<Region> regions,
            final Set<String> clauses,
            final int sort,
            Location location,
            final Integer limit) {

        try {
            // Opened before buildPoiQuery, which closes the Realm it opens, and kept open until
            // the results are copied.
            Realm realm = realmProvider.getDynamicRealm(category.territory);

            RealmResults<PointOfInterest> results = buildPoiQuery(category, regions, clauses, sort);
            if (results == null) {
                realm.close();
                return Collections.emptyList();
            }

            List<PointOfInterest> pois = realm.copyFromRealm(results);
            realm.close();

            for (PointOfInterest p : pois) {
                p.attachTerritory(category.territory);
            }

            if (location != null) {
                for (PointOfInterest p : pois) {
                    android.location.Location loc = p.toAndroidLocation();
                    if (loc == null) {
                        continue;
                    }
                    // distanceTo gives metres; a POI without an Android location is skipped and
                    // its score is left unassigned.
                    p.score = location.coreLocation().distanceTo(loc);
                }
                // Sorts by score ascending, counting a null score as 0, so unscored POIs come
                // before any with a positive distance. Example: scores 120, 40 and null give the
                // order null, 40, 120.
                Collections.sort(pois, (left, right) -> {
                    float lval = left.score != null ? left.score : 0f;
                    float rval = right.score != null ? right.score : 0f;
                    if (lval < rval) {
                        return -1;
                    }

                    if (lval > rval) {
                        return 1;
                    }

                    return 0;
                });
            } else {
                Collator collator = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
                collator.setStrength(Collator.PRIMARY);
                Collections.sort(pois, (left, right) -> collator.compare(left.getTitle2(), right.getTitle2()));
            }

            if (limit != null) {
                // A limit larger than the list returns it whole, for example limit 10 over 4 POIs
                // returns all 4. The result is a subList view of pois. A negative limit makes
                // subList throw, which ends in the empty list below.
                return pois.subList(0, Math.min(limit, pois.size()));
            }
            return pois;
        } catch (Throwable e) {
            CrashReporter.recordException(context, e);
        }

        return Collections.emptyList();
    }

    /**
     * Realm.isEmpty is true only when the Realm holds no objects of any class, so any stored
     * object counts as having POIs; failures return false.
     */
    public Boolean hasPois(RescueRegion territory) {
        try {
            Realm realm = realmProvider.getDynamicRealm(territory);
            boolean empty = realm
                    .isEmpty();
            realm.close();
            return !empty;
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        return false;
    }

    /**
     * Seeds from assets each non-default region whose Realm is empty. Because hasPois returns
     * false on failure, a Realm that fails to open also triggers an asset load.
     */
    public void updateMissingPoiFiles() {
        for (RescueRegion rescueRegion : AppRegionPreferences.nonDefaultRegions) {
            if (!hasPois(rescueRegion)) {
                loadPoisFromAssets(rescueRegion);
            }
        }
    }

    /**
     * Reads poi/poi_<snake code>.json from the app assets, for example poi/poi_x_y.json for snake
     * code x_y, parses it with gson and saves its items through savePoisAsync. Any read or parse
     * failure is recorded and leaves response null, so nothing is saved. Unlike storePois, it
     * writes no update date.
     */
    public void loadPoisFromAssets(RescueRegion rescueRegion) {
        InputStream inputStream = null;
        IntraListResponse<PointOfInterest> response = null;
        try {
            inputStream = context.getResources().getAssets().open("poi/poi_" + rescueRegion.getSnakeCode() + ".json");
            Reader reader = new InputStreamReader(inputStream);
            // The anonymous TypeToken subclass keeps the generic PointOfInterest argument, which a
            // plain class literal would lose to erasure.
            Type listType = new TypeToken<IntraListResponse<PointOfInterest>>() {}.getType();
            response = gson.fromJson(reader, listType);
            reader.close();
            inputStream.close();
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }

        if (response != null) {
            savePoisAsync(response.items(), rescueRegion)
                    .b(new ErrorLoggingCompletableObserver() {
                    });
        }
    }
}
