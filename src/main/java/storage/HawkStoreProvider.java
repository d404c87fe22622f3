/*
 * Builds a new HawkStore on every get() from the Context and Gson that its two suppliers yield, so
 * each call reruns the store's HawkFacade setup.
 */
package storage;

import android.content.Context;

import com.google.gson.Gson;

import i9.c_2;

public final class HawkStoreProvider implements c_2 {
  private final c_2 contextProvider;

  private final c_2 gsonProvider;

  public HawkStoreProvider(c_2 contextProvider, c_2 gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HawkStore get() {
    // The providers must yield a Context and a Gson, or these casts throw ClassCastException.
    return newHawkStore((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }

  public static HawkStoreProvider of(c_2 contextProvider,
      c_2 gsonProvider) {
    return new HawkStoreProvider(contextProvider, gsonProvider);
  }

  /**
   * Static factory that get() uses; callers can also pass a Context and Gson to it directly.
   */
  public static HawkStore newHawkStore(Context context, Gson gsonParser) {
    return new HawkStore(context, gsonParser);
  }
}
