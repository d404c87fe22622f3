// Component of the older avalanche forecast screen: hands out the components that inject its area pages and their forecast pages.
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.MountainRescueAvalancheFragment;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.MountainRescueAvalancheFragmentComponent;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area.MountainRescueAvalanchesAreaFragment;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area.MountainRescueAvalanchesAreaFragmentMembersInjector;

import app.resources.ResourceHelper;
import avalanchearea.AvalancheAreaPresenter;
import component.ChatComponent;

/**
 * These are extra methods on the avalanche screen's component. The area fragment casts its host's
 * component to this type and calls plus to get an injector for itself.
 */
public interface MountainRescueAvalanchesCallbacks {
    /**
     * This takes an AreaBuilder and returns a component whose inject sets the area page's
     * presenter.
     */
    ChatComponent<MountainRescueAvalanchesAreaFragment> plus(AreaBuilder builder);

    /**
     * This does the same for the forecast page of one area, selected by a PoiCategoryRoute.
     */
    ChatComponent<MountainRescueAvalancheFragment> plus(MountainRescueAvalancheFragmentComponent.PoiCategoryRoute route);

    /** One area page: its presenter on the area and the page position. */
    class AreaBuilder implements ChatComponent<MountainRescueAvalanchesAreaFragment> {
        /**
         * These three values are handed to the presenter unchanged; the area fragment reads them
         * from its arguments.
         */
        private final MountainRescueAreaAvalancheInfo areaAvalancheInfo;
        private final int index;
        private final int count;

        public AreaBuilder(MountainRescueAvalanchesAreaFragment fragment, MountainRescueAreaAvalancheInfo areaAvalancheInfo, int index, int count) {
            this.areaAvalancheInfo = areaAvalancheInfo;
            this.index = index;
            this.count = count;
        }

        @Override
        public void inject(MountainRescueAvalanchesAreaFragment target) {
            // A new presenter is built on every inject call. requireContext throws if the fragment
            // has no context at that moment.
            MountainRescueAvalanchesAreaFragmentMembersInjector.injectPresenter(target,
                new AvalancheAreaPresenter(areaAvalancheInfo, index, count, new ResourceHelper(target.requireContext())));
        }
    }
}
