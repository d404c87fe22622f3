package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.avalanche.AvalanchePresenter;
import app.avalanche.BulletinAdapter;
import app.avalanche.ItemAdapter;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import app.ui.selection.SingleChoiceAdapter;

import android.content.Context;

/**
 * Static setters for package-private fields. Each call overwrites the field without a null check.
 * All fields must be set before setupViews and attachView use them.
 */
public abstract class ZalreLioAvalancheDetailFragmentMembersInjector {

    public static void injectContext(ZalreLioAvalancheDetailFragment instance, Context context) {
        instance.context = context;
    }

    public static void injectAreaAdapter(ZalreLioAvalancheDetailFragment instance, ItemAdapter areaAdapter) {
        instance.areaAdapter = areaAdapter;
    }

    public static void injectLanguageAdapter(ZalreLioAvalancheDetailFragment instance, SingleChoiceAdapter languageAdapter) {
        instance.languageAdapter = languageAdapter;
    }

    public static void injectMessenger(ZalreLioAvalancheDetailFragment instance, IntentHelper messenger) {
        instance.messenger = messenger;
    }

    public static void injectController(ZalreLioAvalancheDetailFragment instance, AvalanchePresenter controller) {
        instance.controller = controller;
    }

    public static void injectDataSourceAdapter(ZalreLioAvalancheDetailFragment instance, BulletinAdapter dataSourceAdapter) {
        instance.dataSourceAdapter = dataSourceAdapter;
    }

    public static void injectResourceProvider(ZalreLioAvalancheDetailFragment instance, ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
