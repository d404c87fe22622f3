/*
 * Turns incoming push messages into stored in-app notifications. onMessageReceived ignores
 * messages with an empty data map, converts the rest to JSON and passes it to handlePayload.
 * handlePayload needs a "body" key; the title is optional and becomes an empty string when absent.
 * Any parsing failure is swallowed, so a malformed message produces nothing. notificationStore is
 * set by injectDependencies in onCreate.
 */
package com.jalmetix.zachranka.helpers.firebase;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.data.store.AppDataStore;
import com.jalmetix.zachranka.helpers.notification.FlowStarter;

import org.json.JSONException;
import org.json.JSONObject;

public class ZachrankaFirebaseMessagingService extends FirebaseMessagingService {

    AppDataStore notificationStore;

    public ZachrankaFirebaseMessagingService() {
        super();
    }


    private void handlePayload(JSONObject json) {

        // Without "body" the message is dropped silently, even if a title is present.
        if (json.has("body")) {
            try {
                String title = json.optString("title");
                String body = json.getString("body");

                FlowStarter flow = FlowStarter.Builder.of("com.jalmetix.zachranka.remotenotification.identification").title(title).body(body);
                // The notification is stored before the "AppNotificationChanged" intent goes out,
                // so whatever reacts to that intent can already read it.
                notificationStore.addNotification(flow);
                android.support.v4.b.c_2.a(this).a(new Intent("AppNotificationChanged"));

            } catch (JSONException e) {
                // wrong json ignore
            }
        }
    }

    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage message) {

        if (message.getData().size() > 0) {
            // try parse json
            try {
                // The data map is converted to JSON directly, so values keep their text as sent.
                JSONObject messageJson = new JSONObject(message.getData());
                handlePayload(messageJson);
            } catch (Exception e) {
                // wrong json ignore
            }

        }
    }

    public void injectDependencies() {
        App.from(this).getComponent()
                .createMessagingComponent(new FirebaseMessagingComponent.Module(this))
                .inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }
}
