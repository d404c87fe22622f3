/*
 * Declares the per-page injection subgraph for the warning fragment. The nested module keeps the
 * page values handed over at construction, and its package-private getters return them unchanged.
 * Index and count are not range-checked here; the presenter decides how an odd pair is shown.
 */
package app.mountainrescue;

import app.callback.ProviderConsumer;
import di.providers.ServiceModuleBase;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

/**
 * Subgraph interface; its nested module carries the per-page arguments.
 */
public interface MountainRescueWarningComponent extends ProviderConsumer {
    /**
     * Holds the page's warning info, index and count, fixed when the module is constructed.
     */
    class MountainRescueWarningArgsModule extends ServiceModuleBase {
        private final MountainRescueAreaWarningInfo warningInfo;
        private final int index;
        private final int count;

        /**
         * The fragment is handed to the base module, and the page values are kept for the
         * providers.
         */
        MountainRescueWarningArgsModule(MountainRescueWarningFragment fragment, MountainRescueAreaWarningInfo warningInfo, int index, int count) {
            super(fragment);
            this.warningInfo = warningInfo;
            this.index = index;
            this.count = count;
        }

        MountainRescueAreaWarningInfo getWarningInfo() {
            return warningInfo;
        }

        /**
         * Zero-based page position, as the fragment read it from its "index" argument.
         */
        int getIndex() {
            return index;
        }

        /**
         * Total number of pages; the presenter compares index with count - 1.
         */
        int getCount() {
            return count;
        }
    }
}
