/*
 * Passes the detail module's item id on to whatever asks this provider for it. get always reads
 * the same module, so every call returns the same id.
 */
package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

/**
 * Supplies the item id held by the module it was created with.
 */
public final class InfoMountainRescueDetailItemIdFactory implements i9.c_2 {

    /**
     * Fixed at construction; the factory holds no id of its own.
     */
    private final InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule module;

    public InfoMountainRescueDetailItemIdFactory(InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule module) {
        this.module = module;
    }

    /**
     * Same as calling the constructor.
     */
    public static InfoMountainRescueDetailItemIdFactory create(InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule module) {
        return new InfoMountainRescueDetailItemIdFactory(module);
    }

    /**
     * Static, so callers can read the id straight from a module without building a factory.
     */
    public static int provideItemId(InfoMountainRescueDetailComponent.InfoMountainRescueDetailModule instance) {
        return instance.getItemId();
    }

    /**
     * Boxes the int. The value is whatever id the module was built with, or 0 if the intent had no
     * extra.
     */
    @Override
    public Integer get() {
        return provideItemId(module);
    }
}
