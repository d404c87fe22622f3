/*
 * Declares the detail component type and the argument holder it is built from. AvalancheDetailArgs
 * carries the fragment, passed up to ServiceModuleBase, together with the area info, page index
 * and page count. Its constructor and getters are package-private, so only code in this package
 * creates or reads it.
 */
package app.mountainrescue.avalanche;

import app.callback.ProviderConsumer;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import di.providers.ServiceModuleBase;

public interface AvalancheDetailSubcomponent extends ProviderConsumer {

  class AvalancheDetailArgs extends ServiceModuleBase {

    private final MountainRescueAreaAvalancheInfo info;
    private final int index;
    private final int count;

    AvalancheDetailArgs(AvalancheDetailFragment view, MountainRescueAreaAvalancheInfo info, int index, int count) {
      super(view);
      this.info = info;
      this.index = index;
      this.count = count;
    }

    MountainRescueAreaAvalancheInfo getInfo() {
      return info;
    }

    int getIndex() {
      return index;
    }

    int getCount() {
      return count;
    }
  }
}
