/*
 * Builds this task's Completable from the inherited sendSms, passing the context, the literal
 * "112", the emergencyNumber field and 5000L. The remaining fields are filled by
 * EmergencyCallTaskInjector.
 */
package app.emergency;

import app.phone.PhoneDialer;

import io.reactivex.Completable;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import rx.usecase.SmsSendUseCase;

public class EmergencyCallTask extends SmsSendUseCase {

    Context context;

    UserStore userRepository;

    DeviceInfo settingsStore;

    NetworkManager networkManager;

    PhoneDialer phoneDialer;

    private String emergencyNumber;

    @Override
    protected Completable createSource() {
        return sendSms(context, "112", emergencyNumber, 5000L);
    }
}
