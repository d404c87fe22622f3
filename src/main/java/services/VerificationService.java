// Activates the user's account on the server with the activation code they typed; the server answers with the registered user.
package services;

import android.content.Context;

import H9.s_2;

import api.ApiClientFactory;

import app.data.IntraUser;
import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.dataset.UserDetailsDataset;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import playservices.PlayServicesUtil;

public class VerificationService {

    /**
     * Used only to check Play Services availability while building the device in verify.
     */
    private final Context context;
    private final ApiClientFactory api;
    private final AuthManager auth;
    private final UserStore userStore;
    private final DeviceInfo deviceInfo;
    private final NetworkManager networkManager;
    /**
     * Their createTransformer results are composed onto the activation call in this order:
     * authRetry (given the user store), then unwrap, then validator.
     */
    private final AuthRetryTransformer authRetry;
    private final FallbackTransformer unwrap;
    private final ResponseValidator validator;

    public VerificationService(Context context, ApiClientFactory api, AuthManager auth, UserStore userStore, DeviceInfo deviceInfo,
            NetworkManager networkManager, AuthRetryTransformer authRetry, FallbackTransformer unwrap, ResponseValidator validator) {
        this.context = context;
        this.api = api;
        this.auth = auth;
        this.userStore = userStore;
        this.deviceInfo = deviceInfo;
        this.networkManager = networkManager;
        this.authRetry = authRetry;
        this.unwrap = unwrap;
        this.validator = validator;
    }

    /** Sends the stored user and this device with the code to the default region's server. */
    @SuppressWarnings("unchecked")
    public s_2<IntraUser> verify(String code) {
        // Runs eagerly when verify is called, not on subscription. The network type is read now,
        // and the device type is "GMS" when PlayServicesUtil reports availability, else "HMS".
        Device device = Device.init(deviceInfo, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS");
        // The stored user is also read at call time, so a user changed after verify returns but
        // before subscription is not sent.
        UserDetailsDataset dataset = UserDetailsDataset.DEFAULT.withUser(userStore.getUser()).withDevice(device);
        // Each token emitted by getAuth opens one activation request, built from the dataset's
        // policy and that token, with the code packed alongside the dataset by EducationUser.init.
        // The final cast to IntraUser turns a validated response of another type into a
        // ClassCastException in map, delivered as onError.
        return s_2.of(auth.getAuth()
                .flatMap(token -> api.createEmergencyApi(dataset.getPolicy(), token)
                        .activateEducationUser(EducationUser.init(dataset, code))
                        .compose(authRetry.createTransformer(userStore))
                        .compose(unwrap.createTransformer())
                        .compose(validator.createTransformer()))
                .map(user -> (IntraUser) user));
    }
}
