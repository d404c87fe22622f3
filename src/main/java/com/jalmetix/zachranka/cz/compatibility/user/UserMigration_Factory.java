/*
 * Builds UserMigration objects for dependency injection. The no-argument constructor runs first,
 * and then the user store, Gson and validators are assigned through the members injector's static
 * methods. Until get() returns, those fields are unset, so UserMigration's constructor cannot rely
 * on them. Each get() call makes a new instance and reads each provider once.
 */
package com.jalmetix.zachranka.cz.compatibility.user;

import com.google.gson.Gson;

import javax.inject.Provider;

import store.UserStore;

import validators.VerificationValidators;

public final class UserMigration_Factory implements Provider {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VerificationValidators> validationRuleSetProvider;

  public UserMigration_Factory(Provider<UserStore> userStoreProvider, Provider<Gson> gsonProvider,
      Provider<VerificationValidators> validationRuleSetProvider) {
    this.userStoreProvider = userStoreProvider;
    this.gsonProvider = gsonProvider;
    this.validationRuleSetProvider = validationRuleSetProvider;
  }

  public static UserMigration_Factory create(Provider<UserStore> userStoreProvider,
      Provider<Gson> gsonProvider, Provider<VerificationValidators> validationRuleSetProvider) {
    return new UserMigration_Factory(userStoreProvider, gsonProvider, validationRuleSetProvider);
  }

  public static UserMigration newInstance() {
    return new UserMigration();
  }

  @Override
  public UserMigration get() {
    UserMigration instance = newInstance();
    UserMigration_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    UserMigration_MembersInjector.injectGson(instance, gsonProvider.get());
    UserMigration_MembersInjector.injectValidationRuleSet(instance, validationRuleSetProvider.get());
    return instance;
  }
}
