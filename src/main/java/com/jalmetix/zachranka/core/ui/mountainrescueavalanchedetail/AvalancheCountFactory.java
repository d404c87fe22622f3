/*
 * Supplies an integer taken from a MountainRescueAvalancheDetailFragmentModule. The constructor or
 * create binds the module, and get delegates to the static provideCount.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import i9.c_2;

public final class AvalancheCountFactory implements c_2 {
    private final MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule module;

    public AvalancheCountFactory(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        this.module = mountainRescueAvalancheDetailFragmentModule;
    }

    /**
     * Returns the module's getAreaPk value unchanged on each call. No null check is needed because
     * the result is a primitive int.
     */
    public static int provideCount(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return mountainRescueAvalancheDetailFragmentModule.getAreaPk();
    }

    public static AvalancheCountFactory create(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return new AvalancheCountFactory(mountainRescueAvalancheDetailFragmentModule);
    }

    @Override
    public Integer get() {
        return provideCount(this.module);
    }
}
