package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import i9.c_2;

/**
 * Supplies the module's isDataSourceVisible() value as a Boolean. Nothing is cached, so each get()
 * call reads the module again.
 */
public final class DetailFlagFactory implements c_2 {
    private final ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule module;

    public DetailFlagFactory(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        this.module = zalreLioAvalancheDetailFragmentModule;
    }

    public static DetailFlagFactory create(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        return new DetailFlagFactory(zalreLioAvalancheDetailFragmentModule);
    }

    /**
     * The primitive result is boxed by get(), so it is never null there.
     */
    public static boolean provideFlag(ZalreLioAvalancheDetailFragmentComponent.ZalreLioAvalancheDetailFragmentModule zalreLioAvalancheDetailFragmentModule) {
        return zalreLioAvalancheDetailFragmentModule.isDataSourceVisible();
    }

    @Override
    public Boolean get() {
        return provideFlag(this.module);
    }
}
