/*
 * Sets UserMigration's user store, Gson and validator fields by direct assignment after
 * construction. Because these fields are written from another class in the same package, they must
 * stay non-private. injectMembers reads each provider anew on every call and assigns in a fixed
 * order. The static inject methods are shared with UserMigration_Factory, so changing a field name
 * means updating both.
 */
package com.jalmetix.zachranka.cz.compatibility.user;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import store.UserStore;

import validators.VerificationValidators;

public final class UserMigration_MembersInjector implements MembersInjector<UserMigration> {
  private final Provider<UserStore> userStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VerificationValidators> validationRuleSetProvider;

  public UserMigration_MembersInjector(Provider<UserStore> userStoreProvider,
      Provider<Gson> gsonProvider, Provider<VerificationValidators> validationRuleSetProvider) {
    this.userStoreProvider = userStoreProvider;
    this.gsonProvider = gsonProvider;
    this.validationRuleSetProvider = validationRuleSetProvider;
  }

  public static MembersInjector<UserMigration> create(Provider<UserStore> userStoreProvider,
      Provider<Gson> gsonProvider, Provider<VerificationValidators> validationRuleSetProvider) {
    return new UserMigration_MembersInjector(userStoreProvider, gsonProvider, validationRuleSetProvider);
  }

  public static void injectUserStore(UserMigration instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectGson(UserMigration instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectValidationRuleSet(UserMigration instance,
      VerificationValidators validationRuleSet) {
    instance.validationRuleSet = validationRuleSet;
  }

  @Override
  public void injectMembers(UserMigration instance) {
    injectUserStore(instance, userStoreProvider.get());
    injectGson(instance, gsonProvider.get());
    injectValidationRuleSet(instance, validationRuleSetProvider.get());
  }
}
