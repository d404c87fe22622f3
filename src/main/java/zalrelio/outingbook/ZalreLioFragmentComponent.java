package zalrelio.outingbook;

import app.callback.ProviderConsumer;

import dagger.Subcomponent;

import di.providers.ServiceModuleBase;

/**
 * Per-fragment subcomponent created from TabBarComponent. Its module is given the fragment
 * instance.
 */
@Subcomponent(
        modules = {ZalreLioFragmentComponent.ZalreLioFragmentModule.class}
)
public interface ZalreLioFragmentComponent extends ProviderConsumer {

  class ZalreLioFragmentModule extends ServiceModuleBase {

    ZalreLioFragmentModule(ZalreLioFragment fragment) {
      super(fragment);
    }
  }
}
