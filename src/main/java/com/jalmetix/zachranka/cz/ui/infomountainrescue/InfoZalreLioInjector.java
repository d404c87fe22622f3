package com.jalmetix.zachranka.cz.ui.infomountainrescue;

import app.resources.ResourceHelper;
import infomountainrescue.InfoZalreLioAdapter;
import infomountainrescue.InfoZalreLioPresenter;
import app.intents.IntentHelper;

/**
 * Static setters write the activity's package-private fields directly, which is why those fields
 * are not private. Each call replaces the earlier value, and nothing checks for null.
 */
public abstract class InfoZalreLioInjector {

    public static void injectResources(InfoZalreLioActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    public static void injectAdapter(InfoZalreLioActivity target, InfoZalreLioAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoZalreLioActivity target, InfoZalreLioPresenter instance) {
        target.presenter = instance;
    }

    public static void injectNavigator(InfoZalreLioActivity target, IntentHelper instance) {
        target.navigator = instance;
    }
}
