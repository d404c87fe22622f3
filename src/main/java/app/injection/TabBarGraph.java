// The tab bar's component: injects TabBarActivity and builds the components of its tab fragments.
package app.injection;


import app.base2.BaseFragment;
import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.emergency.types.BasicEmergencyTypesFactory;
import app.emergency.types.CityEmergencyTypesFactory;
import app.emergency.types.RuralEmergencyTypesFactory;
import app.info.HomeInfoFragmentComponent;
import app.info.InfoAdapterFactory;
import app.info.InfoFragment;
import app.info.InfoFragmentInjector;
import app.info.InfoPresenterFactory;
import app.locator.CategoryAdapterFactory;
import app.locator.GuardianPresenterFactory;
import app.locator.LocatorFragment;
import app.locator.LocatorFragmentInjector;
import app.locator.LocatorFragmentModule;
import app.locator.LocatorPresenterFactory;
import app.locator.LocatorPresenterFactory2;
import app.locator.MainFragment;
import app.locator.MainFragmentInjector;
import app.locator.PoiAdapterContract;
import app.locator.SecondaryAdapterContract;
import app.locator.SecondaryFragment;
import app.locator.SecondaryFragmentInjector;
import app.menu.HomeMenuViewModelFactory;
import app.poicategory.ui.PoiCategoryAdapter_Factory;
import app.poicategory.ui.PoiCategoryFragment;
import app.poicategory.ui.PoiCategoryFragment_MembersInjector;
import app.poicategory.ui.PoiCategoryPresenterFactory;
import app.resources.ResourceHelper;
import app.ui.dashboard.DashboardFragment;
import app.ui.dashboard.DashboardFragmentMembersInjector;
import app.ui.dashboard.ProfilePresenterFactory;
import app.ui.dashboard.ReportProblemCallbacks;

import com.jalmetix.zachranka.core.ui.alarm.AlarmContract;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentContract;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryIdFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryRegionFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryStandaloneFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryTabBarFactory;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivityInjector;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityInjector;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarCategoryProvider;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarFlagProvider;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarFragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarParamsProvider;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarPresenterImpl;

import format.DistanceFormatterProvider;

import ui.TabBarPresenterFactory;

import mountainrescue.outingbook.OutingBookPresenterFactory;
import mountainrescue.outingbook.MountainRescueFragment;
import mountainrescue.outingbook.MountainRescueFragmentComponent;
import mountainrescue.outingbook.MountainRescueFragmentMembersInjector;

/**
 * accept() must run before any fragment component is used, because it stores the activity and
 * ResourceHelper those components hand on. The returned components are lambdas, so they read the
 * activity and resources fields when a fragment is injected, not when the component is created.
 */
final class TabBarGraph implements TabBarComponent {

    private final AppComponent app;
    private final TabBarComponent.TabBarArgs args;
    /**
     * Null until accept() runs; suppliers such as () -> activity read this field each time they
     * are called, so they follow the latest activity passed to accept().
     */
    private TabBarActivity activity;
    /**
     * Written together with activity in accept(); fragment lambdas pass its value at injection
     * time, so a fragment injected before accept() receives null.
     */
    private ResourceHelper resources;

    /**
     * Only stores the arguments; nothing is injected until accept() or a component factory below
     * is used.
     */
    TabBarGraph(AppComponent app, TabBarComponent.TabBarArgs args) {
        this.app = app;
        this.args = args;
    }

    @Override
    public void accept(BaseTransitionActivity view) {
        // The cast throws ClassCastException for any BaseTransitionActivity that is not a
        // TabBarActivity, before either field is written.
        activity = (TabBarActivity) view;
        // The helper is kept in a field so the activity and every tab fragment injected afterwards
        // receive the same instance.
        resources = args.newHelper(activity);
        BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
        BaseTabBarActivityInjector.setAppConfig(activity, app.appRegionPreferences());
        // The fragment manager is derived from both args and the activity being injected.
        BaseTabBarActivityInjector.setFragmentManager(activity, TabBarFragmentManagerFactory.provideFragmentManager(args, activity));
        BaseTabBarActivityInjector.setNavigator(activity, app.intentHelper());
        BaseTabBarActivityInjector.setResources(activity, resources);
        // presenter() builds a new TabBarPresenterImpl on every accept() call; the root getters
        // behind its method references run only when the factory or presenter invokes them.
        BaseTabBarActivityInjector.setPresenter(activity, presenter());
        TabBarActivityInjector.setIntentFactory(activity, app.intentHelper());
    }

    /**
     * Arguments are matched to TabBarPresenterFactory.create by position, so the repeated entries
     * (category, params, alarmHandler, hawkStore and appUpdateChecker each appear twice) must keep
     * their slots; swapping two suppliers of the same type would still compile. The category,
     * params and flag lambdas read args anew on every call. get() runs at once, so the presenter
     * exists when this method returns.
     */
    private TabBarPresenterImpl presenter() {
        return TabBarPresenterFactory.create(
                () -> TabBarCategoryProvider.readCategory(args),
                () -> TabBarParamsProvider.readParams(args),
                () -> TabBarFlagProvider.isEnabled(args),
                app::locationTracker,
                app::hawkStore,
                app::alarmHandler,
                app::appRegionPreferences,
                () -> TabBarCategoryProvider.readCategory(args),
                () -> TabBarParamsProvider.readParams(args),
                app::syncManager,
                app::context,
                app::appUpdateChecker,
                app::notificationStore,
                app::outingStore,
                app::alarmHandler,
                app::notificationSender,
                app::rescueService,
                app::deviceInfo,
                app::hawkStore,
                app::outingMessage,
                app::appUpdateChecker,
                app::guardianAngelStore,
                app::guardianAngelUpdateUseCase).get();
    }

    /**
     * Every fragment component calls this first, so all tab fragments get the root analytics as
     * their BaseFragment presenter.
     */
    private void injectBase(BaseFragment fragment) {
        BaseFragmentInjector.setPresenter(fragment, app.analytics());
    }

    @Override
    public AlarmContract createAlarmComponent(AlarmContract.AlarmViewArgs module) {
        // The root component builds the alarm component; it gets a supplier instead of the helper,
        // so it sees whatever resources holds when it reads it.
        return app.alarmFragmentComponent(module, () -> resources);
    }

    @Override
    public LocatorFragmentModule createComponentF(LocatorFragmentModule.LocatorFragmentAdapter module) {
        // Each injection casts the target to LocatorFragment (ClassCastException otherwise) and
        // builds its own category adapter and presenter. This variant pairs
        // LocatorPresenterFactory2 with CityEmergencyTypesFactory, the only emergency-types
        // factory here that also takes the location tracker.
        return target -> {
            LocatorFragment fragment = (LocatorFragment) target;
            injectBase(fragment);
            // The adapter factory receives the tab bar activity through a supplier, not the
            // fragment, so all tab adapters are bound to the activity stored by accept().
            LocatorFragmentInjector.injectCategoryAdapter(fragment, CategoryAdapterFactory.create(() -> activity).get());
            LocatorFragmentInjector.injectStringResolver(fragment, resources);
            LocatorFragmentInjector.injectPresenter(fragment, LocatorPresenterFactory2.create(
                    app::locationTracker, app::hawkStore, app::alarmHandler, () -> resources, app::poiStore,
                    app::appRegionPreferences, app::guardianAngelStore,
                    CityEmergencyTypesFactory.create(() -> resources, app::locationTracker)).get());
        };
    }

    @Override
    public PoiAdapterContract createComponent(PoiAdapterContract.PoiAdapterHolder module) {
        // Same shape as the locator component, but MainFragment gets LocatorPresenterFactory with
        // BasicEmergencyTypesFactory, which takes only resources, plus the intent helper as its
        // URL opener.
        return target -> {
            MainFragment fragment = (MainFragment) target;
            injectBase(fragment);
            MainFragmentInjector.injectAdapter(fragment, CategoryAdapterFactory.create(() -> activity).get());
            MainFragmentInjector.injectUrlOpener(fragment, app.intentHelper());
            MainFragmentInjector.injectResourceProvider(fragment, resources);
            MainFragmentInjector.injectPresenter(fragment, LocatorPresenterFactory.create(
                    app::locationTracker, app::hawkStore, app::alarmHandler, () -> resources, app::poiStore,
                    app::appRegionPreferences, app::guardianAngelStore,
                    BasicEmergencyTypesFactory.create(() -> resources)).get());
        };
    }

    @Override
    public SecondaryAdapterContract createSecondaryComponent(SecondaryAdapterContract.SecondaryAdapterHolder module) {
        // SecondaryFragment is injected like MainFragment without a URL opener; its presenter
        // comes from GuardianPresenterFactory with RuralEmergencyTypesFactory.
        return target -> {
            SecondaryFragment fragment = (SecondaryFragment) target;
            injectBase(fragment);
            SecondaryFragmentInjector.injectAdapter(fragment, CategoryAdapterFactory.create(() -> activity).get());
            SecondaryFragmentInjector.injectResourceProvider(fragment, resources);
            SecondaryFragmentInjector.injectPresenter(fragment, GuardianPresenterFactory.create(
                    app::locationTracker, app::hawkStore, app::alarmHandler, () -> resources, app::poiStore,
                    app::appRegionPreferences, app::guardianAngelStore,
                    RuralEmergencyTypesFactory.create(() -> resources)).get());
        };
    }

    @Override
    public HomeInfoFragmentComponent createInfoComponent(HomeInfoFragmentComponent.HomeInfoFragmentHolder module) {
        return target -> {
            InfoFragment fragment = (InfoFragment) target;
            injectBase(fragment);
            // The factory is built per injection; HomeMenuViewModelFactory takes the same
            // app::intraStore source as the presenter factory, and its resources supplier is read
            // whenever that factory calls it.
            InfoPresenterFactory presenters = InfoPresenterFactory.create(
                    app::locationTracker, app::intraStore,
                    HomeMenuViewModelFactory.create(app::intraStore, () -> resources),
                    app::appUpdateChecker, app::notificationStore);
            // One presenter per fragment: the grid's taps go to the presenter the fragment attaches.
            com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter presenter = presenters.get();
            InfoFragmentInjector.injectPresenter(fragment, presenter);
            // The adapter's supplier returns the local presenter captured above instead of calling
            // presenters.get() a second time.
            InfoFragmentInjector.injectAdapter(fragment, InfoAdapterFactory.create(() -> presenter, () -> activity).get());
            // appUpdateChecker is passed here as a value obtained now, while the presenter factory
            // above takes it as a method reference.
            InfoFragmentInjector.injectEmergencyCaller(fragment, app.appUpdateChecker());
            InfoFragmentInjector.injectLinkRouter(fragment, app.intentHelper());
            InfoFragmentInjector.injectResources(fragment, resources);
        };
    }

    @Override
    public ReportProblemCallbacks createProfileComponent(ReportProblemCallbacks.ReportProblemListener module) {
        return target -> {
            DashboardFragment fragment = (DashboardFragment) target;
            injectBase(fragment);
            DashboardFragmentMembersInjector.injectDimens(fragment, resources);
            // The profile presenter gets only the locationTracker, userStore and hawkStore
            // suppliers.
            DashboardFragmentMembersInjector.injectPresenter(fragment,
                    ProfilePresenterFactory.create(app::locationTracker, app::userStore, app::hawkStore).get());
        };
    }

    @Override
    public MountainRescueFragmentComponent createMountainRescueComponent(MountainRescueFragmentComponent.MountainRescueFragmentModule module) {
        return target -> {
            MountainRescueFragment fragment = (MountainRescueFragment) target;
            injectBase(fragment);
            MountainRescueFragmentMembersInjector.injectResourceProvider(fragment, resources);
            // The outing-book presenter is built per injection from the locationTracker,
            // hawkStore, alarmHandler and userStore suppliers.
            MountainRescueFragmentMembersInjector.injectPresenter(fragment, OutingBookPresenterFactory.create(
                    app::locationTracker, app::hawkStore, app::alarmHandler, app::userStore).get());
        };
    }

    @Override
    public PoiCategoryFragmentContract createPoiCategoryComponent(PoiCategoryFragmentContract.PoiCategoryArgs module) {
        // LocatorGraph.poiCategoryFragment does the injecting; resources goes as its value at
        // injection time while the activity goes as a supplier, so the two are read at different
        // moments.
        return target -> LocatorGraph.poiCategoryFragment(app, module, (PoiCategoryFragment) target, resources, () -> activity);
    }
}
