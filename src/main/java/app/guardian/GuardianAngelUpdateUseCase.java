/*
 * Sends an update for an existing guardian angel. The source takes credentials from
 * dataConverter.getAuth(), builds the emergency API from the request's policy and those
 * credentials, and calls updateGuardianAngel with a body from GuardianAngelUpdate.init and the
 * request's identifier. It then chains the transformers from analytics (given sessionStore),
 * profileStore and settingsStore in that order. Unlike setup, no dataset sync comes before the
 * call, and withRequest must be called before the source runs.
 */
package app.guardian;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.dataset.GuardianAngelUpdate2;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngelUpdate;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import H9.r_2;
import H9.s_2;
import io.reactivex.SingleSource;

import Z9.a_2;

import rx.usecase.RxFlowableUseCase;

public class GuardianAngelUpdateUseCase extends RxFlowableUseCase {

	ApiClientFactory authService;
	ResponseValidator settingsStore;
	FallbackTransformer profileStore;
	UserStore sessionStore;
	AuthRetryTransformer analytics;
	AuthManager dataConverter;

	private GuardianAngelUpdate2 request;

	@Override
	protected r_2 getSubscribeScheduler() {
		return a_2.d();
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	protected s_2 createSource() {
		return dataConverter.getAuth()
				.d(this::chainUpdate);
	}

	private SingleSource chainUpdate(s_2 stream) {
		// A credentials value that is not an OAuthResponse fails this cast.
		return stream.n(credentials -> updateGuardianAngel((OAuthResponse) credentials));
	}

	private SingleSource updateGuardianAngel(OAuthResponse credentials) {
		return authService.createEmergencyApi(request.getPolicy(), credentials)
										  .updateGuardianAngel(GuardianAngelUpdate.init(request), request.getIdentifier())
										  .d(analytics.createTransformer(sessionStore))
										  .d(profileStore.createTransformer())
										  .d(settingsStore.createTransformer());
	}

	public GuardianAngelUpdateUseCase withRequest(final GuardianAngelUpdate2 request) {
		this.request = request;
		return this;
	}
}
