package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

/**
 * Supplies the item id held by the module it was created with.
 */
public final class InfoZalreLioDetailItemIdFactory implements i9.c_2 {

    private final InfoZalreLioDetailComponent.InfoZalreLioDetailModule module;

    public InfoZalreLioDetailItemIdFactory(InfoZalreLioDetailComponent.InfoZalreLioDetailModule module) {
        this.module = module;
    }

    public static InfoZalreLioDetailItemIdFactory create(InfoZalreLioDetailComponent.InfoZalreLioDetailModule module) {
        return new InfoZalreLioDetailItemIdFactory(module);
    }

    /**
     * Static, so callers can read the id straight from a module without building a factory.
     */
    public static int provideItemId(InfoZalreLioDetailComponent.InfoZalreLioDetailModule instance) {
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
