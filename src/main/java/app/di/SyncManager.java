/*
 * Sends the user and device details to the emergency API for a set of rescue regions once an OAuth
 * token is available. syncTypes reads the user, the device and the default region's areas, then
 * waits for AuthManager's token. buildSyncs then starts one debounced request per region that has
 * a syncer. Each request runs through the AuthRetryTransformer, FallbackTransformer and
 * ResponseValidator transformers on a background scheduler. A failing region yields an empty value
 * instead of an error, and the zipped outcome maps each region that has a result to its IntraUser.
 * Only the default region's result updates the stored areas and the last sync time.
 */
package app.di;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import api.ApiClientFactory;

import app.data.IntraUser;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.dataset.UserDetailsDataset;
import app.model.AppRegionPreferences;
import app.model.RescueRegion;
import app.util.optional.OptionalValue;

import playservices.PlayServicesUtil;

import timeout.DebouncedRequest;

import timeutil.TimeConversions;

import scheduling.ThreadSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncManager {

    AuthManager auth;
    StoreRestrictionChecker sessionStore;
    NotificationStore cacheStore;
    UserStore userRepository;
    Context context;
    DataStore settingsStore;

    DeviceInfo deviceStore;
    NetworkManager networkManager;
    ApiClientFactory syncApi;
    FallbackTransformer tokenProvider;
    ResponseValidator syncClient;
    AuthRetryTransformer syncFactory;

    /**
     * Holds one DebouncedRequest per alert region. It is filled only in the constructor, and
     * buildSyncs skips any region without an entry.
     */
    private final Map<RescueRegion, DebouncedRequest> syncers = new HashMap<>();

    /**
     * The alert regions present at construction decide which regions this instance can ever sync.
     */
    public SyncManager() {
        for(RescueRegion region: AppRegionPreferences.alertRegions) {
            syncers.put(region, new DebouncedRequest());
        }
    }

    /**
     * Called for each successful region result, but only the default region writes to UserStore.
     * Null areas keep the stored areas, while the sync time is still updated.
     */
    private void onSyncResult(RescueRegion region, IntraUser data) {
        if(region != RescueRegion.getDefault()) {
            return;
        }
        if(data.getAreas() != null) {
            userRepository.setNotificationAreas(data.getAreas());
        }
        userRepository.setLastSync(TimeConversions.now());
    }

    private SingleSource<Map<RescueRegion, IntraUser>> buildSyncs(
            List<RescueRegion> regions, User user, Device device, List areas, boolean forced, OAuthResponse oauth) {
        List<Single<OptionalValue<IntraUser>>> syncs = new ArrayList<>();
        List<RescueRegion> synced = new ArrayList<>();
        for(int i=0;i<regions.size();i++) {
            RescueRegion region = regions.get(i);
            // Every region is sent the same user, device and areas; only the region differs.
            UserDetailsDataset dataset = UserDetailsDataset.DEFAULT
                    .withUser(user).withDevice(device)
                    .withAreas(areas).withRegion(region);

            DebouncedRequest syncer = syncers.get(region);
            // syncs and synced are appended together, so position i in the zip values always
            // belongs to synced.get(i).
            if(syncer != null) {
                synced.add(region);
                // A request is forced when the caller asked for it or when sessionStore reports
                // the region as restricted. onErrorReturnItem turns any failure into an empty
                // value, so one region cannot fail the zip. For example, if A succeeds and B
                // fails, the zip gets [value, empty] and the map holds only A.
                syncs.add(syncer.debounce(
                    syncApi
                        .createEmergencyApi(dataset.getPolicy(), oauth)
                        .syncUser(com.jalmetix.zachranka.core.data.model.request.intra.User.init(dataset, forced || sessionStore.isRestricted(region)))
                    )
                        .compose(syncFactory.createTransformer(userRepository))
                        .compose(tokenProvider.createTransformer())
                        .compose(syncClient.createTransformer())
                        .doOnSuccess(data -> onSyncResult(region, (IntraUser) data))
                        .subscribeOn(ThreadSchedulers.background())
                        .flatMap(data -> Single.just(OptionalValue.of(data)))
                        .onErrorReturnItem(OptionalValue.<IntraUser>empty()));
            }
        }
        // keeps only the present results, keyed by the region at the same index
        return Single.zip(syncs, values -> {
            Map<RescueRegion, IntraUser> result = new HashMap<>();
            for(int i=0;i<values.length;i++) {
                @SuppressWarnings("unchecked")
                OptionalValue<IntraUser> value = (OptionalValue<IntraUser>) values[i];
                // Values whose get() is null are dropped. A region missing from the map therefore
                // either failed or had no syncer.
                if(value.get() != null && i < synced.size()) {
                    result.put(synced.get(i), value.get());
                }
            }
            return result;
        });
    }

    private SingleSource<Map<RescueRegion, IntraUser>> syncAfterAuth(
            List<RescueRegion> regions, User user, Device device, List areas, boolean forced, Single<OAuthResponse> auth) {
        // The region requests start only after the token Single succeeds. A token error passes
        // straight through, and no region request is made.
        return auth.flatMap(oauth ->
                    buildSyncs(regions, user, device, areas, forced, oauth)
                );
    }

    /**
     * Picks the default region plus any alert region that sessionStore reports as restricted. For
     * example, alert regions A (default), B (restricted) and C give [A, B]. The call is not
     * forced, but buildSyncs still forces the request for B because it is restricted.
     */
    public H9.s_2<Map<RescueRegion, IntraUser>> syncAll() {
        List<RescueRegion> regions = new ArrayList<>();
        for(RescueRegion region: AppRegionPreferences.alertRegions) {
            if(region == RescueRegion.getDefault() || sessionStore.isRestricted(region)) {
                regions.add(region);
            }
        }
        return syncTypes(regions, false);
    }

    public H9.s_2<Map<RescueRegion, IntraUser>> syncTypes(List<RescueRegion> regions, boolean forcedSync) {
        // The user, device and areas are captured at call time, before the token arrives, and the
        // areas always come from the default region.
        User user = userRepository.getUser();
        Device device = Device.init(deviceStore, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS");
        List areas = settingsStore.getAreas(RescueRegion.getDefault());

        // The lambda's auth parameter is the token Single from getAuth and shadows the auth field.
        return H9.s_2.of(auth.getAuth()
                .compose(auth ->
                    syncAfterAuth(regions, user, device, areas, forcedSync, auth)));
    }
}
