/*
 * Callback the presenter uses to show an area's avalanche info with an accessibility description,
 * which may be null.
 */
package app.mountainrescue.avalanche;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;

import presenterbase.DetailContext;

public interface AvalancheDetailView extends DetailContext {
  void showAvalancheInfo(MountainRescueAreaAvalancheInfo info, String more);
}
