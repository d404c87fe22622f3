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
import app.syreza.AreaInfoProviderFactory;
import app.syreza.AvalancheInfoProviderFactory;
import app.syreza.WarningInfoProviderFactory;
import app.ui.selection.SingleChoiceAdapter;
import app.ui.selection.SingleChoiceAdapterFactory;
import app.ui.selection.SingleChoiceAdapterMembersInjector;
import app.zalrelio.WarningCountProvider;
import app.zalrelio.WarningIndexProvider;
import app.zalrelio.WarningInfoProvider;
import app.zalrelio.ZalreLioWarningAdapterFactory;
import app.zalrelio.ZalreLioWarningComponent;
import app.zalrelio.ZalreLioWarningFragment;
import app.zalrelio.ZalreLioWarningFragmentInjector;
import app.zalrelio.ZalreLioWarningPresenterFactory;
import app.zalrelio.avalanche.AvalancheCountFactory;
import app.zalrelio.avalanche.AvalancheDetailFragment;
import app.zalrelio.avalanche.AvalancheDetailFragmentInjector;
import app.zalrelio.avalanche.AvalancheDetailPresenterFactory;
import app.zalrelio.avalanche.AvalancheDetailSubcomponent;
import app.zalrelio.avalanche.AvalancheIndexFactory;
import app.zalrelio.avalanche.AvalancheInfoFactory;

import belraro.BelraRoAdapterFactory;
import belraro.BelraRoPresenterFactory;

import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.AvalancheStoreFactory;
import com.jalmetix.zachranka.core.data.store.ZalreLioStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioStoreFactory;
import com.jalmetix.zachranka.core.ui.belraro.BelraRoActivity;
import com.jalmetix.zachranka.core.ui.belraro.BelraRoComponent;
import com.jalmetix.zachranka.core.ui.belraro.BelraRoInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaPkFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AreaRegionFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.DetailFlagFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.FragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailFragment;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailFragmentComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailFragmentMembersInjector;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesComponent;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesInjector;

import di.providers.AppModuleBase;

import format.TextTruncator;

final class ZalreLioGraph {
    private ZalreLioGraph() {
    }

    /** The component for the screen's module, or null when the module is not one of these screens. */
    static ViewConsumer plus(AppComponent app, AppModuleBase module) {
        if (module instanceof ZalreLioAvalanchesComponent.ActivityModule) {
            return avalanches(app, module);
        }
        if (module instanceof ZalreLioAvalancheDetailComponent.ZalreLioAvalancheDetailModule) {
            return avalancheDetail(app, (ZalreLioAvalancheDetailComponent.ZalreLioAvalancheDetailModule) module);
        }
        if (module instanceof BelraRoComponent.BelraRoModule) {
            return warnings(app, module);
        }
        return null;
    }

    private static AvalancheStore avalancheStore(AppComponent app) {
        return AvalancheStoreFactory.create(app::intraRealm, app::hawkStore, app::context).get();
    }

    /** The bulletin list: the activity's presenter and pager adapter, the pager pages and the detail fragments inside them. */
    private static ZalreLioAvalanchesComponent avalanches(AppComponent app, AppModuleBase module) {
        AvalancheStore store = avalancheStore(app);
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new ZalreLioAvalanchesComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                ZalreLioAvalanchesActivity activity = (ZalreLioAvalanchesActivity) view;
                host[0] = activity;
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                AreaSelection selection = AreaSelectionFactory.create(TextTruncator::new).get();
                ZalreLioAvalanchesInjector.injectDimens(activity, resources[0]);
                ZalreLioAvalanchesInjector.injectAdapter(activity, AvalancheAdapterFactory.create(() -> activity).get());
                ZalreLioAvalanchesInjector.injectRouter(activity, app.intentHelper());
                ZalreLioAvalanchesInjector.injectPresenter(activity, AvalanchePresenterFactory.create(
                        app::locationTracker, app::hawkStore, app::alarmHandler, () -> store, app::dataStore,
                        app::appRegionPreferences, app::locationTracker, app::hawkStore, () -> selection,
                        AreaInfoProviderFactory.create(app::dataStore, () -> selection),
                        AvalancheInfoProviderFactory.getInstance(), app::context, DownloadCacheProvider.getInstance()).get());
            }

            @Override
            public ZalreLioAvalancheDetailFragmentComponent createDetailComponent(
                    ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule fragmentModule) {
                return target -> detailFragment(app, fragmentModule, store, (ZalreLioAvalancheDetailFragment) target, host[0], resources[0]);
            }

            @Override
            public AvalancheDetailSubcomponent createRegionPickerComponent(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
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
    private static ZalreLioAvalancheDetailComponent avalancheDetail(AppComponent app,
                                                                    ZalreLioAvalancheDetailComponent.ZalreLioAvalancheDetailModule module) {
        AvalancheStore store = avalancheStore(app);
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new ZalreLioAvalancheDetailComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                ZalreLioAvalancheDetailActivity activity = (ZalreLioAvalancheDetailActivity) view;
                host[0] = activity;
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                ZalreLioAvalancheDetailActivityMembersInjector.injectFragmentManager(activity,
                        FragmentManagerFactory.provideFragmentManager(module, activity));
                ZalreLioAvalancheDetailActivityMembersInjector.injectInjector(activity, AreaPresenterProvider.of(
                        app::dataStore, AreaPkFactory.create(module), AreaRegionFactory.create(module), app::locationTracker).get());
            }

            @Override
            public ZalreLioAvalancheDetailFragmentComponent createFragmentComponent(
                    ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule fragmentModule) {
                return target -> detailFragment(app, fragmentModule, store, (ZalreLioAvalancheDetailFragment) target, host[0], resources[0]);
            }
        };
    }

    /** The bulletin of one area: danger levels, problems, tendency, day period and description language. */
    private static void detailFragment(AppComponent app, ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule module,
                                       AvalancheStore store, ZalreLioAvalancheDetailFragment fragment,
                                       BaseTransitionActivity activity, ResourceHelper resources) {
        BaseFragmentInjector.setPresenter(fragment, app.analytics());
        SingleChoiceAdapter languages = SingleChoiceAdapterFactory.create();
        SingleChoiceAdapterMembersInjector.injectContext(languages, activity);
        SingleChoiceAdapterMembersInjector.injectResourceHelper(languages, resources);
        ZalreLioAvalancheDetailFragmentMembersInjector.injectContext(fragment, activity);
        ZalreLioAvalancheDetailFragmentMembersInjector.injectAreaAdapter(fragment, ItemAdapterProvider.of(() -> activity).get());
        ZalreLioAvalancheDetailFragmentMembersInjector.injectLanguageAdapter(fragment, languages);
        ZalreLioAvalancheDetailFragmentMembersInjector.injectMessenger(fragment, app.intentHelper());
        ZalreLioAvalancheDetailFragmentMembersInjector.injectController(fragment, AvalanchePresenterProvider.create(
                app::dataStore,
                com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.AvalancheCountFactory.create(module),
                AreaFactory.create(module), app::locationTracker, () -> store, DetailFlagFactory.create(module),
                app::hawkStore).get());
        ZalreLioAvalancheDetailFragmentMembersInjector.injectDataSourceAdapter(fragment,
                BulletinAdapterProvider.create(() -> resources, () -> activity).get());
        ZalreLioAvalancheDetailFragmentMembersInjector.injectResourceProvider(fragment, resources);
    }

    /** The warnings pager and its pages, one area's warnings each. */
    private static BelraRoComponent warnings(AppComponent app, AppModuleBase module) {
        ResourceHelper[] resources = new ResourceHelper[1];
        BaseTransitionActivity[] host = new BaseTransitionActivity[1];
        return new BelraRoComponent() {
            @Override
            public void accept(BaseTransitionActivity view) {
                BelraRoActivity activity = (BelraRoActivity) view;
                host[0] = activity;
                resources[0] = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                ZalreLioStore warningStore = ZalreLioStoreFactory.create(app::intraRealm, app::hawkStore, app::context).get();
                BelraRoInjector.setResourceProvider(activity, resources[0]);
                BelraRoInjector.setWarningsAdapter(activity, BelraRoAdapterFactory.of(() -> activity).get());
                BelraRoInjector.setPresenter(activity, BelraRoPresenterFactory.create(
                        app::locationTracker, app::hawkStore, app::alarmHandler, () -> warningStore, app::dataStore,
                        WarningInfoProviderFactory.create(app::dataStore, () -> warningStore, () -> resources[0]),
                        app::appRegionPreferences, app::locationTracker, app::hawkStore).get());
            }

            @Override
            public ZalreLioWarningComponent warningComponent(ZalreLioWarningComponent.ZalreLioWarningArgsModule args) {
                return target -> {
                    ZalreLioWarningFragment fragment = (ZalreLioWarningFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    ZalreLioWarningFragmentInjector.injectAdapter(fragment, ZalreLioWarningAdapterFactory.create(() -> host[0]).get());
                    ZalreLioWarningFragmentInjector.injectPresenter(fragment, ZalreLioWarningPresenterFactory.create(
                            app::locationTracker, WarningInfoProvider.create(args), WarningIndexProvider.create(args),
                            WarningCountProvider.create(args), () -> resources[0]).get());
                };
            }
        };
    }
}
