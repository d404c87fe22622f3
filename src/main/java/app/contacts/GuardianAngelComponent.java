/*
 * Declares the contacts-screen injection component and its module, which holds the outing id,
 * region and warning flag that initComponent parsed from the launch intent. OutingIdProvider,
 * RegionProvider and DisplayWarningProvider read them back. The values are fixed at construction,
 * and the id and region may be null.
 */
package app.contacts;

import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;

import app.callback.ViewConsumer;

import app.model.RescueRegion;

import di.providers.AppModuleBase;

public interface GuardianAngelComponent extends ViewConsumer {
  class GuardianAngelModule extends AppModuleBase {
    private final Integer outingId;
    private final RescueRegion region;
    private final boolean displayWarning;
    
    GuardianAngelModule(
        final GuardianAngelActivity owner,
        final Integer outingId,
        final RescueRegion region,
        final boolean displayWarning) {
      super(owner);

      this.outingId = outingId;
      this.region = region;
      this.displayWarning = displayWarning;
    }
    
    public Integer getOutingId() {
        return outingId;
    }
    
    public RescueRegion getRegion() {
      return region;
    }
    
    public boolean getDisplayWarning() {
      return displayWarning;
    }
  }
}
