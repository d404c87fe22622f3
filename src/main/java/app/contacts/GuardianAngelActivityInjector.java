/*
 * Assigns the package-private dependency fields of GuardianAngelActivityBase from outside the
 * class, with one static setter per field. Each setter overwrites the field without a null check.
 * The adapters, presenter and resources must be set before onCreate runs setupViews and
 * attachView, because both dereference them.
 */
package app.contacts;

import app.resources.ResourceHelper;

import app.location.LocationTracker;

import app.ui.selection.SingleChoiceAdapter;

public abstract class GuardianAngelActivityInjector {
    public static void setContactAdapter(GuardianAngelActivityBase target, ContactAdapter value) {
        target.contactAdapter = value;
    }

    public static void setNearbyAdapter(GuardianAngelActivityBase target, ContactDetailsAdapter value) {
        target.nearbyAdapter = value;
    }

    public static void setPicker(GuardianAngelActivityBase target, SingleChoiceAdapter value) {
        target.picker = value;
    }

    public static void setAppSettingsHelper(GuardianAngelActivityBase target, LocationTracker value) {
        target.appSettingsHelper = value;
    }

    public static void setPresenter(GuardianAngelActivityBase target, ContactListPresenter value) {
        target.presenter = value;
    }

    public static void setResources(GuardianAngelActivityBase target, ResourceHelper value) {
        target.resources = value;
    }
}
