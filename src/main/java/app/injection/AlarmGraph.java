/*
 * Builds the injector for the alarm activation screen. The returned consumer casts the view and
 * reads the launch values from the module once. It then fills the activity's fields and hands it a
 * presenter whose dependencies are mostly suppliers over the app component's singletons.
 */
package app.injection;

import alarm.AlarmActivationPresenterProvider;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.data.transform.AuthRetryTransformerFactory;
import app.data.transform.FallbackTransformerFactory;
import app.data.transform.ResponseValidatorFactory;
import app.emergency.IncidentAlertTaskFactory;
import app.emergency.NgSosIncidentTaskFactory;
import app.emergency.TimedIncidentTaskFactory;
import app.emergency3.RegistrationMessage;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationInjector;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationPresenter;
import com.jalmetix.zachranka.core.ui.alarm.activation.AutoSendFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.DeafModeFlagFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.DeafOptionsFactory;
import com.jalmetix.zachranka.core.ui.alarm.activation.UpdateAllowedFlagFactory;

import java.util.HashSet;

/**
 * The alarm activation screen, built from the app component's singletons. The screen's launch
 * flags go in as the module carries them: test mode (no alarm is sent, the permissions are checked),
 * the mountain-rescue contacts and the confirmed alarm that counts down at once.
 */
final class AlarmGraph {

    /**
     * Holds static builders only.
     */
    private AlarmGraph() {
    }

    /**
     * Nothing is read from the module until a view is injected. Each injection then makes its own
     * helper, flags and presenter.
     */
    static ViewConsumer activation(AppComponent app, AlarmActivationModule.AlarmActivationArgsModule module) {
        return (AlarmActivationModule) view -> {
            // Any other view type fails here with ClassCastException.
            AlarmActivationActivity activity = (AlarmActivationActivity) view;
            // The activity and its presenter share this one helper, because the presenter's
            // supplier returns the same captured reference.
            ResourceHelper resources = module.newHelper(activity);
            // The values are taken once per injection and captured, so the activity field and the
            // presenter's supplier always agree for that screen.
            boolean testMode = AutoSendFlagFactory.provideAutoSend(module);
            boolean confirmed = DeafModeFlagFactory.provideSilentMode(module);
            HashSet options = DeafOptionsFactory.provideSelectedOptions(module);
            // The activity receives the app-wide analytics tracker as its base presenter before
            // its own screen fields are set.
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            AlarmActivationInjector.injectIsTestMode(activity, testMode);
            AlarmActivationInjector.injectIsConfirmed(activity, confirmed);
            AlarmActivationInjector.injectResources(activity, resources);
            AlarmActivationInjector.injectIntents(activity, app.intentHelper());
            // Flags, options and resources come from locals fixed at injection, while
            // update-allowed is asked of the module each time its supplier runs. The three
            // incident tasks are built anew each time their supplier is called, each through its
            // factory's get(). Everything else resolves to the app component's cached singletons.
            AlarmActivationInjector.injectPresenter(activity, AlarmActivationPresenterProvider.create(
                    () -> confirmed,
                    app::locationTracker,
                    app::hawkStore,
                    app::alarmHandler,
                    app::context,
                    () -> resources,
                    () -> testMode,
                    () -> UpdateAllowedFlagFactory.provideUpdateAllowed(module),
                    () -> options,
                    () -> IncidentAlertTaskFactory.create(app::apiClientFactory, FallbackTransformerFactory::create,
                            ResponseValidatorFactory::create, app::authManager, app::userStore, app::deviceInfo,
                            app::context, app::networkManager, AuthRetryTransformerFactory::create, app::outingStore,
                            () -> resources).get(),
                    () -> NgSosIncidentTaskFactory.create(app::apiClientFactory, FallbackTransformerFactory::create,
                            app::userStore, app::deviceInfo, app::context, app::networkManager).get(),
                    RegistrationMessage::new,
                    app::deviceInfo,
                    app::emergencyPhoneResolver,
                    () -> TimedIncidentTaskFactory.create(app::context, RegistrationMessage::new, app::userStore,
                            app::deviceInfo, app::networkManager).get(),
                    app::userStore,
                    app::incidentStore,
                    app::networkManager,
                    app::analytics,
                    app::settingsStore).get());
        };
    }
}
