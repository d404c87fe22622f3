package app.arealocator;

import H9.s_2;
import H9.t_2;

import android.content.Context;

import app.location.Address2;
import app.reporting2.CrashReporter;
import app.util.optional.Dms;

import rx.usecase.ErrorLoggingCompletableObserver;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads area geometries from raw resources and finds the area that contains a location.
 */
public class AreaLocator {

    Context context;

    /**
     * Starts as FALSE. preloadAreas passes TRUE after the first batch has loaded and been sorted.
     */
    private final aa.a_2 readySubject = aa.a_2.Q(Boolean.FALSE);

    /**
     * Each Dms holds an area (first), its features (second) and its priority (third). Access goes
     * through synchronized methods. Readers iterate over copies, so adds and sorts do not disturb
     * them.
     */
    private final List<Dms> cachedAreas = new ArrayList<>();
    /**
     * Lets areas that share a resource file parse it only once. It is cleared after the second
     * batch, so later loads parse the file again.
     */
    private final Map<Integer, List> featuresByResource = new HashMap<>();

    public AreaLocator() {
    }

    //  P U B L I C

    /**
     * Emits the area containing the given location, or fails with "UNKNOWN_AREA".
     */
    public s_2 findArea(Location location) {
        return s_2.f(emitter -> resolveArea(location, emitter));
    }

    /**
     * Locate the area containing the specified location.
     */
    public Address2 findAreaOrNull(Location location) {
        // Until the first batch is ready this returns null, even if some areas are cached. Areas
        // are checked in priority order, so mountain regions win over regions, and regions win
        // over countries.
        if (isReady()) {
            List<Dms> areas = snapshotAreas();
            for (int i = 0; i < areas.size(); i++) {
                Dms area = areas.get(i);
                for (X4.a_2 feature : (List<X4.a_2>) area.second) {
                    if (GeometryHitTester.intersects(feature, location)) {
                        return (Address2) area.first;
                    }
                }
            }
        }
        return null;
    }

    public boolean isReady() {
        return (Boolean) readySubject.R();
    }

    public s_2 whenReady() {
        if (isReady()) {
            return s_2.q(Boolean.TRUE);
        }
        return readySubject.u().D(1L).p();
    }

    //  P R I V A T E

    private void resolveArea(Location location, t_2 emitter) {
        Address2 area = findAreaOrNull(location);
        if (area != null) {
            emitter.c(area);
        } else {
            emitter.onError(new Throwable("UNKNOWN_AREA"));
        }

    }

    /// Loads the features of the given areas that are not cached yet; [order] is the
    /// priority of the first area, the following ones get increasing values.
    private io.reactivex.CompletableSource loadAreasInternal(List<Address2> areas, int order) {
        // The priority is order + j. For example, if the first batch has 30 areas they get 0 to
        // 29, and the second batch starts at 30.
        for (int j = 0; j < areas.size(); j++) {
            Address2 area = areas.get(j);

            // An area that is already cached is skipped, matched by identity. That is how the four
            // countries from the first batch keep their earlier priorities when all countries load
            // later.
            if (cachedFeaturesFor(area) == null && area.getResourceId(context) != null) {
                List features = null;
                if (area.getResourceId(context) != null) {


                    // Load and cache features by resource ID
                    features = getCachedFeatures(area.getResourceId(context));
                    if (features == null) {
                        features = loadFeaturesFor(area);
                        // If loading fails, nothing is cached and the area is not added. Loading
                        // the same area again tries once more.
                        if (features != null) {
                            // The cache keeps the unfiltered list. Filtering builds a new list, so
                            // other areas on the same resource still see every feature.
                            cacheFeatures(area.getResourceId(context), features);
                        }
                    }


                    // Keep only the features whose "id" property matches the area's feature id
                    if (features != null) {
                        String featureID = area.getFeatureId();
                        // With no feature id, the whole file belongs to the area. A filter that
                        // matches nothing still caches an empty list, so that area is never
                        // reloaded and never matches.
                        if (featureID != null) {
                            // filter out the needed feature
                            List filtered = new ArrayList<>();
                            for (Object item : features) {
                                X4.a_2 feature = (X4.a_2) item;
                                String id = feature.c("id");
                                if (id != null && id.equals(featureID)) {
                                    filtered.add(feature);
                                }
                            }
                            features = filtered;
                        }
                    }


                }

                // Store loaded features if available
                if (features != null) {
                    addCachedArea(area, features, order + j);
                }
            }
        }

        return H9.b_2.g();

    }

    private List loadFeaturesFor(Address2 area) {
        Integer resourceId = area.getResourceId(context);
        if (resourceId != null) {
            try {
                InputStream inputStream = context.getResources().openRawResource(resourceId);
                JSONObject jsonObject = readJson(inputStream);
                X4.g_2 featureCollection = new X4.g_2(jsonObject);
                // Exceptions from a missing resource, from reading or from JSON parsing are
                // logged, and the method returns null.
                return new ArrayList<>(featureCollection.i());
            } catch (Exception e) {
                Kb.a_2.e(e);
            }
        }
        return null;
    }

    // F E A T U R E  C A C H E

    private synchronized List getCachedFeatures(Integer resourceId) {
        return featuresByResource.get(resourceId);
    }

    private synchronized void cacheFeatures(Integer resourceId, List features) {
        featuresByResource.put(resourceId, features);
    }

    // A R E A S  C A C H E

    private synchronized List<Dms> snapshotAreas() {
        return new ArrayList<>(cachedAreas);
    }

    private synchronized void addCachedArea(Address2 address, List features, Integer order) {
        cachedAreas.add(new Dms(address, features, order));
    }

    private List cachedFeaturesFor(Address2 area) {
        for (Dms cachedArea : snapshotAreas()) {
            if (cachedArea.first == area) {
                return (List) cachedArea.second;
            }
        }
        return null;
    }

    private static JSONObject readJson(InputStream inputStream) throws IOException, JSONException {
        StringBuilder buf = new StringBuilder();
        // This uses the platform default charset. Lines are joined without separators, which keeps
        // valid JSON valid because its strings contain no raw newlines.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String nextLine;
        while ((nextLine = bufferedReader.readLine()) != null) {
            buf.append(nextLine);
        }
        bufferedReader.close();
        return new JSONObject(buf.toString());
    }

    private H9.b_2 loadAreas(List<Address2> areas, int order) {
        return H9.b_2.j(() -> loadAreasInternal(areas, order))
                .y(Z9.a_2.a())
                .q(Z9.a_2.d());
    }

    // orders the cached areas by their load priority
    private synchronized void sortAreas() {
        try {
            // Each third must be a non-null Integer. The sort is stable, so equal priorities keep
            // insertion order. A failure is reported and not rethrown.
            Collections.sort(cachedAreas, (area1, area2) -> ((Integer) area1.third).compareTo((Integer) area2.third));
        } catch (Exception ex) {
            CrashReporter.recordException(context, ex);
        }
    }

    public void preloadAreas() {

        // First batch: mountain regions, then regions, then the four central European countries.
        List<Integer> s1 = Collections.singletonList(2);

        List<Address2> regions = CountryLists.regionsFor(s1);

        List<Integer> s2 = Collections.singletonList(1);

        regions.addAll(CountryLists.regionsFor(s2));

        regions.addAll(CountryLists.centralEuropeanCountries());

        loadAreas(regions, 0).b(new ErrorLoggingCompletableObserver() {


            @Override
            public void a() {
                super.a();
                // Sort before signalling ready so that the first lookups already see priority
                // order.
                sortAreas();
                // we preloaded first bulk of areas, can set as ready
                readySubject.c(Boolean.TRUE);

                // load rest of the areas

                List<Integer> s3 = Collections.singletonList(0);

                List<Address2> regions2 = CountryLists.regionsFor(s3);

                // Starting at regions.size() places every second-batch area after the first batch.
                loadAreas(regions2, regions.size() ).b(new ErrorLoggingCompletableObserver() {
                    @Override
                    public void a() {
                        super.a();
                        sortAreas();

                        featuresByResource.clear();
                    }
                });

            }
        });
    }

}
