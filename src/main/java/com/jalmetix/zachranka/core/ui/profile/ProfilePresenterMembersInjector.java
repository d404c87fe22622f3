/*
 * Static setters fill ProfilePresenter's package-private userStore and preferences fields.
 * loadProfile and clearVerificationDate use these fields without null checks, so both must be set
 * first.
 */
package com.jalmetix.zachranka.core.ui.profile;

import com.jalmetix.zachranka.core.data.store.UserStore;

import storage.HawkStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class ProfilePresenterMembersInjector {
  public static void injectUserStore(ProfilePresenter instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPreferences(ProfilePresenter instance, HawkStore preferences) {
    instance.preferences = preferences;
  }
}
