package app.mountainrescue.avalanche;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import dagger.internal.Preconditions;
import i9.c_2;

/**
 * Supplies the avalanche info held in the args. The value is passed through
 * checkNotNullFromProvides and cast back before being returned.
 */
public final class AvalancheInfoFactory implements c_2 {
  private final AvalancheDetailSubcomponent.AvalancheDetailArgs args;

  public AvalancheInfoFactory(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    this.args = args;
  }

  @Override
  public MountainRescueAreaAvalancheInfo get() {
    return getInfo(args);
  }

  public static MountainRescueAreaAvalancheInfo getInfo(
      AvalancheDetailSubcomponent.AvalancheDetailArgs instance) {
    return Preconditions.checkNotNullFromProvides(instance.getInfo());
  }

  public static AvalancheInfoFactory create(AvalancheDetailSubcomponent.AvalancheDetailArgs args) {
    return new AvalancheInfoFactory(args);
  }
}
