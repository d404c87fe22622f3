// Components of the position screen and the psychosocial-support guide, built on the root component.
package app.injection;

import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.position2.ContactsAdapterFactory;
import app.position2.PositionPresenterFactory;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.position.BasePositionActivity;
import com.jalmetix.zachranka.core.ui.position.PositionActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;

import di.providers.AppModuleBase;

import format.AddressFormatterProvider;
import format.CoordinateFormatterProvider;
import format.DistanceFormatterProvider;

import injection.UiComponent;

/**
 * Unlike the tab bar and verification graphs, keeps no per-screen fields; everything
 * screen-specific is created inside the returned consumers.
 */
final class UiScreens extends UiComponent {

    private final AppComponent app;

    UiScreens(AppComponent app) {
        this.app = app;
    }

    @Override
    public ViewConsumer createPositionComponent(AppModuleBase module) {
        // Each call of the consumer builds its own ResourceHelper for that activity, and this one
        // local helper feeds the resource provider, contacts adapter, address formatter and
        // presenter, so two position activities never share a helper. The cast throws
        // ClassCastException for other views.
        return view -> {
            BasePositionActivity activity = (BasePositionActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            PositionActivityMembersInjector.injectResourceProvider(activity, resources);
            PositionActivityMembersInjector.injectIntentHelper(activity, app.intentHelper());
            PositionActivityMembersInjector.injectAdapter(activity, ContactsAdapterFactory.create(() -> resources).get());
            // The distance and coordinate formatters come from instance(), the address formatter
            // from of() with the resources supplier; the remaining inputs are root getters passed
            // as method references.
            PositionActivityMembersInjector.injectPresenter(activity, PositionPresenterFactory.create(app::locationTracker,
                    app::hawkStore, app::alarmHandler, () -> resources, DistanceFormatterProvider.instance(),
                    AddressFormatterProvider.of(() -> resources), CoordinateFormatterProvider.instance(),
                    app::emergencyPhoneResolver, app::settingsStore).get());
        };
    }

    @Override
    public ViewConsumer createPsychosocialSupportComponent(AppModuleBase base) {
        // The cast runs when the component is created, so a base that is not a
        // PsychosocialSupportModule throws ClassCastException before any view is injected.
        return LocatorGraph.psychosocialSupport(app, (PsychosocialSupportComponent.PsychosocialSupportModule) base);
    }
}
