/*
 * Registers a guardian angel for the request given to withRequest. The source chains
 * loadGuardianAngel, which syncs the request's dataset unless tokenStore restricts it, with the
 * credentials from dataConverter.getAuth() and then with chainRegistration. That step builds the
 * emergency API from the request's settings and the credentials, calls createGuardianAngel, and
 * chains the transformers from analytics (given sessionStore), profileStore and settingsStore in
 * that order. GuardianAngelSetupUseCase_MembersInjector fills the fields, and withRequest must be
 * called before the source runs, because every step reads request.
 */
package app.guardian;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.dataset.DatasetProvider;
import app.di.AuthManager;
import app.di.SyncManager;

import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngel;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.r_2;
import H9.s_2;
import io.reactivex.SingleSource;

import Z9.a_2;

import rx.usecase.RxFlowableUseCase;

import java.util.Collections;
import java.util.Map;

public class GuardianAngelSetupUseCase extends RxFlowableUseCase {

	ApiClientFactory authService;
	ResponseValidator settingsStore;
	FallbackTransformer profileStore;
	UserStore sessionStore;
	AuthRetryTransformer analytics;
	AuthManager dataConverter;
	StoreRestrictionChecker tokenStore;
	SyncManager networkHelper;

	private DatasetProvider request;

	@Override
	protected r_2 getSubscribeScheduler() {
		return a_2.d();
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	protected s_2 createSource() {
		return b_2.j(this::loadGuardianAngel)
				.d(dataConverter.getAuth())
				.d(this::chainRegistration);
	}

	// Downloads the dataset first unless the store already restricts it.
	private CompletableSource loadGuardianAngel() {
		// A restricted dataset triggers no sync, and the b_2.g() result is returned directly.
		if (!tokenStore.isRestricted(request.getDataset())) {
			return networkHelper.syncTypes(Collections.singletonList(request.getDataset()), true)
					.o(updates -> checkGuardianAngel((Map) updates));
		}
		return b_2.g();
	}

	private CompletableSource checkGuardianAngel(Map updates) {
		// A key that is absent or mapped to null leads to the branch built from a new Throwable.
		// Any non-null entry takes the b_2.g() branch.
		Object update = updates.get(request.getDataset());
		return update != null ? b_2.g() : b_2.p(new Throwable());
	}

	private SingleSource chainRegistration(s_2 stream) {
		// Each credentials value is cast to OAuthResponse, so a value of any other type fails with
		// ClassCastException.
		return stream.n(credentials -> registerGuardianAngel((OAuthResponse) credentials));
	}

	private SingleSource registerGuardianAngel(OAuthResponse credentials) {
		// GuardianAngel.init builds the body from the same request whose settings select the API.
		return authService.createEmergencyApi(request.getSettings(), credentials)
										  .createGuardianAngel(GuardianAngel.init(request))
										  .d(analytics.createTransformer(sessionStore))
										  .d(profileStore.createTransformer())
										  .d(settingsStore.createTransformer());
	}

	public GuardianAngelSetupUseCase withRequest(final DatasetProvider request) {
		// Returns this so the call can be chained straight after the factory.
		this.request = request;
		return this;
	}
}
