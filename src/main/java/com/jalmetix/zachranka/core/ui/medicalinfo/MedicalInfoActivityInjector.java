/*
 * Static setters that give MedicalInfoActivity its adapter, presenter and resources; setupFields
 * and onCreate read all three, so they must be set before onCreate continues past initViews.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import app.medicalinfo.MedicalInfoPresenter;

import app.resources.ResourceHelper;

import app.ui.selection.CheckboxListAdapter;

public abstract class MedicalInfoActivityInjector {

    public static void injectAdapter(MedicalInfoActivity activity, CheckboxListAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectPresenter(MedicalInfoActivity activity, MedicalInfoPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectResources(MedicalInfoActivity activity, ResourceHelper resources) {
        activity.resources = resources;
    }
}
