// Component of the older avalanche forecast screen: hands out the components that inject its area pages and their forecast pages.
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches;

import com.jalmetix.zachranka.cz.data.model.ui.zalrelio.ZalreLioAreaAvalancheInfo;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragment;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.ZalreLioAvalancheFragmentComponent;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaFragment;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area.ZalreLioAvalanchesAreaFragmentMembersInjector;

import app.resources.ResourceHelper;
import avalanchearea.AvalancheAreaPresenter;
import ib.ChatComponent;

public interface ZalreLioAvalanchesCallbacks {
    ChatComponent<ZalreLioAvalanchesAreaFragment> plus(AreaBuilder builder);

    ChatComponent<ZalreLioAvalancheFragment> plus(ZalreLioAvalancheFragmentComponent.PoiCategoryRoute route);

    /** One area page: its presenter on the area and the page position. */
    class AreaBuilder implements ChatComponent<ZalreLioAvalanchesAreaFragment> {
        private final ZalreLioAreaAvalancheInfo areaAvalancheInfo;
        private final int index;
        private final int count;

        public AreaBuilder(ZalreLioAvalanchesAreaFragment fragment, ZalreLioAreaAvalancheInfo areaAvalancheInfo, int index, int count) {
            this.areaAvalancheInfo = areaAvalancheInfo;
            this.index = index;
            this.count = count;
        }

        @Override
        public void inject(ZalreLioAvalanchesAreaFragment target) {
            ZalreLioAvalanchesAreaFragmentMembersInjector.injectPresenter(target,
                new AvalancheAreaPresenter(areaAvalancheInfo, index, count, new ResourceHelper(target.requireContext())));
        }
    }
}
