/*
 * Keeps the current Incident in holder, loaded from preferences at construction. When nothing is
 * stored or reading fails, holder is built with P(), so getIncident may return null, which each
 * reader below checks. saveIncident updates holder and preferences. The cache, injected after
 * construction, is used only by isLocationFresh.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Location;

import location.GuardianAngelCache;

import storage.HawkStore;

import app.reporting2.CrashReporter;

import timeutil.TimeConversions;

public class IncidentStore {
    GuardianAngelCache cache;

    private final HawkStore preferences;
    private final aa.a_2 holder;

    public IncidentStore(HawkStore preferences, Context context) {
        this.preferences = preferences;
        Incident model = null;
        try {
            model = (Incident) preferences.readOrDefault("com.jalmetix.zachranka.cz.data.model.incident", null);
        } catch (Throwable t) {
            CrashReporter.recordException(context, t);
        }
        if (model != null) {
            holder = aa.a_2.Q(model);
        } else {
            holder = aa.a_2.P();
        }
    }

    public Incident getIncident() {
        return (Incident) holder.R();
    }

    public yb.g_2 getEndDate() {
        Incident model = getIncident();
        if (model == null) {
            return null;
        }

        return model.getEndDate() != null ? new yb.g_2(model.getEndDate().toLocalDateTime()) : null;
    }

    public boolean isActive() {
        Incident model = getIncident();
        if (model == null) {
            return false;
        }

        // Active needs an end date whose w test against now passes; no incident or no end date
        // gives false.
        return model.getEndDate() != null && model.getEndDate().w(TimeConversions.now());
    }

    public boolean isLocationFresh() {
        if (this.getIncident() != null) {
            yb.g_2 updated = getIncident().updated() != null ? new yb.g_2(getIncident().updated().toLocalDateTime()) : null;
            Location latestLocation = getIncident().latestLocation();
            // Because of the && order, cache.isFresh is reached only with an update time, a latest
            // location and a passing time check using 500 and MILLIS.
            return updated != null &&
                    latestLocation != null &&
                    updated.j(500L, Cb.b_2.MILLIS).w(TimeConversions.now()) &&
                    cache.isFresh(latestLocation.coreLocation());
        } else {
            return false;
        }
    }

    /**
     * A null model is written to preferences but is not put into holder.
     */
    public void saveIncident(Incident model) {
        if (model != null) {
            holder.c(model);
        }
        preferences.write("com.jalmetix.zachranka.cz.data.model.incident", model);
    }

    /**
     * Does nothing when there is no incident; otherwise it stores a copy of the incident with the
     * new flag.
     */
    public void setUpdateAllowed(Boolean updateAllowed) {
        Incident model = getIncident();

        if (model != null) {
            model = model.withIsUpdateAllowed(updateAllowed);
            saveIncident(model);
        }
    }
}
