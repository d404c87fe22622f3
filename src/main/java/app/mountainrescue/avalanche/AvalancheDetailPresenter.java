/*
 * Picks the accessibility description for one page from its index and count, then hands it with
 * the area info to the attached view.
 */
package app.mountainrescue.avalanche;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import presenterbase.BasePresenter;

public class AvalancheDetailPresenter extends BasePresenter<AvalancheDetailView> {

  MountainRescueAreaAvalancheInfo info;
  int index;
  int count;
  ResourceHelper stringResolver;

  public void bindView(AvalancheDetailView view) {
    super.attach(view);
    // The content description depends on the page's position among all pages.
    if (index == 0 && count > 0) {
      getModel().showAvalancheInfo(info, stringResolver.getString(ResourceIds.firstPageDescription));
    } else if (index == count - 1 && count > 0) {
      getModel().showAvalancheInfo(info, stringResolver.getString(ResourceIds.lastPageDescription));
    } else if (index > 0 && index < count - 1 && count > 2) {
      getModel().showAvalancheInfo(info, stringResolver.getString(ResourceIds.middlePageDescription));
    } else {
      getModel().showAvalancheInfo(info, null);
    }
  }
}
