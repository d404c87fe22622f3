/*
 * Supplies the splash route parameters from SplashArgs. get delegates to the static
 * provideRouteParams, which fails through checkNotNullFromProvides if the map is null. SplashArgs
 * always substitutes an empty map, so that failure cannot come from a null params argument.
 */
package com.jalmetix.zachranka.core.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class SplashParamsProvider implements Factory<HashMap> {

    private final SplashModule.SplashArgs args;

    public SplashParamsProvider(SplashModule.SplashArgs args) {
        this.args = args;
    }

    public static SplashParamsProvider create(SplashModule.SplashArgs args) {
        return new SplashParamsProvider(args);
    }

    public static HashMap provideRouteParams(SplashModule.SplashArgs instance) {
        return Preconditions.checkNotNullFromProvides(instance.getRouteParams());
    }

    @Override
    public HashMap get() {
        return provideRouteParams(args);
    }
}
