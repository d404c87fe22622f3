/*
 * Static setters that write straight to the presenter's package-private fields;
 * AvalancheDetailPresenterFactory.get calls all four on each new presenter before returning it.
 */
package app.mountainrescue.avalanche;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

public abstract class AvalancheDetailPresenterInjector {
  public static void setInfo(
      AvalancheDetailPresenter instance, MountainRescueAreaAvalancheInfo info) {
    instance.info = info;
  }

  public static void setIndex(AvalancheDetailPresenter instance, int index) {
    instance.index = index;
  }

  public static void setCount(AvalancheDetailPresenter instance, int count) {
    instance.count = count;
  }

  public static void setStringResolver(
      AvalancheDetailPresenter instance, ResourceHelper stringResolver) {
    instance.stringResolver = stringResolver;
  }
}
