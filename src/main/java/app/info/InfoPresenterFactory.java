/*
 * Provider that creates a new AlertInfoPresenter on every get call and fills its dependencies from
 * five providers. newInstance builds an empty presenter. get then casts each provider's value to
 * its expected type and hands it to a static injector, so a provider of the wrong type fails with
 * ClassCastException inside get.
 */
package app.info;

import app.location.LocationTracker;
import app.menu.HomeMenuViewModel;

import presenterbase.BasePresenterBinder;

import com.jalmetix.zachranka.core.data.store.IntraStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;
import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter_MembersInjector;
import com.jalmetix.zachranka.core.ui.info.BaseInfoPresenter_MembersInjector;

import i9.c_2;

import update.AppUpdateChecker;

public final class InfoPresenterFactory implements c_2 {
	private final c_2 baseProvider;
	private final c_2 storeProvider;
	private final c_2 resourceProvider;
	private final c_2 hostProvider;
	private final c_2 dataStoreProvider;

	/**
	 * Providers are stored by position, so callers must pass them in the order base, store,
	 * resource, host, data store.
	 */
	public InfoPresenterFactory(c_2 baseProvider, c_2 storeProvider, c_2 resourceProvider, c_2 hostProvider, c_2 dataStoreProvider) {
		this.baseProvider = baseProvider;
		this.storeProvider = storeProvider;
		this.resourceProvider = resourceProvider;
		this.hostProvider = hostProvider;
		this.dataStoreProvider = dataStoreProvider;
	}

	public static InfoPresenterFactory create(c_2 baseProvider, c_2 storeProvider, c_2 resourceProvider, c_2 hostProvider, c_2 dataStoreProvider) {
		return new InfoPresenterFactory(baseProvider, storeProvider, resourceProvider, hostProvider, dataStoreProvider);
	}

	/**
	 * Returns a presenter with none of its dependencies set; get adds them.
	 */
	public static AlertInfoPresenter newInstance() {
		return new AlertInfoPresenter();
	}

	@Override
	public AlertInfoPresenter get() {
		AlertInfoPresenter instance = newInstance();
		// baseProvider must yield a LocationTracker for BasePresenterBinder.injectView.
		BasePresenterBinder.injectView(instance, (LocationTracker) baseProvider.get());
		BaseInfoPresenter_MembersInjector.injectStore(instance, (IntraStore) storeProvider.get());
		// resourceProvider supplies the HomeMenuViewModel injected as the repository, and
		// hostProvider on the next line supplies the AppUpdateChecker injected as the settings.
		BaseInfoPresenter_MembersInjector.injectRepository(instance, (HomeMenuViewModel) resourceProvider.get());
		BaseInfoPresenter_MembersInjector.injectSettings(instance, (AppUpdateChecker) hostProvider.get());
		AlertInfoPresenter_MembersInjector.injectAlertStore(instance, (NotificationStore) dataStoreProvider.get());
		return instance;
	}
}
