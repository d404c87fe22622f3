// Injects one area page of the older BelraRo warnings screen: its presenter (area and page position) and its warnings adapter.
package com.jalmetix.zachranka.cz.ui.belraro.area;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import app.resources.ResourceHelper;
import mountainrescuearea.BelraRoAreaPresenter;

public interface BelraRoAreaComponent {
    void inject(BelraRoAreaFragment fragment);

    class BelraRoAreaModule implements BelraRoAreaComponent {
        private final MountainRescueAreaWarningInfo areaWarning;
        private final int index;
        private final int count;

        public BelraRoAreaModule(BelraRoAreaFragment fragment, MountainRescueAreaWarningInfo areaWarning, int index, int count) {
            this.areaWarning = areaWarning;
            this.index = index;
            this.count = count;
        }

        @Override
        public void inject(BelraRoAreaFragment fragment) {
            fragment.presenter = new BelraRoAreaPresenter(areaWarning, index, count, new ResourceHelper(fragment.requireContext()));
            fragment.adapter = new AreaBelraRoAdapter();
            fragment.adapter.context = fragment.requireContext();
        }
    }
}
