/*
 * Writes each of the six dependencies of GuardianAngelUpdateUseCase straight into its
 * package-visible field. The factory calls every setter right after construction. No setter
 * validates its value, so a null passes through unchanged.
 */
package app.guardian;

import api.ApiClientFactory;

import app.data.transform.AuthRetryTransformer;
import app.data.transform.FallbackTransformer;
import app.data.transform.ResponseValidator;
import app.di.AuthManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class GuardianAngelUpdateUseCase_MembersInjector {
  /**
   * Sets the factory that updateGuardianAngel uses to build the emergency API.
   */
  public static void injectAuthService(GuardianAngelUpdateUseCase instance,
      ApiClientFactory authService) {
    instance.authService = authService;
  }

  public static void injectProfileStore(GuardianAngelUpdateUseCase instance,
      FallbackTransformer profileStore) {
    instance.profileStore = profileStore;
  }

  public static void injectSettingsStore(GuardianAngelUpdateUseCase instance,
      ResponseValidator settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectAnalytics(GuardianAngelUpdateUseCase instance,
      AuthRetryTransformer analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the source of the credentials that start the update chain.
   */
  public static void injectDataConverter(GuardianAngelUpdateUseCase instance,
      AuthManager dataConverter) {
    instance.dataConverter = dataConverter;
  }

  public static void injectSessionStore(GuardianAngelUpdateUseCase instance,
      UserStore sessionStore) {
    instance.sessionStore = sessionStore;
  }
}
