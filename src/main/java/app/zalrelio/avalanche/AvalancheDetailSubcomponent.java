package app.zalrelio.avalanche;

import app.callback.ProviderConsumer;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaAvalancheInfo;

import di.providers.ServiceModuleBase;

public interface AvalancheDetailSubcomponent extends ProviderConsumer {

  /**
   * Carries the page's view, info, position and total count into the subcomponent. The factories
   * below read these values from here.
   */
  class AvalancheDetailArgs extends ServiceModuleBase {

    private final ZalreLioAreaAvalancheInfo info;
    private final int index;
    private final int count;

    AvalancheDetailArgs(AvalancheDetailFragment view, ZalreLioAreaAvalancheInfo info, int index, int count) {
      super(view);
      this.info = info;
      this.index = index;
      this.count = count;
    }

    ZalreLioAreaAvalancheInfo getInfo() {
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
