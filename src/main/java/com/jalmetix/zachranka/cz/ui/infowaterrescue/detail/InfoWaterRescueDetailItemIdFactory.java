/*
 * Supplies the detail item id stored in the module on each get call. provideItemId reads it from
 * any given module, and create builds a factory bound to one module.
 */
package com.jalmetix.zachranka.cz.ui.infowaterrescue.detail;

public final class InfoWaterRescueDetailItemIdFactory implements i9.c_2 {

    private final InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule module;

    public InfoWaterRescueDetailItemIdFactory(InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule module) {
        this.module = module;
    }

    public static InfoWaterRescueDetailItemIdFactory create(InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule module) {
        return new InfoWaterRescueDetailItemIdFactory(module);
    }

    public static int provideItemId(InfoWaterRescueDetailComponent.InfoWaterRescueDetailModule instance) {
        return instance.getItemId();
    }

    @Override
    public Integer get() {
        return provideItemId(module);
    }
}
