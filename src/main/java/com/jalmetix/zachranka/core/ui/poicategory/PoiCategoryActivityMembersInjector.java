/*
 * Assigns the activity's package-private fragmentManager field, which onCreate needs to be
 * non-null before it commits its transaction.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

public abstract class PoiCategoryActivityMembersInjector {
    public static void injectFragmentManager(PoiCategoryActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }
}
