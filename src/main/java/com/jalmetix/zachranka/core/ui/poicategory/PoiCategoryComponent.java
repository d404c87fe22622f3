/*
 * Declares the component used by the standalone activity. It accepts a view and creates the
 * fragment's component from PoiCategoryArgs. PoiCategoryModule binds the activity and supplies the
 * activity's support FragmentManager.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface PoiCategoryComponent extends ViewConsumer {
    PoiCategoryFragmentContract createFragment(PoiCategoryFragmentContract.PoiCategoryArgs args);

    class PoiCategoryModule extends AppModuleBase<PoiCategoryActivity> {
        PoiCategoryModule(PoiCategoryActivity view) {
            super(view);
        }

        FragmentManager provideFragmentManager(PoiCategoryActivity activity) {
            return activity.getSupportFragmentManager();
        }
    }
}
