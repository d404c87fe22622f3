// The components of the outing screens (book, wizard, detail, route point and contact detail), built from the root component.
package app.injection;

import adapter.ContactListAdapter;

import app.base2.BaseFragment;
import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ProviderConsumer;
import app.callback.ViewConsumer;
import app.data.transform.AuthRetryTransformerFactory;
import app.data.transform.FallbackTransformerFactory;
import app.data.transform.ResponseValidatorFactory;
import app.maps.GeocodeRepositoryFactory;
import app.menu3.ItemListsFactory;
import app.outing.OutingFragmentCallbacks;
import app.outing.OutingFragmentInjector;
import app.outing.OutingOptionsFragment;
import app.outing.OutingOptionsPresenter;
import app.outing.contacts.OutingContactFragment;
import app.outing.contacts.OutingContactFragmentComponent;
import app.outing.contacts.OutingContactFragmentInjector;
import app.outing.contacts.OutingContactPresenter;
import app.outing.contacts.OutingContactPresenterProvider;
import app.outing.detail.OutingDetailAdapterProvider;
import app.outing.route.OutingRouteItemsProvider;
import app.outing.ui.OutingFragment;
import app.outing.ui.OutingFragmentContract;
import app.outing.ui.OutingFragmentPresenterProvider;
import app.outing2.OutingRoutePresenterFactory;
import app.outing3.OutingRoutePointAdapterFactory;
import app.outing3.OutingRoutePointFlow;
import app.outing3.OutingRoutePointFragment;
import app.outing3.OutingRoutePointFragmentInjector;
import app.outing3.OutingRoutePointPresenter;
import app.outing3.OutingRoutePointPresenterFactory;
import app.overview.OverviewLoaderProvider;
import app.overview.SessionRefresherProvider;
import app.resources.ResourceHelper;
import app.ui.selection.SingleChoiceAdapter;
import app.ui.selection.SingleChoiceAdapterFactory;
import app.ui.selection.SingleChoiceAdapterMembersInjector;
import app.ui.mountainrescue.FragmentFactoryContract;
import app.ui.mountainrescue.FragmentInjector;
import app.ui.mountainrescue.MountainRescueFragment;
import app.ui.mountainrescue.MountainRescuePresenterFactory;
import app.mountainrescue.MountainRescueWarningAdapterFactory;

import com.jalmetix.zachranka.core.data.store.AvalancheStoreFactory;
import com.jalmetix.zachranka.core.data.store.MountainRescueStoreFactory;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.OutingIdProvider;
import com.jalmetix.zachranka.core.ui.outing.OutingIsNewProvider;
import com.jalmetix.zachranka.core.ui.outing.OutingRegionProvider;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailIdProvider;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailMembersInjector;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailRegionProvider;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.DeleteAllowedFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.IsNewPointFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.MaxDateFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.MinDateFactory;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailMembersInjector;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.RoutePointFactory;

import di.providers.AppModuleBase;

import loader.ContactLoader;

import outing.OutingBookAdapterFactory;
import outing.OutingBookBaseActivity;
import outing.OutingBookBaseActivityInjector;
import outing.OutingBookPresenter;
import outing.OutingBookPresenterFactory;
import outing.OutingBookSubscription;
import outing.ui.OutingPagerAdapter_Factory;
import outing.ui.OutingPresenter;
import outing.ui.OutingPresenterBase;
import outing.ui.OutingPresenterBase_MembersInjector;
import outing.ui.OutingPresenter_Factory;

import outingdetail.OutingDetailPresenter;

import presenterbase.BasePresenterBinder;
import presenterbase.DetailPresenterBinder;

import sync.ContactSyncer;

import usecase.OutingsUseCase;

import warnings.WarningStore;

import static app.outing.ui.OutingFragmentInjector.injectPresenter;

/**
 * Builds the injectors for the outing screens: plus picks a builder by the module's runtime type,
 * and each builder returns a component that fills the activity's fields from the root component
 * when run. The wizard is the one stateful component. Its accept creates the ResourceHelper and
 * the shared OutingPresenter and keeps them in fields, and every page injector passes that same
 * presenter to the page's own presenter, so the activity must be accepted before any page is
 * injected. The other screens build everything inside their lambda, giving each injection new
 * presenters and adapters.
 */
final class OutingGraph {
    private OutingGraph() {
    }

    /** The component for the screen's module, or null when the module is not one of these screens. */
    static ViewConsumer plus(AppComponent app, AppModuleBase module) {
        // The book builder takes the plain module because it only calls newHelper; the others get
        // the module cast to the type whose arguments they read.
        if (module instanceof OutingBookSubscription.OutingBookActivityHolder) return book(app, module);
        if (module instanceof OutingComponent.OutingArguments) return wizard(app, (OutingComponent.OutingArguments) module);
        if (module instanceof OutingDetailComponent.OutingDetailArguments) {
            return detail(app, (OutingDetailComponent.OutingDetailArguments) module);
        }
        if (module instanceof OutingRoutePointDetailComponent.OutingRoutePointDetailModule) {
            return routePointDetail(app, (OutingRoutePointDetailComponent.OutingRoutePointDetailModule) module);
        }
        // Null means the module belongs to none of these screens, and the caller has to handle it.
        return null;
    }

    /** The outing book: the stored outings of the alert regions. */
    private static OutingBookSubscription book(AppComponent app, AppModuleBase module) {
        return view -> {
            OutingBookBaseActivity activity = (OutingBookBaseActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // The presenter is built first because the adapter's supplier returns this same
            // instance; the use case supplier builds a new OutingsUseCase around the outing store
            // on every call.
            OutingBookPresenter presenter = OutingBookPresenterFactory.create(app::locationTracker,
                    () -> new OutingsUseCase(app.outingStore()), app::dataStore, app::outingStore,
                    app::notificationStore, app::context, app::alarmHandler, app::notificationSender).get();
            OutingBookBaseActivityInjector.injectPresenter(activity, presenter);
            OutingBookBaseActivityInjector.injectResources(activity, resources);
            // Each supplier here always returns the object already created above, so adapter,
            // activity and presenter refer to one another rather than to copies.
            OutingBookBaseActivityInjector.injectAdapter(activity,
                    OutingBookAdapterFactory.create(() -> presenter, () -> activity, () -> resources).get());
        };
    }

    /** The wizard: one OutingPresenter holds the edited outing, every page edits it through its own presenter. */
    private static OutingComponent wizard(AppComponent app, OutingComponent.OutingArguments module) {
        return new OutingComponent() {
            // Both fields stay null until accept runs and are replaced on each accept call; the
            // page injectors read them when they run, not when they are created.
            private ResourceHelper resources;
            private OutingPresenter outing;

            @Override
            public void accept(BaseTransitionActivity view) {
                OutingActivity activity = (OutingActivity) view;
                resources = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                // The outing presenter holds the edited outing; some services appear two or three
                // times because the factory takes them in several positions, and the helper
                // supplier reads the field set just above.
                outing = OutingPresenter_Factory.create(app::userStore, app::outingStore, app::dataStore,
                        app::locationTracker, app::areaLocator, OutingIdProvider.create(module),
                        OutingRegionProvider.create(module), app::locationTracker, () -> resources,
                        OutingIsNewProvider.create(module), app::areaLocator, app::locationTracker, app::dataStore).get();
                OutingActivityMembersInjector.injectPresenter(activity, outing);
                OutingActivityMembersInjector.injectPagerAdapter(activity, OutingPagerAdapter_Factory.create(() -> activity).get());
                OutingActivityMembersInjector.injectResources(activity, resources);
            }

            /** Fills the presenter's base fields: location, preferences, scheduler and the shared outing. */
            private <P extends OutingPresenterBase> P page(P presenter) {
                BasePresenterBinder.injectView(presenter, app.locationTracker());
                DetailPresenterBinder.setStyle(presenter, app.hawkStore());
                DetailPresenterBinder.setRouter(presenter, app.alarmHandler());
                OutingPresenterBase_MembersInjector.injectPresenter(presenter, outing);
                return presenter;
            }

            private SingleChoiceAdapter choices(BaseFragment fragment) {
                SingleChoiceAdapter adapter = SingleChoiceAdapterFactory.create();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the adapter can only be built while the page is attached.
                SingleChoiceAdapterMembersInjector.injectContext(adapter, fragment.requireActivity());
                SingleChoiceAdapterMembersInjector.injectResourceHelper(adapter, resources);
                return adapter;
            }

            @Override
            public void injectPage(BaseFragment page) {
                // Pages without their own presenter receive only the screen tracker.
                BaseFragmentInjector.setPresenter(page, app.analytics());
            }

            @Override
            public OutingFragmentCallbacks injectDetailPresenter(OutingFragmentCallbacks.OutingFragmentCallbacksAdapter args) {
                return target -> {
                    OutingOptionsFragment fragment = (OutingOptionsFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // The two option lists get two separate adapter instances built by choices,
                    // never one shared adapter.
                    OutingFragmentInjector.setPresenter(fragment, page(new OutingOptionsPresenter()));
                    OutingFragmentInjector.setFirstOptionsAdapter(fragment, choices(fragment));
                    OutingFragmentInjector.setSecondOptionsAdapter(fragment, choices(fragment));
                };
            }

            @Override
            public OutingRoutePointFlow injectDatePresenter(OutingRoutePointFlow.FlowCallback args) {
                return target -> {
                    OutingRoutePointFragment fragment = (OutingRoutePointFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // The outing supplier reads the field when the factory asks for it; the route
                    // item provider and the item lists both use the wizard's helper.
                    OutingRoutePointPresenter presenter = OutingRoutePointPresenterFactory.create(app::locationTracker,
                            app::hawkStore, app::alarmHandler, () -> outing, OutingRouteItemsProvider.of(() -> resources),
                            ItemListsFactory.create(() -> resources)).get();
                    OutingRoutePointFragmentInjector.injectPresenter(fragment, presenter);
                    // The adapter gets the same presenter the fragment received, and the
                    // fragment's activity lazily through requireActivity.
                    OutingRoutePointFragmentInjector.injectAdapter(fragment, OutingRoutePointAdapterFactory.create(
                            fragment::requireActivity, () -> resources, () -> presenter).get());
                };
            }

            @Override
            public OutingContactFragmentComponent injectListPresenter(OutingContactFragmentComponent.FragmentInjector args) {
                return target -> {
                    OutingContactFragment fragment = (OutingContactFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // A new ContactLoader is made each time the loader supplier is called; the
                    // presenter reaches the shared outing through the field.
                    OutingContactPresenter presenter = OutingContactPresenterProvider.create(app::locationTracker,
                            app::hawkStore, app::alarmHandler, () -> outing, ContactLoader::new).get();
                    OutingContactFragmentInjector.injectPresenter(fragment, presenter);
                    OutingContactFragmentInjector.injectAdapter(fragment, new ContactListAdapter());
                };
            }

            @Override
            public OutingFragmentContract injectCardPresenter(OutingFragmentContract.OutingFragmentWrapper args) {
                return target -> {
                    OutingFragment fragment = (OutingFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // injectPresenter here is the static import from
                    // app.outing.ui.OutingFragmentInjector, not the app.outing class of the same
                    // simple name used above; the card presenter gets the shared outing like the
                    // other pages.
                    injectPresenter(fragment, OutingFragmentPresenterProvider.of(
                            app::locationTracker, app::hawkStore, app::alarmHandler, () -> outing).get());
                };
            }

            @Override
            public FragmentFactoryContract injectMapPresenter(FragmentFactoryContract.FragmentWrapper args) {
                return target -> {
                    MountainRescueFragment fragment = (MountainRescueFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // Both factories are created per injection; warnings is passed as a factory,
                    // avalanches through its get, and the WarningStore supplier calls both
                    // factories' get when the presenter asks for it.
                    MountainRescueStoreFactory warnings = MountainRescueStoreFactory.create(app::intraRealm, app::hawkStore, app::context);
                    AvalancheStoreFactory avalanches = AvalancheStoreFactory.create(app::intraRealm, app::hawkStore, app::context);
                    // The syncer supplier builds a new ContactSyncer from the rescue service and
                    // outing store on each call, and the is-new flag comes from the wizard's
                    // module, the same source the outing presenter used.
                    FragmentInjector.injectPresenter(fragment, MountainRescuePresenterFactory.create(app::locationTracker,
                            app::hawkStore, app::alarmHandler, () -> outing, warnings, avalanches::get,
                            () -> new WarningStore(warnings.get(), avalanches.get()),
                            () -> new ContactSyncer(app.rescueService(), app.outingStore()), app::notificationStore,
                            OutingIsNewProvider.create(module)::get, app::context, app::notificationSender,
                            app::alarmHandler).get());
                    // The fragment receives the wizard's helper through injectAreaStore.
                    FragmentInjector.injectAreaStore(fragment, resources);
                    // The warning adapter reads the fragment's activity lazily, as the route point
                    // adapter does.
                    FragmentInjector.injectAdapter(fragment, MountainRescueWarningAdapterFactory.create(fragment::requireActivity).get());
                };
            }
        };
    }

    /** One stored outing: its overview rows, leave confirmation and editing. */
    private static OutingDetailComponent detail(AppComponent app, OutingDetailComponent.OutingDetailArguments module) {
        return view -> {
            OutingDetailActivity activity = (OutingDetailActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // Outing id and region come from the module, binding the presenter to one stored
            // outing; the session refresher is given the API client, user and auth suppliers plus
            // three response transformer factories.
            OutingDetailPresenter presenter = new OutingDetailPresenter(app.outingStore(),
                    OverviewLoaderProvider.create(() -> resources, app::guardianAngelStore).get(), app.outingMessage(),
                    OutingDetailIdProvider.provideOutingId(module), OutingDetailRegionProvider.provideRegion(module),
                    SessionRefresherProvider.create(app::apiClientFactory, app::userStore, app::authManager,
                            FallbackTransformerFactory::create, ResponseValidatorFactory::create, AuthRetryTransformerFactory::create).get(),
                    app.alarmHandler(), app.context());
            // Set after construction and before the presenter reaches the activity.
            BasePresenterBinder.injectView(presenter, app.locationTracker());
            OutingDetailMembersInjector.injectPresenter(activity, presenter);
            // The adapter's supplier returns this same presenter, so the rows and the activity
            // refer to one presenter.
            OutingDetailMembersInjector.injectAdapter(activity, OutingDetailAdapterProvider.create(() -> activity, () -> presenter).get());
            OutingDetailMembersInjector.injectResources(activity, resources);
            OutingDetailMembersInjector.injectNavigator(activity, app.intentHelper());
        };
    }

    /** One route point: its place (geocoded suggestions) and time within the outing's bounds. */
    private static OutingRoutePointDetailComponent routePointDetail(AppComponent app,
            OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return view -> {
            OutingRoutePointDetailActivity activity = (OutingRoutePointDetailActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // Route point, is-new flag, delete flag and date bounds are read from the module only
            // when the factory invokes each supplier; the geocode repository wraps the API client
            // with fallback and auth retry transformers.
            OutingRoutePointDetailMembersInjector.setPresenter(activity, OutingRoutePresenterFactory.create(
                    () -> RoutePointFactory.provideRoutePoint(module), app::locationTracker,
                    () -> IsNewPointFactory.provideIsNewPoint(module), () -> DeleteAllowedFactory.provideDeleteAllowed(module),
                    () -> MinDateFactory.provideMinDate(module), () -> MaxDateFactory.provideMaxDate(module),
                    GeocodeRepositoryFactory.create(app::apiClientFactory, app::userStore, app::authManager,
                            FallbackTransformerFactory::create, AuthRetryTransformerFactory::create)).get());
            OutingRoutePointDetailMembersInjector.setResourceProvider(activity, resources);
            // Suggestions come from an item list built on the same helper the activity received.
            OutingRoutePointDetailMembersInjector.setSuggestionSource(activity, ItemListsFactory.create(() -> resources).get());
            // A new point can not be deleted; start and end points (not deletable) need their time.
            OutingRoutePointDetailMembersInjector.setReadOnly(activity, IsNewPointFactory.provideIsNewPoint(module));
            // Both flags are read from the module once, at injection, unlike the suppliers handed
            // to the presenter.
            OutingRoutePointDetailMembersInjector.setEditable(activity, DeleteAllowedFactory.provideDeleteAllowed(module));
        };
    }
}
