/*
 * Static setters that each write one dependency into a package-visible field of an
 * AlarmActivationPresenter, so a dependency-injection component can fill the presenter after it is
 * created. Each method is a single assignment of the given reference, with no null check and no
 * required order between calls. Several setter names differ from the field they assign, so trace
 * each one by its target field.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.analytics.AnalyticsTracker;
import app.emergency.IncidentAlertTask;
import app.emergency.NgSosIncidentTask;
import app.emergency.TimedIncidentTask;
import app.emergency2.EmergencyPhoneResolver;
import app.emergency3.RegistrationMessage;
import app.location.SettingsStore;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import android.content.Context;

import java.util.HashSet;

// Field injection for AlarmActivationPresenter.
public abstract class AlarmActivationPresenterInjector {
    public static void setTracker(AlarmActivationPresenter target, AnalyticsTracker object) {
        target.analytics = object;
    }

    public static void setContext(AlarmActivationPresenter target, Context object) {
        target.context = object;
    }

    /**
     * The HashSet reference itself is stored, so later changes made through the caller's reference
     * are also seen by the presenter.
     */
    public static void setSelectedIds(AlarmActivationPresenter target, HashSet object) {
        target.selectedOptions = object;
    }

    public static void setStore(AlarmActivationPresenter target, DeviceInfo object) {
        target.deviceInfoStore = object;
    }

    /**
     * Fills the areaFormatter field with an EmergencyPhoneResolver.
     */
    public static void setNavigator(AlarmActivationPresenter target, EmergencyPhoneResolver object) {
        target.areaFormatter = object;
    }

    /**
     * Fills alarmApi with the IncidentAlertTask.
     */
    public static void setView(AlarmActivationPresenter target, IncidentAlertTask object) {
        target.alarmApi = object;
    }

    /**
     * Fills incidentRepository with the TimedIncidentTask.
     */
    public static void setSettings(AlarmActivationPresenter target, TimedIncidentTask object) {
        target.incidentRepository = object;
    }

    public static void setRepository(AlarmActivationPresenter target, IncidentStore object) {
        target.incidentStore = object;
    }

    public static void setActive(AlarmActivationPresenter target, boolean object) {
        target.hasExtendedContacts = object;
    }

    /**
     * setEnabled(true) sets locationServicesOff to true, so read the flag by its field name rather
     * than by the method name.
     */
    public static void setEnabled(AlarmActivationPresenter target, boolean object) {
        target.locationServicesOff = object;
    }

    public static void setNetworkManager(AlarmActivationPresenter target, NetworkManager object) {
        target.networkManager = object;
    }

    /**
     * Fills incidentSender with the NgSosIncidentTask.
     */
    public static void setLogger(AlarmActivationPresenter target, NgSosIncidentTask object) {
        target.incidentSender = object;
    }

    /**
     * Fills messageBuilder with the RegistrationMessage.
     */
    public static void setScheduler(AlarmActivationPresenter target, RegistrationMessage object) {
        target.messageBuilder = object;
    }

    public static void setResources(AlarmActivationPresenter target, ResourceHelper object) {
        target.resourceProvider = object;
    }

    public static void setPreferences(AlarmActivationPresenter target, UserStore object) {
        target.userSession = object;
    }

    /**
     * Fills locationFormatter with the SettingsStore.
     */
    public static void setRouter(AlarmActivationPresenter target, SettingsStore object) {
        target.locationFormatter = object;
    }
}
