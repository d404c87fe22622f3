// Component of a standalone avalanche forecast screen: hands out the component that injects its forecast page.
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import component.ChatComponent;

public interface MountainRescueAvalancheActivityComponent {
    /**
     * Each call takes a route built from the fragment and its arguments, and the fragment calls
     * inject on the result to fill its fields.
     */
    ChatComponent<MountainRescueAvalancheFragment> plus(MountainRescueAvalancheFragmentComponent.PoiCategoryRoute route);
}
