/*
 * Assigns each dependency of GuardianAngelSetupUseCase directly to its package-visible field,
 * which is why those fields are not private. The factory calls all eight setters right after
 * construction. No setter checks for null or for an earlier value, so a second call simply
 * overwrites the field.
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

public abstract class GuardianAngelSetupUseCase_MembersInjector {
  /**
   * Sets the factory that registerGuardianAngel uses to build the emergency API.
   */
  public static void injectAuthService(GuardianAngelSetupUseCase instance,
      ApiClientFactory authService) {
    instance.authService = authService;
  }

  public static void injectProfileStore(GuardianAngelSetupUseCase instance,
      FallbackTransformer profileStore) {
    instance.profileStore = profileStore;
  }

  public static void injectSettingsStore(GuardianAngelSetupUseCase instance,
      ResponseValidator settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectAnalytics(GuardianAngelSetupUseCase instance,
      AuthRetryTransformer analytics) {
    instance.analytics = analytics;
  }

  public static void injectDataConverter(GuardianAngelSetupUseCase instance,
      AuthManager dataConverter) {
    instance.dataConverter = dataConverter;
  }

  public static void injectSessionStore(GuardianAngelSetupUseCase instance,
      UserStore sessionStore) {
    instance.sessionStore = sessionStore;
  }

  /**
   * This object decides whether loadGuardianAngel requests a sync at all.
   */
  public static void injectTokenStore(GuardianAngelSetupUseCase instance,
      StoreRestrictionChecker tokenStore) {
    instance.tokenStore = tokenStore;
  }

  /**
   * Used by loadGuardianAngel only when the dataset is not restricted.
   */
  public static void injectNetworkHelper(GuardianAngelSetupUseCase instance,
      SyncManager networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
