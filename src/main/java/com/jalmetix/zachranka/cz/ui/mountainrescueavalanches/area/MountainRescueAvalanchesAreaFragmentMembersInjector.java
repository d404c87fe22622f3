// Sets the avalanche area page's package-private presenter, as its component hands it out.
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area;

import avalanchearea.AvalancheAreaPresenter;

/**
 * This class holds only a static helper. It writes the field directly, so it has to stay in the
 * fragment's package as long as presenter is package-private.
 */
public abstract class MountainRescueAvalanchesAreaFragmentMembersInjector {
    public static void injectPresenter(MountainRescueAvalanchesAreaFragment instance, AvalancheAreaPresenter presenter) {
        instance.presenter = presenter;
    }
}
