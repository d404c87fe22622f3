/*
 * Supplies a boolean from a MountainRescueAvalancheDetailFragmentModule. The constructor or create
 * binds the module, and each get call delegates to the static provideFlag.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import i9.c_2;

public final class DetailFlagFactory implements c_2 {
    private final MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule module;

    public DetailFlagFactory(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        this.module = mountainRescueAvalancheDetailFragmentModule;
    }

    public static DetailFlagFactory create(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return new DetailFlagFactory(mountainRescueAvalancheDetailFragmentModule);
    }

    /**
     * Queries isDataSourceVisible on the module at call time. This factory does not cache the
     * result, so repeated calls read the module again.
     */
    public static boolean provideFlag(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return mountainRescueAvalancheDetailFragmentModule.isDataSourceVisible();
    }

    @Override
    public Boolean get() {
        return provideFlag(this.module);
    }
}
