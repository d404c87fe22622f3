// The components of the mountain rescue screens (avalanche bulletins, their detail, warnings), built from the root component.
package app.injection;

import app.avalanche.AreaPresenterProvider;
import app.avalanche.AvalanchePresenterProvider;
import app.avalanche.BulletinAdapterProvider;
import app.avalanche.ItemAdapterProvider;
import app.avalanche2.AvalancheAdapterFactory;
import app.avalanche2.AvalanchePresenterFactory;
import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.download.DownloadCacheProvider;
import app.notification.areas2.AreaSelection;
import app.notification.areas2.AreaSelectionFactory;
import app.resources.ResourceHelper;
import app.areainfo.AreaInfoProviderFactory;
import app.areainfo.AvalancheInfoProviderFactory;
import app.areainfo.WarningInfoProviderFactory;
import app.ui.selection.SingleChoiceAdapter;
import app.ui.selection.SingleChoiceAdapterFactory;
import app.ui.selection.SingleChoiceAdapterMembersInjector;
import app.mountainrescue.WarningCountProvider;
import app.mountainrescue.WarningIndexProvider;
import app.mountainrescue.WarningInfoProvider;
import app.mountainrescue.MountainRescueWarningAdapterFactory;
import app.mountainrescue.MountainRescueWarningComponent;
import app.mountainrescue.MountainRescueWarningFragment;
import app.mountainrescue.MountainRescueWarningFragmentInjector;
import app.mountainrescue.MountainRescueWarningPresenterFactory;
import app.mountainrescue.avalanche.AvalancheCountFactory;
import app.mountainrescue.avalanche.AvalancheDetailFragment;
import app.mountainrescue.avalanche.AvalancheDetailFragmentInjector;
import app.mountainrescue.avalanche.AvalancheDetailPresenterFactory;
import app.mountainrescue.avalanche.AvalancheDetailSubcomponent;
import app.mountainrescue.avalanche.AvalancheIndexFactory;
import app.mountainrescue.avalanche.AvalancheInfoFactory;

import mountainrescuewarnings.MountainRescueWarningsAdapterFactory;
import mountainrescuewarnings.MountainRescueWarningsPresenterFactory;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.AvalancheStoreFactory;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStoreFactory;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsActivity;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsComponent;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaPkFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaRegionFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.DetailFlagFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.FragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailFragmentComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailFragmentMembersInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesInjector;

import di.providers.AppModuleBase;

import format.TextTruncator;

/**
 * Builds the injectors for three mountain rescue screens: plus picks a builder by the module's
 * runtime type, and each builder returns a component. The component's accept fills the activity's
 * fields from the root component, and its factory methods return injectors for the fragments the
 * screen hosts. Activity and fragment injectors share state through one-slot arrays captured by
 * the anonymous classes and lambdas. accept stores the activity and its ResourceHelper there, and
 * fragment injectors read them only when they run, so accept has to run on the activity before any
 * of its fragments are injected. The two bulletin screens each hold one AvalancheStore per
 * component, shared by the activity presenter and every detail fragment.
 */
final class MountainRescueGraph {
    /**
     * Holds only static builders, so it is never instantiated.
     */
    private MountainRescueGraph() {
    }

    /** The component for the screen's module, or null when the module is not one of these screens. */
    static ViewConsumer plus(AppComponent app, AppModuleBase module) {
        // Only the detail builder gets the module cast to its own type, because it reads the area
        // arguments from it; the other two only call newHelper, which AppModuleBase already
        // declares.
        if (module instanceof MountainRescueAvalanchesComponent.ActivityModule) {
            return avalanches(app, module);
        }
        if (module instanceof MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule) {
            return avalancheDetail(app, (MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule) module);
        }
        if (module instanceof MountainRescueWarningsComponent.MountainRescueWarningsModule) {
            return warnings(app, module);
        }
        // A null result means none of these screens matched, and the caller has to handle it.
        return null;
    }

    /**
     * Builds a new store on every call from three root component suppliers; each builder below
     * calls it once per component, so one screen shares one store.
     */
    private static AvalancheStore avalancheStore(AppComponent app) {
        return AvalancheStoreFactory.create(app::intraRealm, app::hawkStore, app::context).get();
    }

    /** The bulletin list: the activity's presenter and pager adapter, the pager pages and the detail fragments inside them. */
    private static MountainRescueAvalanchesComponent avalanches(AppComponent app, AppModuleBase module) {
        // Created once when the component is built, before any activity exists, so the presenter
        // and every detail fragment later made through createDetailComponent get this same
        // instance.
        AvalancheStore store = avalancheStore(app);
        // One-element arrays serve as mutable cells that the anonymous class and its lambdas can
        // capture, since captured locals must be effectively final; both stay null until accept
        // runs.
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new MountainRescueAvalanchesComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                MountainRescueAvalanchesActivity activity = (MountainRescueAvalanchesActivity) view;
                host[0] = activity;
                // The helper is built from this activity and kept in the cell so the fragment
                // injectors reuse it instead of building their own.
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                // A new selection per accept call; the same instance reaches the presenter
                // directly and through the area info provider, so both refer to one object.
                AreaSelection selection = AreaSelectionFactory.create(TextTruncator::new).get();
                MountainRescueAvalanchesInjector.injectDimens(activity, resources[0]);
                MountainRescueAvalanchesInjector.injectAdapter(activity, AvalancheAdapterFactory.create(() -> activity).get());
                MountainRescueAvalanchesInjector.injectRouter(activity, app.intentHelper());
                // Most arguments are suppliers handed straight to the factory; locationTracker and
                // hawkStore appear twice because the factory takes them in two positions, and the
                // store supplier returns the component-wide store, never a new one.
                MountainRescueAvalanchesInjector.injectPresenter(activity, AvalanchePresenterFactory.create(
                        app::locationTracker, app::hawkStore, app::alarmHandler, () -> store, app::dataStore,
                        app::appRegionPreferences, app::locationTracker, app::hawkStore, () -> selection,
                        AreaInfoProviderFactory.create(app::dataStore, () -> selection),
                        AvalancheInfoProviderFactory.getInstance(), app::context, DownloadCacheProvider.getInstance()).get());
            }

            @Override
            public MountainRescueAvalancheDetailFragmentComponent createDetailComponent(
                    MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule fragmentModule) {
                // host[0] and resources[0] are read when the returned injector runs, not when it
                // is created, so an injector made before accept still sees the activity; if it
                // runs before accept, detailFragment receives nulls.
                return target -> detailFragment(app, fragmentModule, store, (MountainRescueAvalancheDetailFragment) target, host[0], resources[0]);
            }

            @Override
            public AvalancheDetailSubcomponent createRegionPickerComponent(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
                // Each call builds a presenter from this args' info, index and count factories;
                // the helper is reached through a supplier over the shared cell, so it yields
                // whatever accept last stored when the supplier is read.
                return target -> {
                    BaseFragmentInjector.setPresenter(target, app.analytics());
                    AvalancheDetailFragmentInjector.injectPresenter((AvalancheDetailFragment) target, AvalancheDetailPresenterFactory.create(
                            app::locationTracker, AvalancheInfoFactory.create(args), AvalancheIndexFactory.create(args),
                            AvalancheCountFactory.create(args), () -> resources[0]).get());
                };
            }
        };
    }

    /** One area's bulletin on its own screen: the title presenter, the fragment manager and the detail fragment. */
    private static MountainRescueAvalancheDetailComponent avalancheDetail(AppComponent app,
                                                                    MountainRescueAvalancheDetailComponent.MountainRescueAvalancheDetailModule module) {
        // Same per-component store and cells as the list screen, so every detail fragment of this
        // activity shares one store.
        AvalancheStore store = avalancheStore(app);
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new MountainRescueAvalancheDetailComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                MountainRescueAvalancheDetailActivity activity = (MountainRescueAvalancheDetailActivity) view;
                host[0] = activity;
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                MountainRescueAvalancheDetailActivityMembersInjector.injectFragmentManager(activity,
                        FragmentManagerFactory.provideFragmentManager(module, activity));
                // Area key and region both come from the module's arguments through factories,
                // while the data store and location tracker come from the root component as on the
                // other screens.
                MountainRescueAvalancheDetailActivityMembersInjector.injectInjector(activity, AreaPresenterProvider.of(
                        app::dataStore, AreaPkFactory.create(module), AreaRegionFactory.create(module), app::locationTracker).get());
            }

            @Override
            public MountainRescueAvalancheDetailFragmentComponent createFragmentComponent(
                    MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule fragmentModule) {
                // Same deferred read of the cells as the list screen; both screens send their
                // fragments through the one detailFragment, so the fragment is wired identically
                // wherever it is hosted.
                return target -> detailFragment(app, fragmentModule, store, (MountainRescueAvalancheDetailFragment) target, host[0], resources[0]);
            }
        };
    }

    /** The bulletin of one area: danger levels, problems, tendency, day period and description language. */
    private static void detailFragment(AppComponent app, MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule module,
                                       AvalancheStore store, MountainRescueAvalancheDetailFragment fragment,
                                       BaseTransitionActivity activity, ResourceHelper resources) {
        // The host activity and helper arrive as arguments, so the caller's cells must already be
        // filled; the fragment gets the activity, not itself, as its context.
        BaseFragmentInjector.setPresenter(fragment, app.analytics());
        // A new language adapter per fragment, given the activity's context and the shared helper
        // before the fragment receives it.
        SingleChoiceAdapter languages = SingleChoiceAdapterFactory.create();
        SingleChoiceAdapterMembersInjector.injectContext(languages, activity);
        SingleChoiceAdapterMembersInjector.injectResourceHelper(languages, resources);
        MountainRescueAvalancheDetailFragmentMembersInjector.injectContext(fragment, activity);
        MountainRescueAvalancheDetailFragmentMembersInjector.injectAreaAdapter(fragment, ItemAdapterProvider.of(() -> activity).get());
        MountainRescueAvalancheDetailFragmentMembersInjector.injectLanguageAdapter(fragment, languages);
        MountainRescueAvalancheDetailFragmentMembersInjector.injectMessenger(fragment, app.intentHelper());
        // The count factory carries its full package name because a class with the same simple
        // name is imported for the region picker; it, AreaFactory and DetailFlagFactory read the
        // fragment's module, while the store is the component's shared one.
        MountainRescueAvalancheDetailFragmentMembersInjector.injectController(fragment, AvalanchePresenterProvider.create(
                app::dataStore,
                com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AvalancheCountFactory.create(module),
                AreaFactory.create(module), app::locationTracker, () -> store, DetailFlagFactory.create(module),
                app::hawkStore).get());
        // The bulletin adapter and the fragment's own resource provider receive the same helper
        // instance the activity got in accept.
        MountainRescueAvalancheDetailFragmentMembersInjector.injectDataSourceAdapter(fragment,
                BulletinAdapterProvider.create(() -> resources, () -> activity).get());
        MountainRescueAvalancheDetailFragmentMembersInjector.injectResourceProvider(fragment, resources);
    }

    /** The warnings pager and its pages, one area's warnings each. */
    private static MountainRescueWarningsComponent warnings(AppComponent app, AppModuleBase module) {
        // No store is built here; unlike the bulletin screens, the warnings store is created
        // inside accept.
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new MountainRescueWarningsComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                MountainRescueWarningsActivity activity = (MountainRescueWarningsActivity) view;
                host[0] = activity;
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                // Built anew on each accept call and shared through suppliers by the presenter and
                // the warning info provider, so both read the same store; the page fragments never
                // receive it.
                MountainRescueStore warningStore = MountainRescueStoreFactory.create(app::intraRealm, app::hawkStore, app::context).get();
                MountainRescueWarningsInjector.setResourceProvider(activity, resources[0]);
                MountainRescueWarningsInjector.setWarningsAdapter(activity, MountainRescueWarningsAdapterFactory.of(() -> activity).get());
                MountainRescueWarningsInjector.setPresenter(activity, MountainRescueWarningsPresenterFactory.create(
                        app::locationTracker, app::hawkStore, app::alarmHandler, () -> warningStore, app::dataStore,
                        WarningInfoProviderFactory.create(app::dataStore, () -> warningStore, () -> resources[0]),
                        app::appRegionPreferences, app::locationTracker, app::hawkStore).get());
            }

            @Override
            public MountainRescueWarningComponent warningComponent(MountainRescueWarningComponent.MountainRescueWarningArgsModule args) {
                // Each page gets its own presenter from the args' info, index and count; the
                // adapter reads the host through host[0] lazily, so the warnings activity must
                // have been accepted first.
                return target -> {
                    MountainRescueWarningFragment fragment = (MountainRescueWarningFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    MountainRescueWarningFragmentInjector.injectAdapter(fragment, MountainRescueWarningAdapterFactory.create(() -> host[0]).get());
                    MountainRescueWarningFragmentInjector.injectPresenter(fragment, MountainRescueWarningPresenterFactory.create(
                            app::locationTracker, WarningInfoProvider.create(args), WarningIndexProvider.create(args),
                            WarningCountProvider.create(args), () -> resources[0]).get());
                };
            }
        };
    }
}
