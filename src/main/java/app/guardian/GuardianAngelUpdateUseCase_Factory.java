/*
 * Builds GuardianAngelUpdateUseCase instances. Each get() creates a fresh use case and fills its
 * six fields with the get() results of the stored c_2 objects, passing each through
 * GuardianAngelUpdateUseCase_MembersInjector. No tokenStore or networkHelper is supplied, because
 * the update use case has no sync step. The request is left unset for the caller to supply.
 */
package app.guardian;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

import i9.c_2;

public final class GuardianAngelUpdateUseCase_Factory implements c_2<GuardianAngelUpdateUseCase> {
  private final c_2<ApiClientFactory> authServiceProvider;

  private final c_2<FallbackTransformer> profileStoreProvider;

  private final c_2<ResponseValidator> settingsStoreProvider;

  private final c_2<AuthRetryTransformer> analyticsProvider;

  private final c_2<AuthManager> dataConverterProvider;

  private final c_2<UserStore> sessionStoreProvider;

  /**
   * The constructor only stores the six objects; each is asked for a value on every get().
   */
  public GuardianAngelUpdateUseCase_Factory(c_2<ApiClientFactory> authServiceProvider,
      c_2<FallbackTransformer> profileStoreProvider,
      c_2<ResponseValidator> settingsStoreProvider,
      c_2<AuthRetryTransformer> analyticsProvider,
      c_2<AuthManager> dataConverterProvider, c_2<UserStore> sessionStoreProvider) {
    this.authServiceProvider = authServiceProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataConverterProvider = dataConverterProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public GuardianAngelUpdateUseCase get() {
    // Creates a new instance on each call, with every field null until the lines below fill it.
    GuardianAngelUpdateUseCase instance = newInstance();
    // Each setter writes one separate field, so the order of these calls has no effect on the
    // result.
    GuardianAngelUpdateUseCase_MembersInjector.injectAuthService(instance, authServiceProvider.get());
    GuardianAngelUpdateUseCase_MembersInjector.injectProfileStore(instance, profileStoreProvider.get());
    GuardianAngelUpdateUseCase_MembersInjector.injectSettingsStore(instance, settingsStoreProvider.get());
    GuardianAngelUpdateUseCase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GuardianAngelUpdateUseCase_MembersInjector.injectDataConverter(instance, dataConverterProvider.get());
    GuardianAngelUpdateUseCase_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six arguments in the same order.
   */
  public static GuardianAngelUpdateUseCase_Factory create(
      c_2<ApiClientFactory> authServiceProvider,
      c_2<FallbackTransformer> profileStoreProvider,
      c_2<ResponseValidator> settingsStoreProvider,
      c_2<AuthRetryTransformer> analyticsProvider,
      c_2<AuthManager> dataConverterProvider, c_2<UserStore> sessionStoreProvider) {
    return new GuardianAngelUpdateUseCase_Factory(authServiceProvider, profileStoreProvider, settingsStoreProvider, analyticsProvider, dataConverterProvider, sessionStoreProvider);
  }

  /**
   * Plain construction with no injection; callers must fill the fields themselves.
   */
  public static GuardianAngelUpdateUseCase newInstance() {
    return new GuardianAngelUpdateUseCase();
  }
}
