// The components of the PROFILE tab's screens (personal, medical, temporary info, ICE contacts, settings, report a problem), built from the root component's providers.
package app.ui.dashboard;

import android.content.Context;

import api.ApiClientFactory;

import app.analytics.AnalyticsTracker;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.callback.ViewConsumer;
import app.contact.ContactPresenterFactory;
import app.contact2.ContactEditPresenter;
import app.contact2.ContactEditState;
import app.contact2.ContactEditorBinder;
import app.contact2.ContactFlagAccessor;
import app.contact2.ContactMissingAccessor;
import app.contact2.ContactPersonAccessor;
import app.contact2.ContactPresenterSetters;
import app.contact2.NextOfKinActivity;
import app.di.AuthManager;
import app.di.SyncManager;
import app.feedback.FeedbackService;
import app.location.LocationTracker;
import app.medicalinfo.MedicalInfoPresenterProvider;
import app.menu3.ExtendedItemLists;
import app.menu3.ItemListsFactory;
import app.options.BirthYearOptions;
import app.options.HeightOptions;
import app.options.LanguageOptions;
import app.options.WeightOptions;
import app.permission.PermissionHelper;
import app.permissions.PermissionAdapterFactory;
import app.personalinfo.PersonalInfoPresenterFactory;
import app.resources.ResourceHelper;
import app.ui.selection.CheckboxListAdapter;
import app.ui.selection.CheckboxListAdapterFactory;
import app.ui.selection.CheckboxListAdapterMembersInjector;
import app.ui.selection.SingleChoiceAdapter;
import app.ui.selection.SingleChoiceAdapterFactory;
import app.ui.selection.SingleChoiceAdapterMembersInjector;

import alarm.AlarmHandler;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivity;
import com.jalmetix.zachranka.core.ui.medicalinfo.MedicalInfoActivityInjector;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerInjector;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivity;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsActivityInjector;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapter;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsAdapterInjector;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsPresenter;
import com.jalmetix.zachranka.core.ui.nextofkincontacts.NextOfKinContactsPresenterInjector;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoActivity;
import com.jalmetix.zachranka.core.ui.personalinfo.PersonalInfoInjector;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemActivity;
import com.jalmetix.zachranka.core.ui.reportproblem.ReportProblemFieldInjector;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivity;
import com.jalmetix.zachranka.core.ui.settings.SettingsActivityInjector;
import com.jalmetix.zachranka.core.ui.settings.SettingsBaseInjector;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivity;
import com.jalmetix.zachranka.core.ui.temporaryinfo.TemporaryInfoActivityInjector;

import contactpicker.NextOfKinContactPresenter;
import contacts.ContactsDataSource;
import contract.SettingsPresenter;

import di.providers.AppModuleBase;

import i9.c_2;

import presenterbase.BasePresenterBinder;

import storage.HawkStore;

import temporary.TemporaryInfoPresenterFactory;

/**
 * Holds one set of dependency sources and returns one ViewConsumer per profile screen; every
 * screen method goes through component, so each consumer sets the base tracker before its
 * screen-specific members. No get() runs when a screen method is called; every get() runs inside
 * the consumer, when it is applied to a view.
 */
public final class ProfileGraph {

    /**
     * Shared by every consumer this graph returns; nothing here keeps what get() returns, so each
     * consumer run reads them again.
     */
    private final c_2<AnalyticsTracker> analytics;
    private final c_2<UserStore> userStore;
    private final c_2<HawkStore> hawkStore;
    private final c_2<DeviceInfo> deviceInfo;
    private final c_2<PoiStore> poiStore;
    private final c_2<ApiClientFactory> api;
    private final c_2<AuthManager> authManager;
    private final c_2<SyncManager> syncManager;
    private final c_2<LocationTracker> locationTracker;
    private final c_2<AlarmHandler> alarmHandler;

    /**
     * Only stores the sources; get() is first called when a returned consumer is applied to a
     * view.
     */
    public ProfileGraph(c_2<AnalyticsTracker> analytics, c_2<UserStore> userStore, c_2<HawkStore> hawkStore,
            c_2<DeviceInfo> deviceInfo, c_2<PoiStore> poiStore, c_2<ApiClientFactory> api, c_2<AuthManager> authManager,
            c_2<SyncManager> syncManager, c_2<LocationTracker> locationTracker, c_2<AlarmHandler> alarmHandler) {
        this.analytics = analytics;
        this.userStore = userStore;
        this.hawkStore = hawkStore;
        this.deviceInfo = deviceInfo;
        this.poiStore = poiStore;
        this.api = api;
        this.authManager = authManager;
        this.syncManager = syncManager;
        this.locationTracker = locationTracker;
        this.alarmHandler = alarmHandler;
    }

    /** A screen's component: the base tracker first, then the screen's own members. */
    private ViewConsumer component(AppModuleBase module, java.util.function.BiConsumer<BaseTransitionActivity, ResourceHelper> members) {
        // Does nothing until a view is passed in; each run builds one ResourceHelper for that view
        // through module.newHelper and passes that same helper to every member injection of the
        // screen.
        return view -> {
            // Runs before members.accept, so the base tracker is already set when the screen's own
            // injections run.
            BaseTransitionActivityInjector.setPresenter(view, analytics.get());
            members.accept(view, module.newHelper(view));
        };
    }

    /**
     * Builds a new SingleChoiceAdapter per call, wired to the given context and resources, so
     * screens that need several lists get one adapter per list.
     */
    private SingleChoiceAdapter picker(Context context, ResourceHelper resources) {
        SingleChoiceAdapter adapter = SingleChoiceAdapterFactory.create();
        SingleChoiceAdapterMembersInjector.injectContext(adapter, context);
        SingleChoiceAdapterMembersInjector.injectResourceHelper(adapter, resources);
        return adapter;
    }

    /**
     * A new factory per call, bound to the given ResourceHelper, so each screen's item lists come
     * from that screen's own resources.
     */
    private ExtendedItemLists itemLists(ResourceHelper resources) {
        return ItemListsFactory.create(() -> resources).get();
    }

    /** ReportProblemComponent.ReportProblemModule. */
    public ViewConsumer reportProblem(AppModuleBase module) {
        return component(module, (view, resources) -> {
            // The cast throws ClassCastException if this consumer is applied to any other view
            // type; every screen method below casts its view the same way.
            ReportProblemActivity activity = (ReportProblemActivity) view;
            ReportProblemFieldInjector.injectResourceProvider(activity, resources);
            ReportProblemFieldInjector.injectSuggestionProvider(activity, itemLists(resources));
            // FeedbackService is built inside a lambda, so api and authManager are read only when
            // that lambda is invoked, and each invocation builds a new service.
            ReportProblemFieldInjector.injectPresenter(activity, ContactPresenterFactory.create(locationTracker, () -> resources,
                    deviceInfo, poiStore, userStore, () -> new FeedbackService(api.get(), authManager.get())).get());
        });
    }

    /** PersonalInfoComponent.PersonalInfoModule. */
    public ViewConsumer personalInfo(AppModuleBase module) {
        return component(module, (view, resources) -> {
            PersonalInfoActivity activity = (PersonalInfoActivity) view;
            PersonalInfoInjector.setResourceProvider(activity, resources);
            // Four separate picker calls give the four slots four distinct adapters, all sharing
            // this screen's ResourceHelper.
            PersonalInfoInjector.setFirstPicker(activity, picker(activity, resources));
            PersonalInfoInjector.setSecondPicker(activity, picker(activity, resources));
            PersonalInfoInjector.setThirdPicker(activity, picker(activity, resources));
            PersonalInfoInjector.setFourthPicker(activity, picker(activity, resources));
            // The option types go in as constructor references, so this code builds none of them;
            // the factory's get() produces the presenter set here.
            PersonalInfoInjector.setPresenter(activity, PersonalInfoPresenterFactory.of(locationTracker, userStore, hawkStore,
                    syncManager, LanguageOptions::new, BirthYearOptions::new, WeightOptions::new, HeightOptions::new).get());
        });
    }

    /** MedicalInfoComponent.MedicalInfoActivityBinder. */
    public ViewConsumer medicalInfo(AppModuleBase module) {
        return component(module, (view, resources) -> {
            MedicalInfoActivity activity = (MedicalInfoActivity) view;
            // The checkbox adapter gets its context and resources before it is handed to the
            // activity.
            CheckboxListAdapter adapter = CheckboxListAdapterFactory.create();
            CheckboxListAdapterMembersInjector.injectContext(adapter, activity);
            CheckboxListAdapterMembersInjector.injectResourceHelper(adapter, resources);
            MedicalInfoActivityInjector.injectAdapter(activity, adapter);
            MedicalInfoActivityInjector.injectResources(activity, resources);
            // Method references defer every get() until the provider calls them; the
            // ContactsDataSource lambda reads userStore and builds a new data source each time it
            // runs.
            MedicalInfoActivityInjector.injectPresenter(activity, MedicalInfoPresenterProvider.create(locationTracker::get, userStore::get,
                    () -> new ContactsDataSource(userStore.get()), syncManager::get, hawkStore::get).get());
        });
    }

    /** TemporaryInfoComponent.TemporaryInfoModule. */
    public ViewConsumer temporaryInfo(AppModuleBase module) {
        return component(module, (view, resources) -> {
            TemporaryInfoActivity activity = (TemporaryInfoActivity) view;
            TemporaryInfoActivityInjector.setResourceProvider(activity, resources);
            TemporaryInfoActivityInjector.setPresenter(activity, TemporaryInfoPresenterFactory.create(locationTracker, () -> resources,
                    userStore, syncManager).get());
        });
    }

    /** NextOfKinContactsSubcomponent.NextOfKinContactsModule. */
    public ViewConsumer nextOfKinContacts(AppModuleBase module) {
        return component(module, (view, resources) -> {
            NextOfKinContactsActivity activity = (NextOfKinContactsActivity) view;
            // Built by hand and fully filled before it goes to the activity, unlike the
            // factory-built presenters above.
            NextOfKinContactsPresenter presenter = new NextOfKinContactsPresenter();
            BasePresenterBinder.injectView(presenter, locationTracker.get());
            NextOfKinContactsPresenterInjector.injectContactStore(presenter, userStore.get());
            NextOfKinContactsPresenterInjector.injectRouter(presenter, syncManager.get());
            // contactsAdapter is shared with the contact picker screen; each call builds a new
            // adapter bound to the given activity.
            NextOfKinContactsActivityInjector.injectAdapter(activity, contactsAdapter(activity));
            NextOfKinContactsActivityInjector.injectPresenter(activity, presenter);
            NextOfKinContactsActivityInjector.injectResourceHelper(activity, resources);
        });
    }

    /**
     * Only the context is injected, so both next-of-kin screens get adapters configured alike.
     */
    private NextOfKinContactsAdapter contactsAdapter(Context context) {
        NextOfKinContactsAdapter adapter = new NextOfKinContactsAdapter();
        NextOfKinContactsAdapterInjector.injectContext(adapter, context);
        return adapter;
    }

    /** NextOfKinContactPickerComponent.NextOfKinContactPickerModule. */
    public ViewConsumer nextOfKinContactPicker(AppModuleBase module) {
        return component(module, (view, resources) -> {
            NextOfKinContactPickerActivity activity = (NextOfKinContactPickerActivity) view;
            // Unlike the contacts screen, the user store goes in through this presenter's
            // constructor rather than an injector.
            NextOfKinContactPresenter presenter = new NextOfKinContactPresenter(userStore.get());
            BasePresenterBinder.injectView(presenter, locationTracker.get());
            NextOfKinContactPickerInjector.setContactsAdapter(activity, contactsAdapter(activity));
            NextOfKinContactPickerInjector.setPresenter(activity, presenter);
            NextOfKinContactPickerInjector.setResourceProvider(activity, resources);
        });
    }

    /** ContactEditState.ContactEditArgs: the contact edit of ICE contacts (and of the other contact details). */
    public ViewConsumer nextOfKin(AppModuleBase module) {
        // The cast runs when nextOfKin is called, not when the consumer runs, so a module that is
        // not ContactEditArgs fails at once with ClassCastException; args is then captured by the
        // lambda.
        ContactEditState.ContactEditArgs args = (ContactEditState.ContactEditArgs) module;
        return component(module, (view, resources) -> {
            NextOfKinActivity activity = (NextOfKinActivity) view;
            // Fully qualified because app.contact.ContactPresenterFactory is also imported; this
            // one builds the edit presenter around the person read from args.
            ContactEditPresenter presenter = app.contact2.ContactPresenterFactory.create(ContactPersonAccessor.getPerson(args));
            BasePresenterBinder.injectView(presenter, locationTracker.get());
            ContactPresenterSetters.setAllowContacts(presenter, ContactFlagAccessor.getFlag(args));
            // isPersonMissing is read here and again for the activity's editable flag, so
            // presenter and activity take their editing state from the same args.
            ContactPresenterSetters.setEditing(presenter, ContactMissingAccessor.isPersonMissing(args));
            // locationTracker.get() is called twice in this consumer, once for injectView and once
            // here, and each result goes to its own setter.
            ContactPresenterSetters.setContactsInteractor(presenter, locationTracker.get());
            ContactPresenterSetters.setSessionInteractor(presenter, alarmHandler.get());
            ContactPresenterSetters.setAnalytics(presenter, hawkStore.get());
            ContactPresenterSetters.setContactStore(presenter, userStore.get());
            ContactEditorBinder.setEditable(activity, ContactMissingAccessor.isPersonMissing(args));
            ContactEditorBinder.setEditPresenter(activity, presenter);
            ContactEditorBinder.setRouter(activity, resources);
            ContactEditorBinder.setNavigator(activity, itemLists(resources));
        });
    }

    /** SettingsComponent.SettingsComponentImpl. */
    public ViewConsumer settings(AppModuleBase module) {
        return component(module, (view, resources) -> {
            SettingsActivity activity = (SettingsActivity) view;
            SettingsBaseInjector.setResources(activity, resources);
            SettingsBaseInjector.setResolver(activity, locationTracker.get());
            // The list adapter comes from picker, the same builder the personal info screen uses.
            SettingsBaseInjector.setListAdapter(activity, picker(activity, resources));
            // Both lambdas capture this run's resources and activity, so the permission adapter
            // stays tied to the activity this consumer was applied to.
            SettingsBaseInjector.setPermissionsAdapter(activity, PermissionAdapterFactory.create(() -> resources, () -> activity).get());
            SettingsBaseInjector.setPresenter(activity, settingsPresenter(activity));
            SettingsActivityInjector.setInputController(activity, itemLists(resources));
        });
    }

    /**
     * The PermissionHelper is tied to the same activity as the presenter; hawkStore.get() is
     * called twice, once for each.
     */
    private SettingsPresenter settingsPresenter(SettingsActivity activity) {
        SettingsPresenter presenter = new SettingsPresenter(activity, deviceInfo.get(), hawkStore.get(),
                new PermissionHelper(activity, alarmHandler.get(), locationTracker.get(), hawkStore.get()));
        // The view member is set before the presenter is returned, so it is already in place when
        // SettingsBaseInjector receives it.
        BasePresenterBinder.injectView(presenter, locationTracker.get());
        return presenter;
    }
}
