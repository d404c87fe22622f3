// The verification screen's component: injects VerificationActivity and builds the components of its pages.
package app.injection;


import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.base2.BaseTransitionActivityInjector;
import app.data.transform.AuthRetryTransformerFactory;
import app.data.transform.FallbackTransformerFactory;
import app.data.transform.ResponseValidatorFactory;
import app.emergency3.ChecksumFormatter;
import app.notificationareas.NotificationAreasFragment;
import app.notificationareas.NotificationAreasFragmentInjector;
import app.notificationareas.NotificationAreasModule;
import app.notificationareas.NotificationAreasPresenterProvider;
import app.menu3.ExtendedItemLists;
import app.menu3.ItemListsFactory;
import app.menu3.ItemListsInjector;
import app.notification.areas2.AreaSelection;
import app.notification.areas2.AreaSelectionFactory;
import app.permissions.PermissionAdapterFactory;
import app.reporting.ValidationReporter;
import app.reporting.ValidationReporterFactory;
import app.resources.ResourceHelper;
import app.verification.permission.VerificationFragmentListenerContract;
import app.verification.ui.VerificationFragmentContract;

import area.tree.AreaTreeLoader;
import area.tree.AreaTreeLoader_Factory;

import com.jalmetix.zachranka.core.ui.verification.ReregisteringSupplier;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityInjector;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;

import format.TextTruncator;

import permission.PermissionStatusTaskFactory;

import presenters.SchedulerProvider;

import services.VerificationService;

import session.SessionManager;

import validators.VerificationValidators;

import verification.VerificationContract;
import verification2.VerificationCallbacks;

import verificationflow.VerificationPagerAdapter;
import verificationflow.VerificationPresenter;

/**
 * accept() stores the activity and helper, and each page component is a lambda that reads them
 * when its fragment is injected, so accept() must run before any page is injected. session and
 * schedulers live as long as this graph and are shared by every page built from it.
 */
final class VerificationGraph implements VerificationActivityComponent {

    private final AppComponent root;
    private final VerificationComponent.ReregistrationModule module;
    /**
     * One SessionManager for the graph: the retry page and code activation both get it through ()
     * -> session, so they work on the same object.
     */
    private final SessionManager session = new SessionManager();
    /**
     * Only page 0 receives this, at the presenter slot where the retry page passes session.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Null until accept(); lambdas and suppliers read the value current when they run.
     */
    private VerificationActivity activity;
    private ResourceHelper resources;

    VerificationGraph(AppComponent root, VerificationComponent.ReregistrationModule module) {
        this.root = root;
        this.module = module;
    }

    @Override
    public void accept(BaseTransitionActivity view) {
        // The cast throws ClassCastException for other activities before any field is written.
        activity = (VerificationActivity) view;
        resources = module.newHelper(activity);
        // Computed once here and passed to both the activity and its presenter, so the two agree
        // for this activity.
        boolean reregistering = ReregisteringSupplier.isReregistering(module);
        BaseTransitionActivityInjector.setPresenter(activity, root.analytics());
        VerificationActivityInjector.injectResources(activity, resources);
        VerificationActivityInjector.injectDataStore(activity, root.userStore());
        VerificationActivityInjector.injectReregistering(activity, reregistering);
        VerificationActivityInjector.injectPresenter(activity, new VerificationPresenter(root.hawkStore(), reregistering));
        VerificationActivityInjector.injectAdapter(activity, new VerificationPagerAdapter(activity));
    }

    private ExtendedItemLists itemLists() {
        // Each call runs the factory again; its resources supplier reads the field whenever the
        // product calls it.
        return ItemListsFactory.create(() -> resources).get();
    }

    private ValidationReporter validationReporter() {
        // Passed on as this::validationReporter, so a factory call and get() happen each time a
        // presenter invokes that supplier; the root dependencies are method references read at
        // that moment.
        return ValidationReporterFactory.create(root::apiClientFactory, ResponseValidatorFactory::create,
                FallbackTransformerFactory::create, root::context).get();
    }

    /**
     * Every page component calls this first, giving each page the root analytics as its
     * BaseFragment presenter.
     */
    private void injectBase(BaseFragment fragment) {
        app.base2.BaseFragmentInjector.setPresenter(fragment, root.analytics());
    }

    /** Page 0: name and phone. */
    @Override
    public app.verification.VerificationComponent provideSuccessFlow(app.verification.VerificationComponent.VerificationFragmentHelper helper) {
        return target -> {
            app.verification.VerificationFragment fragment = (app.verification.VerificationFragment) target;
            injectBase(fragment);
            app.verification.VerificationFragmentInjector.injectNavigator(fragment, root.intentHelper());
            app.verification.VerificationFragmentInjector.injectStrings(fragment, resources);
            // A new validators object per injection, given the helper through ItemListsInjector
            // and then injected as the fragment's contacts.
            VerificationValidators validators = new VerificationValidators();
            ItemListsInjector.setResources(validators, resources);
            app.verification.VerificationFragmentInjector.injectContacts(fragment, validators);
            app.verification.VerificationFragmentInjector.injectPresenter(fragment, app.verification.VerificationPresenterProvider.create(
                    root::locationTracker, () -> schedulers, root::context, root::userStore, root::deviceInfo,
                    this::validationReporter, root::hawkStore, root::networkManager).get());
        };
    }

    /** Page 1: the SMS code. */
    @Override
    public app.ui.verification.VerificationComponent plus(app.ui.verification.VerificationComponent.VerificationModule codeModule) {
        return target -> {
            app.ui.verification.VerificationFragment fragment = (app.ui.verification.VerificationFragment) target;
            injectBase(fragment);
            app.ui.verification.VerificationInjector.injectStrings(fragment, resources);
            // ChecksumFormatter::new lets the presenter construct a formatter on each supplier
            // call rather than receiving one instance.
            app.ui.verification.VerificationInjector.injectPresenter(fragment, app.ui.verification.VerificationPresenterProvider.of(
                    root::locationTracker, root::apiClientFactory, root::context, ChecksumFormatter::new,
                    root::userStore, root::hawkStore).get());
        };
    }

    @Override
    public app.ui.verification.VerificationComponent provideCodeEntry(app.ui.verification.VerificationComponent.VerificationModule codeModule) {
        // Delegates to plus(), so both entry points inject the code page identically.
        return plus(codeModule);
    }

    /** Page 2: the emergency phone. */
    @Override
    public VerificationCallbacks provideOverview(VerificationCallbacks.VerificationCallbacksAdapter adapter) {
        return target -> {
            verification2.VerificationFragment fragment = (verification2.VerificationFragment) target;
            injectBase(fragment);
            verification2.VerificationFragmentInjector.injectStrings(fragment, resources);
            // itemLists() runs per injection, so this page's data source is obtained afresh each
            // time.
            verification2.VerificationFragmentInjector.injectDataSource(fragment, itemLists());
            verification2.VerificationFragmentInjector.injectPresenter(fragment, verification2.VerificationPresenterFactory.create(
                    root::locationTracker, () -> activity, root::hawkStore).get());
        };
    }

    /** Page 3: the permissions. */
    @Override
    public VerificationFragmentListenerContract provideNameEntry(VerificationFragmentListenerContract.FragmentListener listener) {
        return target -> {
            app.verification.permission.VerificationFragment fragment = (app.verification.permission.VerificationFragment) target;
            injectBase(fragment);
            // locationTracker is used three times on this page: here as the router and twice in
            // the presenter factory.
            app.verification.permission.VerificationFragmentInjector.injectRouter(fragment, root.locationTracker());
            app.verification.permission.VerificationFragmentInjector.injectAdapter(fragment,
                    PermissionAdapterFactory.create(() -> resources, root::context).get());
            app.verification.permission.VerificationFragmentInjector.injectPresenter(fragment,
                    app.verification.permission.VerificationPresenterFactory.create(root::locationTracker, root::locationTracker,
                            PermissionStatusTaskFactory::newInstance, root::alarmHandler, root::hawkStore).get());
        };
    }

    /** Page 4: the alert areas. */
    @Override
    public NotificationAreasModule plus(NotificationAreasModule.NotificationAreasListener listener) {
        // This overload of plus is picked by its parameter type. The selection is built once per
        // injection, and both AreaTreeLoader and the presenter get suppliers returning that same
        // instance; the context is the activity stored at the time of injection.
        return target -> {
            NotificationAreasFragment fragment = (NotificationAreasFragment) target;
            injectBase(fragment);
            AreaSelection selection = AreaSelectionFactory.create(TextTruncator::new).get();
            AreaTreeLoader areas = AreaTreeLoader_Factory.create(root::dataStore, () -> selection).get();
            NotificationAreasFragmentInjector.injectContext(fragment, activity);
            NotificationAreasFragmentInjector.injectPresenter(fragment, NotificationAreasPresenterProvider.create(root::locationTracker, root::locationTracker,
                    () -> areas, () -> selection, root::dataStore, root::userStore, root::syncManager, root::analytics).get());
        };
    }

    /** The registration failed: retry page. */
    @Override
    public VerificationFragmentContract provideErrorFlow(VerificationFragmentContract.FragmentHandle handle) {
        return target -> {
            app.verification.ui.VerificationFragment fragment = (app.verification.ui.VerificationFragment) target;
            injectBase(fragment);
            app.verification.ui.VerificationFragmentInjector.setStrings(fragment, resources);
            app.verification.ui.VerificationFragmentInjector.setModel(fragment, itemLists());
            // Built like page 0, but with session at the slot where page 0 passes schedulers, and
            // with a model from itemLists().
            app.verification.ui.VerificationFragmentInjector.setPresenter(fragment, app.verification.ui.VerificationPresenterFactory.create(
                    root::locationTracker, () -> session, root::context, root::userStore, root::deviceInfo,
                    this::validationReporter, root::hawkStore, root::networkManager).get());
        };
    }

    /** Activation with a code. */
    @Override
    public VerificationContract provideInfo(VerificationContract.VerificationFragmentAdapter adapter) {
        return target -> {
            verification.VerificationFragment fragment = (verification.VerificationFragment) target;
            injectBase(fragment);
            // The registration flag is the inverse of isReregistering(module), evaluated at each
            // injection.
            verification.VerificationFragmentMembers.setIsRegistration(fragment, !ReregisteringSupplier.isReregistering(module));
            verification.VerificationFragmentMembers.setStrings(fragment, resources);
            // The VerificationService is constructed inside the supplier, so each time the
            // presenter side invokes it a new service is made, the root getters are read then and
            // the three transformer create() calls run again.
            verification.VerificationFragmentMembers.setPresenter(fragment, verification.VerificationPresenterFactory.create(
                    root::locationTracker, () -> session, root::userStore,
                    () -> new VerificationService(root.context(), root.apiClientFactory(), root.authManager(), root.userStore(),
                            root.deviceInfo(), root.networkManager(), AuthRetryTransformerFactory.create(),
                            FallbackTransformerFactory.create(), ResponseValidatorFactory.create())).get());
        };
    }
}
