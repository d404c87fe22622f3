/*
 * Sends a refreshed push token to the server and saves it locally once sent. When a() runs, the
 * current token is passed to syncToken, which waits for the profile from accountSession and
 * submits a request built from the profile, contact info, a time from g.a() and the token. The
 * four fields are filled by injectDependencies during onCreate, so they are null before then.
 */
package com.jalmetix.zachranka.helpers.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.data.model.contact.ContactInfoMapper;
import com.jalmetix.zachranka.data.model.profile.AgeHelper;
import com.jalmetix.zachranka.data.model.request.ModelAdapterHolderBH;
import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.helpers.security.KeyStore;
import com.jalmetix.zachranka.interactor.base.LocationSubscriber;
import com.jalmetix.zachranka.interactor.profile.PositionProvider;
import com.jalmetix.zachranka.interactor.sync.SyncService;

import org.b.a.g;

public class ZachrankaFirebaseInstanceIDService extends FirebaseInstanceIdService {

    AppDataStore tokenStore;

    PositionProvider accountSession;

    SyncService syncService;

    KeyStore keyStore;

    private void syncToken(final String token) {

        accountSession.subscribe(new LocationSubscriber<AgeHelper>() {
            @Override
            public void onNext(AgeHelper profile) {
                accountSession.reload();
                // A missing stored token or any difference triggers a sync; an identical token
                // stops here, so the same token is not sent twice.
                if (profile.getPushToken() == null || !profile.getPushToken().equals(token)) {

                    ModelAdapterHolderBH request = ModelAdapterHolderBH.Builder.from(profile)
                            .contactInfo(ContactInfoMapper.from(ZachrankaFirebaseInstanceIDService.this))
                            .time(g.a())
                            .token(token);

                    syncService.submit(request).subscribe(new LocationSubscriber<Void>() {
                        @Override
                        public void onNext(Void result) {
                        }

                        @Override
                        public void onComplete() {
                            // The token is saved only on completion, so a submission that never
                            // completes leaves it unsaved and a later refresh will try again.
                            tokenStore.save(token);
                        }
                    });
                }
            }
        });
    }

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        syncToken(refreshedToken);
    }

    public void injectDependencies() {
        App.from(this).getComponent()
                .createInstanceIdComponent(new FirebaseInstanceIdComponent.InjectionModule(this))
                .inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }
}
