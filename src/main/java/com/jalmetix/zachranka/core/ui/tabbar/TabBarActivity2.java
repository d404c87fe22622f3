// The tab bar's component as the older (ButterKnife) tab fragments see it: it hands out the component that injects each of them.
package com.jalmetix.zachranka.core.ui.tabbar;

import com.jalmetix.zachranka.core.ui.locator.LocatorCzechiaFragment;
import com.jalmetix.zachranka.core.ui.locator.LocatorHungaryFragment;
import com.jalmetix.zachranka.core.ui.locator.StandaloneRouter;
import com.jalmetix.zachranka.core.ui.locator.TabRouter;
import com.jalmetix.zachranka.core.ui.profile.ProfileFragment;

import component.ChatComponent;

public interface TabBarActivity2 {
    /**
     * Each method takes the route its fragment will navigate with and returns a ChatComponent
     * typed to that fragment; the Czech locator takes a StandaloneRouter route, the Hungarian one
     * a TabRouter route.
     */
    ChatComponent<LocatorCzechiaFragment> plusLocatorCzechia(StandaloneRouter.FragmentRoute route);

    ChatComponent<LocatorHungaryFragment> plusLocatorHungary(TabRouter.FragmentRoute route);

    /**
     * The profile also uses StandaloneRouter, but through its ProfileRoute type.
     */
    ChatComponent<ProfileFragment> plusProfile(StandaloneRouter.ProfileRoute route);
}
