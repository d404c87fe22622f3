/*
 * Supplies the splash route from SplashArgs. get delegates to the static provideRoute, which fails
 * through checkNotNullFromProvides when the route is null. SplashActivity defaults a missing
 * route, so only a caller passing null would trigger it.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.model.DeepLinkScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashRouteProvider implements Factory<DeepLinkScreen> {

    private final SplashModule.SplashArgs args;

    public SplashRouteProvider(SplashModule.SplashArgs args) {
        this.args = args;
    }

    public static SplashRouteProvider create(SplashModule.SplashArgs args) {
        return new SplashRouteProvider(args);
    }

    public static DeepLinkScreen provideRoute(SplashModule.SplashArgs instance) {
        return Preconditions.checkNotNullFromProvides(instance.getRoute());
    }

    @Override
    public DeepLinkScreen get() {
        return provideRoute(args);
    }
}
