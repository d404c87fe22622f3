/*
 * Builds a new OutingPresenter from thirteen held objects on each get() call. The first seven,
 * taken by position and cast, give the constructor its user store, outing store, data store,
 * location tracker, area locator, outing id and region. The rest are set on the presenter
 * afterwards. The constructor uses its own parameters and never assigns fields, so areaStore,
 * session and locator only take effect for calls made after get() returns.
 */
package outing.ui;

import app.arealocator.AreaLocator;
import app.location.LocationTracker;
import app.model.RescueRegion;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

import presenterbase.BasePresenterBinder;

public final class OutingPresenter_Factory implements c_2 {
	private final c_2 appDataProvider;

	private final c_2 selectionStoreProvider;

	private final c_2 dataStoreProvider;

	private final c_2 sessionProvider;

	private final c_2 locatorProvider;

	private final c_2 idProvider;

	private final c_2 regionProvider;

	private final c_2 routeProvider;

	private final c_2 resourcesProvider;

	private final c_2 flagProvider;

	private final c_2 secondLocatorProvider;

	private final c_2 trackProvider;

	private final c_2 contactStoreProvider;

	public OutingPresenter_Factory(c_2 appDataProvider,
								   c_2 selectionStoreProvider,
								   c_2 dataStoreProvider,
								   c_2 sessionProvider,
								   c_2 locatorProvider,
								   c_2 idProvider,
								   c_2 regionProvider,
								   c_2 routeProvider,
								   c_2 resourcesProvider,
								   c_2 flagProvider,
								   c_2 secondLocatorProvider,
								   c_2 trackProvider,
								   c_2 contactStoreProvider) {

		this.appDataProvider = appDataProvider;
		this.selectionStoreProvider = selectionStoreProvider;
		this.dataStoreProvider = dataStoreProvider;
		this.sessionProvider = sessionProvider;
		this.locatorProvider = locatorProvider;
		this.idProvider = idProvider;
		this.regionProvider = regionProvider;
		this.routeProvider = routeProvider;
		this.resourcesProvider = resourcesProvider;
		this.flagProvider = flagProvider;
		this.secondLocatorProvider = secondLocatorProvider;
		this.trackProvider = trackProvider;
		this.contactStoreProvider = contactStoreProvider;
	}

	@Override
	public OutingPresenter get() {
		// The id and the region may be null; either one being null makes the constructor build a
		// new outing.
		OutingPresenter instance = newOutingPresenter(
				(UserStore) appDataProvider.get(),
				(OutingStore) selectionStoreProvider.get(),
				(DataStore) dataStoreProvider.get(),
				(LocationTracker) sessionProvider.get(),
				(AreaLocator) locatorProvider.get(),
				(Integer) idProvider.get(),
				(RescueRegion) regionProvider.get());

		// The eighth object, cast to LocationTracker, goes to BasePresenterBinder.injectView
		// rather than to a field set in this file.
		BasePresenterBinder.injectView(instance, (LocationTracker) routeProvider.get());

		// All five fields set here must be in place before attachView or findCurrentArea runs.
		// buildStepLabel reads resources and alternateLayout, and findCurrentArea reads areaStore,
		// locator and session.
		OutingPresenter_MembersInjector.injectResources(instance, (ResourceHelper) resourcesProvider.get());
		// The Boolean is unboxed into injectFlag's boolean parameter, so a null value throws
		// NullPointerException.
		OutingPresenter_MembersInjector.injectFlag(instance, (Boolean) flagProvider.get());
		OutingPresenter_MembersInjector.injectLocator(instance, (AreaLocator) secondLocatorProvider.get());
		OutingPresenter_MembersInjector.injectSession(instance, (LocationTracker) trackProvider.get());
		// The last object fills areaStore, which findCurrentArea and the page presenters' getAreas
		// read.
		OutingPresenter_MembersInjector.injectDataStore(instance, (DataStore) contactStoreProvider.get());
		return instance;
	}

	public static OutingPresenter_Factory create(c_2 appDataProvider,
												 c_2 selectionStoreProvider,
												 c_2 dataStoreProvider,
												 c_2 sessionProvider,
												 c_2 locatorProvider,
												 c_2 idProvider,
												 c_2 regionProvider,
												 c_2 routeProvider,
												 c_2 resourcesProvider,
												 c_2 flagProvider,
												 c_2 secondLocatorProvider,
												 c_2 trackProvider,
												 c_2 contactStoreProvider) {
		return new OutingPresenter_Factory(
				appDataProvider,
				selectionStoreProvider,
				dataStoreProvider,
				sessionProvider,
				locatorProvider,
				idProvider,
				regionProvider,
				routeProvider,
				resourcesProvider,
				flagProvider,
				secondLocatorProvider,
				trackProvider,
				contactStoreProvider);
	}

	public static OutingPresenter newOutingPresenter(UserStore store,
													 OutingStore selectionStore,
													 DataStore areaStore,
													 LocationTracker session,
													 AreaLocator areaLocator,
													 Integer id,
													 RescueRegion region) {
		return new OutingPresenter(
				store,
				selectionStore,
				areaStore,
				session,
				areaLocator,
				id,
				region);
	}
}
