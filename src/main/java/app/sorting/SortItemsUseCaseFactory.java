/*
 * Builds a fresh SortItemsUseCase on each get call and fills its context and settings from the two
 * supplied objects; newInstance alone leaves both null, yet sortItems needs context for labels.
 */
package app.sorting;

import android.content.Context;

import app.resources.ResourceHelper;

import i9.c_2;

public final class SortItemsUseCaseFactory implements c_2 {
  private final c_2 contextProvider;
  private final c_2 settingsProvider;

  public SortItemsUseCaseFactory(c_2 contextProvider, c_2 settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SortItemsUseCaseFactory create(c_2 contextProvider,
      c_2 settingsProvider) {
    return new SortItemsUseCaseFactory(contextProvider, settingsProvider);
  }

  public static SortItemsUseCase newInstance() {
    return new SortItemsUseCase();
  }

  @Override
  public SortItemsUseCase get() {
    SortItemsUseCase instance = newInstance();
    // Each value is cast, so a provider returning another type fails here with a
    // ClassCastException before the instance is returned.
    SortItemsUseCaseMembersInjector.injectContext(instance, (Context) contextProvider.get());
    SortItemsUseCaseMembersInjector.injectSettings(instance, (ResourceHelper) settingsProvider.get());
    return instance;
  }
}
