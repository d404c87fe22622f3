// Stand-in: minified name of the Google Analytics measurement client behind AppMeasurementSdk (play-services-measurement, not served); keeps events and user properties in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.resources3.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u1_2 {
    /** The SDK's limit of user properties per app. */
    private static final int MAX_USER_PROPERTIES = 25;

    private final List<EventListener> listeners = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private final Bundle defaultParameters = new Bundle();

    /** logEvent: the default parameters and then the event's own go to every listener. */
    public void E(String origin, String name, Bundle params) {
        Bundle merged = new Bundle(defaultParameters);
        if (params != null) merged.putAll(params);
        long now = System.currentTimeMillis();
        for (EventListener listener : new ArrayList<>(listeners)) listener.onEvent(origin, name, merged, now);
    }

    /** getConditionalUserProperties: those whose name starts with the given prefix (all for null). */
    public List<Bundle> y(String name, String prefix) {
        List<Bundle> result = new ArrayList<>();
        for (Map.Entry<String, Bundle> e : conditionalProperties.entrySet()) {
            if ((name == null || e.getKey().equals(name)) && (prefix == null || e.getKey().startsWith(prefix))) result.add(new Bundle(e.getValue()));
        }
        return result;
    }

    /** getMaxUserProperties. */
    public int n(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** getUserProperties: those whose name starts with the prefix; internal ones ("_" names) only on request. */
    public Map<String, Object> z(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> e : userProperties.entrySet()) {
            if ((prefix == null || e.getKey().startsWith(prefix)) && (includeInternal || !e.getKey().startsWith("_"))) result.put(e.getKey(), e.getValue());
        }
        return result;
    }

    /** Sets the conditional user property of that name. */
    public void H(String origin, String name, Bundle params) {
        conditionalProperties.put(name, params != null ? new Bundle(params) : new Bundle());
    }

    /** registerOnMeasurementEventListener. */
    public void b(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** setDefaultEventParameters: null clears them. */
    public void d(Bundle params) {
        defaultParameters.clear();
        if (params != null) defaultParameters.putAll(params);
    }

    /** setUserProperty: a null value removes the property. */
    public void f(String origin, String name, Object value, boolean setByApp) {
        if (value == null) userProperties.remove(name);
        else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) userProperties.put(name, value);
    }
}
