/*
 * Declares a Dagger subcomponent whose single module passes a MountainRescueFragment to
 * ServiceModuleBase; the component itself adds only what ProviderConsumer declares.
 */
package mountainrescue.outingbook;

import app.callback.ProviderConsumer;

import dagger.Subcomponent;

import di.providers.ServiceModuleBase;

/**
 * Per-fragment subcomponent created from TabBarComponent. Its module is given the fragment
 * instance.
 */
@Subcomponent(
        modules = {MountainRescueFragmentComponent.MountainRescueFragmentModule.class}
)
public interface MountainRescueFragmentComponent extends ProviderConsumer {

  class MountainRescueFragmentModule extends ServiceModuleBase {

    /**
     * Package-private, so the module can only be built inside this package.
     */
    MountainRescueFragmentModule(MountainRescueFragment fragment) {
      super(fragment);
    }
  }
}
