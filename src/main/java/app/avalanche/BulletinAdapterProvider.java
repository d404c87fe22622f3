/*
 * Creates a new BulletinAdapter on each get call and fills its ResourceHelper and Context fields
 * from the two providers before returning it.
 */
package app.avalanche;

import android.content.Context;

import app.resources.ResourceHelper;
import i9.c_2;

public final class BulletinAdapterProvider implements c_2<BulletinAdapter> {
  private final c_2<ResourceHelper> presenterProvider;

  private final c_2<Context> contextProvider;

  public BulletinAdapterProvider(c_2<ResourceHelper> presenterProvider,
      c_2<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  public static BulletinAdapterProvider create(c_2<ResourceHelper> presenterProvider,
      c_2<Context> contextProvider) {
    return new BulletinAdapterProvider(presenterProvider, contextProvider);
  }

  /**
   * Returns an adapter whose presenter and context fields are still unset.
   */
  public static BulletinAdapter createAdapter() {
    return new BulletinAdapter();
  }

  @Override
  public BulletinAdapter get() {
    BulletinAdapter instance = createAdapter();
    BulletinAdapter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BulletinAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
