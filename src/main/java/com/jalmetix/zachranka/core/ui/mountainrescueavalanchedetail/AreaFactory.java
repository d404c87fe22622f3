package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import i9.b_2;
import i9.c_2;
import app.model.RescueRegion;

/**
 * Supplies the module's region as a RescueRegion. Each get() call reads the module again, so no
 * instance is shared between calls.
 */
public final class AreaFactory implements c_2 {
    private final ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule module;

    public AreaFactory(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        this.module = zalreLioAvalancheDetailFragmentModule;
    }

    public static AreaFactory create(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        return new AreaFactory(zalreLioAvalancheDetailFragmentModule);
    }

    public static RescueRegion provideArea(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        // The region goes through b_2.c and is cast back, so anything else that call returns fails
        // here with ClassCastException.
        return b_2.c(zalreLioAvalancheDetailFragmentModule.getRegion());
    }

    @Override
    public RescueRegion get() {
        return provideArea(this.module);
    }
}
