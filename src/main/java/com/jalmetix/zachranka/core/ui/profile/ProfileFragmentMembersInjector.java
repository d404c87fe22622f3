// Sets the profile tab fragment's package-private presenter and resources, as its route hands them out.
package com.jalmetix.zachranka.core.ui.profile;

import app.resources.ResourceHelper;

public abstract class ProfileFragmentMembersInjector {
    /**
     * Plain field stores with no null check. Each one must run before the fragment uses that
     * field.
     */
    public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDimens(ProfileFragment instance, ResourceHelper dimens) {
        instance.dimens = dimens;
    }
}
