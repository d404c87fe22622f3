/*
 * Builds GuardianAngelSetupUseCase instances. Each get() creates a fresh use case through
 * newInstance, then fills its eight fields with the get() results of the stored c_2 objects,
 * passing each through GuardianAngelSetupUseCase_MembersInjector. The c_2 objects are asked again
 * on every get(), so whether instances share dependencies depends on what those objects return.
 * The request is not set here, so callers still have to call withRequest on the result.
 */
package app.guardian;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;
import app.di.SyncManager;

import com.jalmetix.zachranka.core.data.store.StoreRestrictionChecker;
import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

public final class GuardianAngelSetupUseCase_Factory implements c_2<GuardianAngelSetupUseCase> {
  private final c_2<ApiClientFactory> authServiceProvider;

  private final c_2<FallbackTransformer> profileStoreProvider;

  private final c_2<ResponseValidator> settingsStoreProvider;

  private final c_2<AuthRetryTransformer> analyticsProvider;

  private final c_2<AuthManager> dataConverterProvider;

  private final c_2<UserStore> sessionStoreProvider;

  private final c_2<StoreRestrictionChecker> tokenStoreProvider;

  private final c_2<SyncManager> networkHelperProvider;

  /**
   * The constructor only stores the eight objects; none of them is asked for a value until get().
   */
  public GuardianAngelSetupUseCase_Factory(c_2<ApiClientFactory> authServiceProvider,
      c_2<FallbackTransformer> profileStoreProvider,
      c_2<ResponseValidator> settingsStoreProvider,
      c_2<AuthRetryTransformer> analyticsProvider,
      c_2<AuthManager> dataConverterProvider, c_2<UserStore> sessionStoreProvider,
      c_2<StoreRestrictionChecker> tokenStoreProvider,
      c_2<SyncManager> networkHelperProvider) {
    this.authServiceProvider = authServiceProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataConverterProvider = dataConverterProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public GuardianAngelSetupUseCase get() {
    // Creates a new instance on each call; the factory keeps no cached use case.
    GuardianAngelSetupUseCase instance = newInstance();
    // Each setter writes one separate field, so the order of these calls has no effect on the
    // result.
    GuardianAngelSetupUseCase_MembersInjector.injectAuthService(instance, authServiceProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectProfileStore(instance, profileStoreProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectSettingsStore(instance, settingsStoreProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectDataConverter(instance, dataConverterProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
    GuardianAngelSetupUseCase_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same eight arguments in the same order.
   */
  public static GuardianAngelSetupUseCase_Factory create(
      c_2<ApiClientFactory> authServiceProvider,
      c_2<FallbackTransformer> profileStoreProvider,
      c_2<ResponseValidator> settingsStoreProvider,
      c_2<AuthRetryTransformer> analyticsProvider,
      c_2<AuthManager> dataConverterProvider, c_2<UserStore> sessionStoreProvider,
      c_2<StoreRestrictionChecker> tokenStoreProvider,
      c_2<SyncManager> networkHelperProvider) {
    return new GuardianAngelSetupUseCase_Factory(authServiceProvider, profileStoreProvider, settingsStoreProvider, analyticsProvider, dataConverterProvider, sessionStoreProvider, tokenStoreProvider, networkHelperProvider);
  }

  /**
   * Every field is still null here; the instance becomes usable only after injection and
   * withRequest.
   */
  public static GuardianAngelSetupUseCase newInstance() {
    return new GuardianAngelSetupUseCase();
  }
}
