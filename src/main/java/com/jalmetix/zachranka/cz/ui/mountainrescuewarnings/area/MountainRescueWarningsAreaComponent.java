// Injects one area page of the older MountainRescueWarnings warnings screen: its presenter (area and page position) and its warnings adapter.
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area;

import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import app.resources.ResourceHelper;
import mountainrescuearea.MountainRescueWarningsAreaPresenter;

public interface MountainRescueWarningsAreaComponent {
    void inject(MountainRescueWarningsAreaFragment fragment);

    /**
     * Serves as both the module and the injector: it stores the page's area, index and count and
     * builds the page's objects when inject runs. The fragment passed to the constructor is not
     * kept; inject receives it again.
     */
    class MountainRescueWarningsAreaModule implements MountainRescueWarningsAreaComponent {
        private final MountainRescueAreaWarningInfo areaWarning;
        private final int index;
        private final int count;

        public MountainRescueWarningsAreaModule(MountainRescueWarningsAreaFragment fragment, MountainRescueAreaWarningInfo areaWarning, int index, int count) {
            this.areaWarning = areaWarning;
            this.index = index;
            this.count = count;
        }

        @Override
        public void inject(MountainRescueWarningsAreaFragment fragment) {
            // requireContext is called here, so inject must run while the fragment is attached to
            // a context.
            fragment.presenter = new MountainRescueWarningsAreaPresenter(areaWarning, index, count, new ResourceHelper(fragment.requireContext()));
            fragment.adapter = new AreaMountainRescueWarningsAdapter();
            // The adapter gets its context here because it only has the default constructor.
            fragment.adapter.context = fragment.requireContext();
        }
    }
}
