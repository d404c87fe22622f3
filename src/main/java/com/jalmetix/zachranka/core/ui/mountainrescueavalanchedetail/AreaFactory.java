/*
 * Supplies the RescueRegion held by a MountainRescueAvalancheDetailFragmentModule. The constructor
 * or create binds one module instance, and each get call delegates to the static provideArea,
 * which can also be called without a factory instance.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import dagger.internal.Preconditions;
import i9.c_2;
import app.model.RescueRegion;

public final class AreaFactory implements c_2 {
    private final MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule module;

    public AreaFactory(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        this.module = mountainRescueAvalancheDetailFragmentModule;
    }

    public static AreaFactory create(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return new AreaFactory(mountainRescueAvalancheDetailFragmentModule);
    }

    /**
     * Reads the region from the module on every call and passes it through
     * checkNotNullFromProvides, so a null region fails here with a NullPointerException instead of
     * reaching whatever consumes it.
     */
    public static RescueRegion provideArea(MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule mountainRescueAvalancheDetailFragmentModule) {
        return Preconditions.checkNotNullFromProvides(mountainRescueAvalancheDetailFragmentModule.getRegion());
    }

    @Override
    public RescueRegion get() {
        return provideArea(this.module);
    }
}
