// The boot receiver, the push messaging service and the home-screen widget, built from the root component.
package app.injection;

import app.base2.BaseActivityInjector;
import app.callback.ItemConsumer;

import com.jalmetix.zachranka.core.ui.widget.AppWidgetProviderAccessor;
import com.jalmetix.zachranka.core.ui.widget.BaseAppWidgetProvider;
import com.jalmetix.zachranka.core.ui.widget.WidgetActivityAccessor;
import com.jalmetix.zachranka.core.ui.widget.WidgetActivityComponent;
import com.jalmetix.zachranka.core.ui.widget.WidgetProviderComponent;
import com.jalmetix.zachranka.core.ui.widget.ZachrankaAppWidgetActivity;

import com.jalmetix.zachranka.core.helpers.firebase.FirebaseHelperComponent;
import com.jalmetix.zachranka.core.helpers.firebase.FirebaseHelperFieldInjector;
import com.jalmetix.zachranka.core.helpers.firebase.ZachrankaMessagingService;
import com.jalmetix.zachranka.core.receivers.SmsReceiver;
import com.jalmetix.zachranka.core.receivers.SmsReceiverFieldInjector;

/**
 * Builds the field injectors for parts the system starts on its own: the boot receiver, the push
 * messaging service, the home-screen widget provider and the widget's configuration activity. Each
 * returns a lambda that casts its target and copies services from the root component into it. A
 * target of another type makes the cast throw ClassCastException.
 */
public final class NotificationServicesGraph {
    private NotificationServicesGraph() {
    }

    /** The boot receiver (SmsReceiverComponent): re-arms the stored notifications. */
    static ItemConsumer bootReceiver(AppComponent app) {
        return target -> {
            SmsReceiver receiver = (SmsReceiver) target;
            // The store and alarm handler are read from the root component each time the injector
            // runs, not captured when it is created.
            SmsReceiverFieldInjector.injectNotificationStore(receiver, app.notificationStore());
            SmsReceiverFieldInjector.injectAlarmHandler(receiver, app.alarmHandler());
        };
    }

    /** The push messaging service (FirebaseHelperComponent). */
    static FirebaseHelperComponent firebaseHelper(AppComponent app) {
        return target -> {
            ZachrankaMessagingService service = (ZachrankaMessagingService) target;
            // Besides the notification store and sender, the service also receives the data store.
            FirebaseHelperFieldInjector.injectDataStore(service, app.dataStore());
            FirebaseHelperFieldInjector.injectNotificationStore(service, app.notificationStore());
            FirebaseHelperFieldInjector.injectNotificationSender(service, app.notificationSender());
        };
    }

    /** The widget provider: the store holding the emergency number it draws. */
    static WidgetProviderComponent widgetProvider(AppComponent app) {
        // The provider receives only the hawk store; nothing else is injected into it.
        return provider -> AppWidgetProviderAccessor.setComponent((BaseAppWidgetProvider) provider, app.hawkStore());
    }

    /** The widget's configuration activity: its base's screen tracker and the same store. */
    static WidgetActivityComponent widgetActivity(AppComponent app) {
        return activity -> {
            // Both calls cast the same activity: the screen tracker goes through the base
            // activity's injector, the store through the widget accessor.
            BaseActivityInjector.setPresenter((ZachrankaAppWidgetActivity) activity, app.analytics());
            WidgetActivityAccessor.setComponent((ZachrankaAppWidgetActivity) activity, app.hawkStore());
        };
    }
}
