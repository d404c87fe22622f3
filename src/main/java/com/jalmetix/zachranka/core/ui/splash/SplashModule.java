/*
 * Splash component contract that takes a view in accept. SplashArgs carries the activity, route
 * and route parameters that the route and params providers read.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.callback.ViewConsumer;
import app.model.DeepLinkScreen;
import di.providers.AppModuleBase;

import java.util.HashMap;

public interface SplashModule extends ViewConsumer {

    class SplashArgs extends AppModuleBase {

        private final DeepLinkScreen route;
        private final HashMap routeParams;

        SplashArgs(SplashActivity splashActivity, DeepLinkScreen route, HashMap params) {
            super(splashActivity);
            this.route = route;
            // A null params map becomes an empty map, so getRouteParams never returns null and
            // SplashParamsProvider's check passes.
            this.routeParams = params == null ? new HashMap() : params;
        }

        DeepLinkScreen getRoute() {
            return route;
        }

        HashMap getRouteParams() {
            return routeParams;
        }
    }

}
