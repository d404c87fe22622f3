package com.jalmetix.zachranka.cz.ui.infomountainrescue.detail;

import app.resources.ResourceHelper;
import infomountainrescuedetail.InfoZalreLioDetailAdapter;
import infomountainrescuedetail.InfoZalreLioDetailPresenter;

/**
 * Static setters for the detail activity's package-private fields. There is no navigator setter,
 * because this activity has no navigator field. Each call overwrites the field.
 */
public abstract class InfoZalreLioDetailInjector {

    public static void injectResources(InfoZalreLioDetailActivity target, ResourceHelper instance) {
        target.resources = instance;
    }

    public static void injectAdapter(InfoZalreLioDetailActivity target, InfoZalreLioDetailAdapter instance) {
        target.adapter = instance;
    }

    public static void injectPresenter(InfoZalreLioDetailActivity target, InfoZalreLioDetailPresenter instance) {
        target.presenter = instance;
    }
}
