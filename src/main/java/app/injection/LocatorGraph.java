// The components of the locator screens (POI category, detail, map, filter, region picker, AED report, psychosocial-support guide), built from the root component.
package app.injection;

import app.base2.BaseFragmentInjector;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.form.FormPresenterFactory;
import app.menu2.SettingsMenuPresenterFactory;
import app.menu3.ItemListsFactory;
import app.poi.detail.PoiDetailAdapter;
import app.poi.detail.PoiDetailAdapterFactory;
import app.poicategory.ui.PoiCategoryAdapter_Factory;
import app.poicategory.ui.PoiCategoryFragment_MembersInjector;
import app.poicategory.ui.PoiCategoryPresenterFactory;
import app.poimap.PoiIconFactoryFactory;
import app.poimap.PoiMapPresenterFactory;
import app.resources.ResourceHelper;
import app.ui.selection.CheckboxListAdapter;
import app.ui.selection.CheckboxListAdapterFactory;
import app.ui.selection.CheckboxListAdapterMembersInjector;
import app.ui.selection.SingleChoiceAdapter;
import app.ui.selection.SingleChoiceAdapterFactory;
import app.ui.selection.SingleChoiceAdapterMembersInjector;

import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerContract;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerInjector;
import com.jalmetix.zachranka.core.ui.appregionpicker.RegionProvider;
import com.jalmetix.zachranka.core.ui.appregionpicker.RegionsProvider;
import app.sorting.SortItemsUseCaseFactory;
import com.jalmetix.zachranka.core.ui.filter.CategoryIdProvider;
import com.jalmetix.zachranka.core.ui.filter.FilterActivity;
import com.jalmetix.zachranka.core.ui.filter.FilterComponent;
import com.jalmetix.zachranka.core.ui.filter.FilterMembersInjector;
import com.jalmetix.zachranka.core.ui.filter.RegionIdsProvider;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivityMembersInjector;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryComponent;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragment;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentContract;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryFragmentManagerFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryIdFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryRegionFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryStandaloneFactory;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryTabBarFactory;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailCategoryIdProvider;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailComponent;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailIdProvider;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailRegionProvider;
import com.jalmetix.zachranka.core.ui.poimap.PoiIdFactory;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapInjector;
import com.jalmetix.zachranka.core.ui.poimap.PoiMapModule;
import com.jalmetix.zachranka.core.ui.poimap.PoiRegionFactory;
import com.jalmetix.zachranka.core.ui.poimap.PoiRegionIdsFactory;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedActivity;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedActivityInjector;
import com.jalmetix.zachranka.cz.ui.poireportaed.PoiReportAedComponent;

import app.di2.GuideComponent;
import app.di2.GuideProvider;
import app.di2.PsychosocialSupportGuideFragment;
import app.di2.PresenterInjector;
import app.location2.LocationListPresenterFactory;
import app.psychosocial.PsychosocialPagerAdapterFactory;
import app.psychosocial.PsychosocialPresenter;
import app.psychosocial.PsychosocialPresenterFactory;
import app.search.SearchListProvider;
import app.ui.psychosocial.GuideFragmentContract;
import app.ui.psychosocial.GuideFragmentInjector;
import app.ui.psychosocial.GuidePresenterProvider;
import app.ui.psychosocial.PsychosocialGuideFragment;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryActivityInjector;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryIdProvider;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryPsychosocialSupportActivity;
import com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryRegionProvider;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivityMembersInjector;
import format.TextTruncatorProvider;
import ui.psychosocial.GuideFragmentComponent;

import data.AddressRepository;
import data.SessionStore;

import app.display.ScreenMetrics;
import format.AddressFormatter;

import format.DistanceFormatterProvider;
import format.UrlFormatterProvider;

import presenter.LocationPresenter;
import presenterbase.BasePresenterBinder;
import presenter.LocationPresenterFactory;

import regionpicker.RegionPresenter;

import selection.SelectionPresenterFactory;

import usecase.SelectionUseCase;

/**
 * Static builders only: each takes the root component plus the screen's module or args and returns
 * the component or consumer that injects that screen's activity or fragments.
 */
final class LocatorGraph {

    /**
     * Private constructor, so the class is never instantiated.
     */
    private LocatorGraph() {
    }

    /** PoiCategoryActivity and the standalone PoiCategoryFragment it hosts. */
    static PoiCategoryComponent poiCategory(AppComponent app, PoiCategoryComponent.PoiCategoryModule module) {
        // The anonymous component keeps state: accept stores the helper in the field, and the
        // fragment injectors made by createFragment read that field when they run. Accept must
        // therefore run on the activity before any fragment is injected, or the fragment gets
        // null. A later accept replaces the helper for fragments injected after it.
        return new PoiCategoryComponent() {
            private ResourceHelper resources;

            @Override
            public void accept(BaseTransitionActivity view) {
                // The cast throws ClassCastException if the component is applied to any other
                // activity type.
                PoiCategoryActivity activity = (PoiCategoryActivity) view;
                resources = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                // The fragment manager comes from the module and this activity, and is set only
                // after the analytics presenter.
                PoiCategoryActivityMembersInjector.injectFragmentManager(activity,
                        PoiCategoryFragmentManagerFactory.provideFragmentManager(module, activity));
            }

            @Override
            public PoiCategoryFragmentContract createFragment(PoiCategoryFragmentContract.PoiCategoryArgs args) {
                // The returned contract injects the fragment it receives. The target is cast
                // twice: once as the fragment to inject, once to pass its requireActivity as a
                // method reference. The helper is the field value read at injection time, not at
                // createFragment time.
                return target -> poiCategoryFragment(app, args, (PoiCategoryFragment) target, resources,
                        ((PoiCategoryFragment) target)::requireActivity);
            }
        };
    }

    /** The POI list of a category, in the tab bar or in PoiCategoryActivity. */
    static void poiCategoryFragment(AppComponent app, PoiCategoryFragmentContract.PoiCategoryArgs args,
                                    app.poicategory.ui.PoiCategoryFragment fragment, ResourceHelper resources, i9.c_2 activity) {
        // Shared by the category screen's fragment. The args are captured by the suppliers, so id,
        // region, standalone and tab-bar values are read from them when the presenter factory
        // calls each supplier.
        BaseFragmentInjector.setPresenter(fragment, app.analytics());
        PoiCategoryFragment_MembersInjector.injectStrings(fragment, resources);
        // The adapter gets the activity argument as passed, the helper through a supplier and the
        // shared distance formatter instance.
        PoiCategoryFragment_MembersInjector.injectAdapter(fragment, PoiCategoryAdapter_Factory.create(
                activity, () -> resources, DistanceFormatterProvider.instance()).get());
        // The factory takes its suppliers by position, so this order must match its parameters;
        // the poi store and the category-id supplier each fill two positions. get() builds the
        // presenter immediately.
        PoiCategoryFragment_MembersInjector.injectPresenter(fragment, PoiCategoryPresenterFactory.create(
                app::poiStore,
                () -> PoiCategoryIdFactory.providePoiCategoryId(args),
                () -> PoiCategoryRegionFactory.provideRegion(args),
                app::locationTracker,
                app::hawkStore,
                app::alarmHandler,
                app::analytics,
                () -> resources,
                app::sessionStore,
                app::poiStore,
                () -> PoiCategoryStandaloneFactory.provideStandalone(args),
                () -> PoiCategoryTabBarFactory.provideTabBar(args),
                () -> PoiCategoryIdFactory.providePoiCategoryId(args),
                app::appRegionPreferences,
                app::guardianAngelStore).get());
    }

    static PoiDetailComponent poiDetail(AppComponent app, PoiDetailComponent.PoiDetailModule module) {
        // One consumer per detail screen: cast, helper, analytics presenter, then the screen's own
        // members.
        return view -> {
            PoiDetailActivity activity = (PoiDetailActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // The location presenter is built first because the adapter's supplier returns it. The
            // settings menu presenter is created from the helper, intent helper, URL formatter,
            // this activity and analytics. The region supplier fills two positions of the factory.
            LocationPresenter presenter = LocationPresenterFactory.create(
                    app::poiStore,
                    () -> PoiDetailIdProvider.providePoiId(module),
                    () -> PoiDetailCategoryIdProvider.providePoiCategoryId(module),
                    () -> PoiDetailRegionProvider.provideRegion(module),
                    app::locationTracker,
                    app::hawkStore,
                    app::alarmHandler,
                    SettingsMenuPresenterFactory.create(() -> resources, app::intentHelper,
                            UrlFormatterProvider.instance(), () -> activity, app::analytics),
                    () -> PoiDetailRegionProvider.provideRegion(module),
                    app::context).get();
            // The supplier returns the presenter built above, so the adapter and the activity
            // share one presenter instance.
            PoiDetailAdapter adapter = PoiDetailAdapterFactory.create(() -> presenter).get();
            PoiDetailActivityInjector.injectDetailPresenter(activity, presenter);
            PoiDetailActivityInjector.injectAdapter(activity, adapter);
            PoiDetailActivityInjector.injectNavigator(activity, app.intentHelper());
            // The same helper also serves as the activity's font scaler.
            PoiDetailActivityInjector.injectFontScaler(activity, resources);
        };
    }

    static PoiMapModule poiMap(AppComponent app, PoiMapModule.PoiMapArgsModule module) {
        // The map's poi id, category id, region ids and region are read from the captured module
        // through static proxy calls inside suppliers.
        return view -> {
            PoiMapActivity activity = (PoiMapActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            PoiMapInjector.injectResources(activity, resources);
            // The icon provider needs both the helper and this activity.
            PoiMapInjector.injectIconProvider(activity, PoiIconFactoryFactory.create(() -> resources, () -> activity).get());
            // The map's PoiCategoryIdFactory is written out in full because the poicategory
            // package's class of the same simple name is imported.
            PoiMapInjector.injectPresenter(activity, PoiMapPresenterFactory.create(
                    app::poiStore,
                    () -> PoiIdFactory.proxyPoiId(module),
                    () -> com.jalmetix.zachranka.core.ui.poimap.PoiCategoryIdFactory.proxyPoiCategoryId(module),
                    () -> PoiRegionIdsFactory.proxyRegionIds(module),
                    () -> PoiRegionFactory.proxyRegion(module),
                    app::locationTracker,
                    app::hawkStore,
                    app::alarmHandler,
                    app::sessionStore,
                    () -> resources).get());
        };
    }

    static FilterComponent filter(AppComponent app, FilterComponent.FilterModule module) {
        // The filter's checkbox adapter is created empty, then its context and helper are set
        // before it is handed to the activity.
        return view -> {
            FilterActivity activity = (FilterActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            CheckboxListAdapter adapter = CheckboxListAdapterFactory.create();
            CheckboxListAdapterMembersInjector.injectContext(adapter, activity);
            CheckboxListAdapterMembersInjector.injectResourceHelper(adapter, resources);
            FilterMembersInjector.injectAdapter(activity, adapter);
            FilterMembersInjector.injectResourceProvider(activity, resources);
            // RegionProvider is written out in full because the region picker's RegionProvider is
            // imported. The last supplier builds a new SelectionUseCase on each call, over the poi
            // store fetched at that moment.
            FilterMembersInjector.injectPresenter(activity, SelectionPresenterFactory.create(
                    app::poiStore,
                    () -> CategoryIdProvider.provideCategoryId(module),
                    () -> com.jalmetix.zachranka.core.ui.filter.RegionProvider.provideRegion(module),
                    () -> RegionIdsProvider.provideRegionIds(module),
                    app::locationTracker,
                    () -> new SelectionUseCase(app.poiStore())).get());
        };
    }

    static AppRegionPickerContract regionPicker(AppComponent app, AppRegionPickerContract.AppRegionPickerArgs module) {
        // Region picker: the presenter is built directly, not through a factory.
        return view -> {
            AppRegionPickerActivity activity = (AppRegionPickerActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            SingleChoiceAdapter adapter = SingleChoiceAdapterFactory.create();
            SingleChoiceAdapterMembersInjector.injectContext(adapter, activity);
            SingleChoiceAdapterMembersInjector.injectResourceHelper(adapter, resources);
            // Current region and region list are resolved from the args at injection time; the
            // sort use case is built from this activity and the helper.
            RegionPresenter presenter = new RegionPresenter(RegionProvider.resolveRegion(module), RegionsProvider.resolveRegions(module),
                    SortItemsUseCaseFactory.create(() -> activity, () -> resources).get());
            // The location tracker is bound to the presenter before the presenter is handed to the
            // activity.
            BasePresenterBinder.injectView(presenter, app.locationTracker());
            AppRegionPickerInjector.setAdapter(activity, adapter);
            AppRegionPickerInjector.setPresenter(activity, presenter);
            AppRegionPickerInjector.setResources(activity, resources);
        };
    }

    /** The AED report form; the report goes out through data.SessionStore (poi/create/aed). */
    static PoiReportAedComponent poiReportAed(AppComponent app, PoiReportAedComponent.PoiReportAedModule module) {
        // AED report: the whole screen is injected with one call whose arguments are positional.
        return view -> {
            PoiReportAedActivity activity = (PoiReportAedActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // AddressFormatter::new and AddressRepository::new act as suppliers, so each get
            // creates a new instance. The session store is also built fresh from the API client
            // factory and auth manager rather than taken from the root component. ScreenMetrics
            // wraps this activity. The three choiceAdapter calls give three separate adapters, so
            // no two lists share one.
            PoiReportAedActivityInjector.inject(activity,
                    FormPresenterFactory.create(app::locationTracker, app::hawkStore, app::alarmHandler, () -> activity,
                            app::deviceInfo, AddressFormatter::new, AddressRepository::new,
                            () -> new SessionStore(app.apiClientFactory(), app.authManager()),
                            () -> new ScreenMetrics(activity), app::networkManager).get(),
                    resources, ItemListsFactory.create(() -> resources).get(),
                    choiceAdapter(activity, resources), choiceAdapter(activity, resources), choiceAdapter(activity, resources));
        };
    }

    /** The psychosocial-support guide: the activity's presenter is shared by the five guide pages. */
    static PsychosocialSupportComponent psychosocialSupport(AppComponent app, PsychosocialSupportComponent.PsychosocialSupportModule module) {
        // Activity, helper and presenter are stored by accept and read by every page injector when
        // it runs. The guide activity must be accepted before any page is injected; a later accept
        // replaces all three for pages injected afterwards.
        return new PsychosocialSupportComponent() {
            private PsychosocialSupportGuideActivity activity;
            private ResourceHelper resources;
            private PsychosocialPresenter presenter;

            @Override
            public void accept(BaseTransitionActivity view) {
                activity = (PsychosocialSupportGuideActivity) view;
                resources = module.newHelper(activity);
                BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
                // One presenter per accept, shared by all pages through suppliers.
                // PoiCategoryIdFactory is written out in full because the poicategory package's
                // class of that name is imported.
                presenter = PsychosocialPresenterFactory.create(app::poiStore,
                        () -> com.jalmetix.zachranka.core.ui.psychosocialsupport.PoiCategoryIdFactory.provideCategoryId(module),
                        () -> com.jalmetix.zachranka.core.ui.psychosocialsupport.RegionFactory.provideRegion(module),
                        app::locationTracker, () -> resources).get();
                PsychosocialSupportGuideActivityMembersInjector.injectResourceProvider(activity, resources);
                // The pager adapter gets the activity through a supplier.
                PsychosocialSupportGuideActivityMembersInjector.injectAdapter(activity, PsychosocialPagerAdapterFactory.create(() -> activity).get());
                // The presenter is injected after the helper and pager adapter.
                PsychosocialSupportGuideActivityMembersInjector.injectPresenter(activity, presenter);
            }

            /** Page: life threat. */
            @Override
            public GuideComponent createGuideComponent(GuideComponent.PresenterCallback args) {
                // The target is injected as a base fragment first, then cast for the page
                // presenter built from tracker, hawk store, alarm handler and the shared
                // presenter.
                return target -> {
                    BaseFragmentInjector.setPresenter(target, app.analytics());
                    PresenterInjector.injectPresenter((PsychosocialSupportGuideFragment) target, GuideProvider.of(
                            app::locationTracker, app::hawkStore, app::alarmHandler, () -> presenter).get());
                };
            }

            /** Page with a single choice (age). */
            @Override
            public GuideFragmentContract createGuideFragmentComponent(GuideFragmentContract.FragmentHelper args) {
                return target -> {
                    PsychosocialGuideFragment fragment = (PsychosocialGuideFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // Each injected page gets its own picker; its context is the stored guide
                    // activity, not the fragment.
                    SingleChoiceAdapter picker = SingleChoiceAdapterFactory.create();
                    SingleChoiceAdapterMembersInjector.injectContext(picker, activity);
                    SingleChoiceAdapterMembersInjector.injectResourceHelper(picker, resources);
                    GuideFragmentInjector.injectPicker(fragment, picker);
                    GuideFragmentInjector.injectStringProvider(fragment, resources);
                    // Unlike the life-threat page, this page's presenter also receives analytics.
                    GuideFragmentInjector.injectPresenter(fragment, GuidePresenterProvider.create(
                            app::locationTracker, app::hawkStore, app::alarmHandler, () -> presenter, app::analytics).get());
                };
            }

            /** Page: support form. */
            @Override
            public psychosocial.ui.GuideComponent createGuideStepComponent(psychosocial.ui.GuideComponent.GuideComponentBuilder args) {
                return target -> {
                    BaseFragmentInjector.setPresenter(target, app.analytics());
                    // These psychosocial.ui types are written out in full because types with the
                    // same simple names are imported from other packages.
                    psychosocial.ui.PsychosocialSupportGuideFragment_MembersInjector.injectPresenter((psychosocial.ui.PsychosocialSupportGuideFragment) target,
                            psychosocial.ui.PsychosocialSupportGuidePresenter_Factory.create(app::locationTracker, app::hawkStore,
                                    app::alarmHandler, () -> presenter, app::analytics).get());
                };
            }

            /** Page: support type. */
            @Override
            public psychosocial.GuideFragmentContract createGuidePageComponent(psychosocial.GuideFragmentContract.ContractPresenter args) {
                return target -> {
                    psychosocial.PsychosocialSupportGuideFragment fragment = (psychosocial.PsychosocialSupportGuideFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // The adapter's supplier returns the stored guide activity.
                    psychosocial.GuideFragmentBinder.setAdapter(fragment, psychosocial.GuideAdapterProvider.create(() -> activity).get());
                    psychosocial.GuideFragmentBinder.setPresenter(fragment, psychosocial.GuidePresenterProvider.create(
                            app::locationTracker, app::hawkStore, app::alarmHandler, () -> presenter).get());
                };
            }

            /** Page: the POI list of the chosen support. */
            @Override
            public GuideFragmentComponent createGuideContentComponent(GuideFragmentComponent.GuideFragmentModule args) {
                return target -> {
                    ui.psychosocial.PsychosocialSupportGuideFragment fragment = (ui.psychosocial.PsychosocialSupportGuideFragment) target;
                    BaseFragmentInjector.setPresenter(fragment, app.analytics());
                    // The category POI adapter is reused here, with the guide activity as its
                    // activity.
                    ui.psychosocial.GuideFragmentInjector.injectAdapter(fragment, PoiCategoryAdapter_Factory.create(
                            () -> activity, () -> resources, DistanceFormatterProvider.instance()).get());
                    // The search list supplier builds a new list each call from the poi store and
                    // truncator; the location tracker fills two positions of the factory.
                    ui.psychosocial.GuideFragmentInjector.injectPresenter(fragment, ui.psychosocial.GuidePresenterFactory.create(
                            app::locationTracker, app::hawkStore, app::alarmHandler, () -> presenter,
                            () -> SearchListProvider.of(app::poiStore, TextTruncatorProvider.instance()).get(),
                            app::locationTracker).get());
                };
            }
        };
    }

    /** The support category's POI list (PoiCategoryPsychosocialSupportActivity), which opens the guide. */
    static ViewConsumer psychosocialCategory(AppComponent app, com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport.PoiCategoryComponent.PoiCategoryModule module) {
        return view -> {
            // Same adapter setup as the category fragment, but injected into the activity itself,
            // together with navigator and font scaler.
            PoiCategoryPsychosocialSupportActivity activity = (PoiCategoryPsychosocialSupportActivity) view;
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            PoiCategoryActivityInjector.injectAdapter(activity, PoiCategoryAdapter_Factory.create(
                    () -> activity, () -> resources, DistanceFormatterProvider.instance()).get());
            PoiCategoryActivityInjector.injectNavigator(activity, app.intentHelper());
            PoiCategoryActivityInjector.injectFontScaler(activity, resources);
            // The category-id supplier and the poi store each fill two positional parameters of
            // the list presenter factory.
            PoiCategoryActivityInjector.injectCategoryPresenter(activity, LocationListPresenterFactory.create(
                    app::poiStore, () -> PoiCategoryIdProvider.providePoiCategoryId(module),
                    () -> PoiCategoryRegionProvider.provideRegion(module), app::locationTracker, app::hawkStore,
                    app::alarmHandler, () -> resources, app::sessionStore, app::poiStore,
                    () -> PoiCategoryIdProvider.providePoiCategoryId(module)).get());
        };
    }

    /**
     * Returns a new adapter on every call with context and helper already set, so the AED form's
     * three calls get three independent adapters.
     */
    private static SingleChoiceAdapter choiceAdapter(BaseTransitionActivity activity, ResourceHelper resources) {
        SingleChoiceAdapter adapter = SingleChoiceAdapterFactory.create();
        SingleChoiceAdapterMembersInjector.injectContext(adapter, activity);
        SingleChoiceAdapterMembersInjector.injectResourceHelper(adapter, resources);
        return adapter;
    }
}
