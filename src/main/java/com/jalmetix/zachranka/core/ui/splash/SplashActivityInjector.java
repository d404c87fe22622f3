/*
 * Static setters that write injected dependencies straight into SplashActivity's package-private
 * fields, so they must stay in the same package.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.launch.ContactsAdapter;
import app.launch.TabBarPresenter;

public abstract class SplashActivityInjector {

    public static void injectPresenter(SplashActivity instance, TabBarPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(SplashActivity instance, ContactsAdapter adapter) {
        instance.adapter = adapter;
    }
}
