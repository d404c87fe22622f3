// The components of the notification screens (list, detail), built from the root component.
package app.injection;

import app.alerts.WarningAlertLoaderFactory;
import app.base2.BaseTransitionActivityInjector;
import app.notification.areas2.AreaSelection;
import app.notification.areas2.AreaSelectionFactory;
import app.notification.areas2.NotificationAreasPresenterFactory;
import app.resources.ResourceHelper;

import area.tree.AreaTreeLoader;
import area.tree.AreaTreeLoader_Factory;

import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivity;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasActivityInjector;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasSubcomponent;

import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivity;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailActivityInjector;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationDetailComponent;
import com.jalmetix.zachranka.core.ui.notificationdetail.NotificationPkFactory;
import com.jalmetix.zachranka.core.ui.notificationdetail.RegionFactory;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivityInjector;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsAdapterInjector;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsComponent;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsPresenterInjector;

import detail.NotificationDetailPresenter;

import format.TextTruncator;

import presenterbase.BasePresenterBinder;

/**
 * Builds the injectors for the notification list, one notification's detail and the alert-area
 * chooser. Each method returns a lambda that casts its view to the concrete activity and fills
 * that activity's fields when run. Nothing is kept between calls, so every injection makes new
 * presenters, adapters and helpers, while stores and services are read from the root component.
 */
public final class NotificationGraph {
    private NotificationGraph() {
    }

    static NotificationsComponent notifications(AppComponent app, NotificationsComponent.NotificationsModule module) {
        // The presenter is created empty and filled by setters before it reaches the activity, so
        // the activity only ever receives a presenter with all its fields set.
        return view -> {
            NotificationsActivity activity = (NotificationsActivity) view;
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            NotificationsPresenter presenter = new NotificationsPresenter();
            BasePresenterBinder.injectView(presenter, app.locationTracker());
            // The loader factory gets a supplier of the notification store, while the area store
            // below gets the instance itself; both come from the same root component.
            NotificationsPresenterInjector.injectRepository(presenter, WarningAlertLoaderFactory.create(app::notificationStore).get());
            NotificationsPresenterInjector.injectSessionStore(presenter, app.dataStore());
            NotificationsPresenterInjector.injectAreaStore(presenter, app.notificationStore());
            NotificationsAdapter adapter = new NotificationsAdapter();
            NotificationsAdapterInjector.injectContext(adapter, activity);
            NotificationsActivityInjector.injectPresenter(activity, presenter);
            NotificationsActivityInjector.injectAdapter(activity, adapter);
            // The theme helper is built last, from the module and this activity, and each
            // injection makes a new one.
            NotificationsActivityInjector.injectThemeHelper(activity, module.newHelper(activity));
        };
    }

    static NotificationDetailComponent notificationDetail(AppComponent app, NotificationDetailComponent.NotificationDetailModule module) {
        return view -> {
            NotificationDetailActivity activity = (NotificationDetailActivity) view;
            // Built before anything else from the module and this activity; the presenter does not
            // take it, only the activity's theme helper field does.
            ResourceHelper resources = module.newHelper(activity);
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // Unlike the list presenter, this one takes its store, key and region in the
            // constructor; key and region come from the module, so each presenter is bound to the
            // notification its module carries.
            NotificationDetailPresenter presenter = new NotificationDetailPresenter(app.notificationStore(),
                    NotificationPkFactory.provideNotificationPk(module), RegionFactory.provideRegion(module));
            BasePresenterBinder.injectView(presenter, app.locationTracker());
            NotificationDetailActivityInjector.injectPresenter(activity, presenter);
            NotificationDetailActivityInjector.injectThemeHelper(activity, resources);
            NotificationDetailActivityInjector.injectLinkHandler(activity, app.intentHelper());
        };
    }

    /** The alert-area chooser: the area tree, the selection, and user/sync for the saved choice. */
    static NotificationAreasSubcomponent notificationAreas(AppComponent app, NotificationAreasSubcomponent.NotificationAreasModule module) {
        return view -> {
            NotificationAreasActivity activity = (NotificationAreasActivity) view;
            BaseTransitionActivityInjector.setPresenter(activity, app.analytics());
            // One selection instance is shared by the tree loader and the presenter, so both refer
            // to the same selection object.
            AreaSelection selection = AreaSelectionFactory.create(TextTruncator::new).get();
            AreaTreeLoader areas = AreaTreeLoader_Factory.create(app::dataStore, () -> selection).get();
            // The areas supplier always returns the one loader built above; the user store and
            // sync manager go in as suppliers next to the data store.
            NotificationAreasActivityInjector.injectPresenter(activity, NotificationAreasPresenterFactory.create(app::locationTracker, () -> areas,
                    () -> selection, app::dataStore, app::userStore, app::syncManager).get());
            NotificationAreasActivityInjector.injectResourceHelper(activity, module.newHelper(activity));
        };
    }
}
