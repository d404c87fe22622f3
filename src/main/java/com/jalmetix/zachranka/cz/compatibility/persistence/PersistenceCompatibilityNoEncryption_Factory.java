/*
 * A Dagger-style provider for the unencrypted persistence wrapper. get() asks the Context and Gson
 * providers for their current values and builds a new wrapper on every call, so nothing here is
 * cached. newInstance skips the providers for callers that already hold both values.
 */
package com.jalmetix.zachranka.cz.compatibility.persistence;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PersistenceCompatibilityNoEncryption_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PersistenceCompatibilityNoEncryption_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static PersistenceCompatibilityNoEncryption_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PersistenceCompatibilityNoEncryption_Factory(contextProvider, gsonProvider);
  }

  public static PersistenceCompatibilityNoEncryption newInstance(Context context, Gson gson) {
    return new PersistenceCompatibilityNoEncryption(context, gson);
  }

  @Override
  public PersistenceCompatibilityNoEncryption get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }
}
