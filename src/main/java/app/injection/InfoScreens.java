// Components of the explanation and alarm test-result screens, built on the root component.
package app.injection;

import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.permission2.PermissionPresenter;
import app.permissions.PermissionAdapterFactory;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultBaseActivity;
import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultContract;
import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.AlarmTestModeResultInjector;
import com.jalmetix.zachranka.core.ui.alarm.testmoderesult.ResultPermissionsProvider;
import com.jalmetix.zachranka.core.ui.explanation.ConfirmationRequestedProvider;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationMembersInjector;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationTopicProvider;

import di.providers.AppModuleBase;

import presenter2.TogglePresenterFactory;




/**
 * Each call stores the root component that every consumer below reads analytics, navigation,
 * location and other shared services from.
 */
final class InfoScreens {

    private final AppComponent app;

    InfoScreens(AppComponent app) {
        this.app = app;
    }

    /**
     * The module cast runs once, when the consumer is made, so a module of another screen fails
     * here with ClassCastException; the returned consumer then handles each explanation activity
     * it is given.
     */
    ViewConsumer explanation(AppModuleBase base) {
        ExplanationComponent.ExplanationModule module = (ExplanationComponent.ExplanationModule) base;
        return view -> {
            ExplanationActivityBase activity = (ExplanationActivityBase) view;
            // One helper per injected activity; the same instance is injected as resource provider
            // and returned by the presenter's supplier.
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            ExplanationMembersInjector.injectNavigator(activity, app.intentHelper());
            ExplanationMembersInjector.injectResourceProvider(activity, resources);
            // get() builds the presenter during injection; topic and confirmation flag are read
            // from the captured module through suppliers.
            ExplanationMembersInjector.injectPresenter(activity, TogglePresenterFactory.create(
                    () -> ExplanationTopicProvider.provideTopic(module),
                    () -> ConfirmationRequestedProvider.provideConfirmationRequested(module),
                    app::locationTracker, () -> resources).get());
        };
    }

    ViewConsumer alarmTestModeResult(AppModuleBase base) {
        // As with the explanation screen, the args cast happens once up front and the activity
        // cast once per view.
        AlarmTestModeResultContract.AlarmTestModeResultArgs args = (AlarmTestModeResultContract.AlarmTestModeResultArgs) base;
        return view -> {
            AlarmTestModeResultBaseActivity activity = (AlarmTestModeResultBaseActivity) view;
            ResourceHelper resources = args.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            AlarmTestModeResultInjector.setResources(activity, resources);
            AlarmTestModeResultInjector.setAdapter(activity, PermissionAdapterFactory.create(() -> resources, () -> activity).get());
            // Permissions are resolved from the args at injection time and passed with the helper
            // straight to the presenter's constructor.
            AlarmTestModeResultInjector.setPresenter(activity,
                    new PermissionPresenter(ResultPermissionsProvider.resolvePermissions(args), resources));
        };
    }
}
