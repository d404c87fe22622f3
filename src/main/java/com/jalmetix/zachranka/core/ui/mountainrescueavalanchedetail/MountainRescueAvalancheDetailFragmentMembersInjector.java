/*
 * Assigns collaborators to package-private fields of MountainRescueAvalancheDetailFragment, one
 * static method per field, so injection code outside that class can fill them. Each setter writes
 * only its own field, so they can run in any order. The fragment and its standalone subclass read
 * the fields later, during view setup and presenter attachment.
 */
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
public abstract class MountainRescueAvalancheDetailFragmentMembersInjector {

    public static void injectContext(MountainRescueAvalancheDetailFragment instance, Context context) {
        instance.context = context;
    }

    /**
     * The areas use ItemAdapter and the data source uses BulletinAdapter. These are different
     * types, so the compiler rejects an adapter passed to the wrong setter.
     */
    public static void injectAreaAdapter(MountainRescueAvalancheDetailFragment instance, ItemAdapter areaAdapter) {
        instance.areaAdapter = areaAdapter;
    }

    public static void injectLanguageAdapter(MountainRescueAvalancheDetailFragment instance, SingleChoiceAdapter languageAdapter) {
        instance.languageAdapter = languageAdapter;
    }

    public static void injectMessenger(MountainRescueAvalancheDetailFragment instance, IntentHelper messenger) {
        instance.messenger = messenger;
    }

    public static void injectController(MountainRescueAvalancheDetailFragment instance, AvalanchePresenter controller) {
        instance.controller = controller;
    }

    public static void injectDataSourceAdapter(MountainRescueAvalancheDetailFragment instance, BulletinAdapter dataSourceAdapter) {
        instance.dataSourceAdapter = dataSourceAdapter;
    }

    /**
     * This is the same field that StandaloneMountainRescueAvalancheDetailFragment reads in
     * setupViews to load the section background drawable.
     */
    public static void injectResourceProvider(MountainRescueAvalancheDetailFragment instance, ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
