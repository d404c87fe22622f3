/*
 * Models an incident as an identifier, a list of locations, an area, DeafOptions flags, two
 * Boolean switches, and created and updated times. Values come from create, from getDefault (which
 * uses a random identifier and the current time), or from init, which applies caller values on top
 * of getDefault. Changes go through withX copies. Helper methods derive a region code, an end
 * date, the latest location and the area's configuration from these fields.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.location.Address2;

import timeutil.TimeConversions;

import datetime.DateTime;

@AutoValue
public abstract class Incident {

    public static Incident create(String identifier, List<Location> locations, Address2 area, DeafOptions deafOptions, Boolean isUpdateAllowed, Boolean isMountainRescue, DateTime created, DateTime updated) {
        return new AutoValue_Incident(identifier, locations, area, deafOptions, isUpdateAllowed, isMountainRescue, created, updated);
    }

    /**
     * Each call produces a new random UUID and calls TimeConversions.now twice, so created and
     * updated can differ slightly.
     */
    public static Incident getDefault() {
        return create(
                UUID.randomUUID().toString(),
                new ArrayList<>(),
                ConfigurativeDefaults.defaultConfigurative.area(),
                DeafOptions.DEFAULT,
                true,
                false,
                TimeConversions.now(),
                TimeConversions.now()
        );
    }

    /**
     * The single location is put into a new ArrayList so that update can later append to it. The
     * identifier and both timestamps come from getDefault.
     */
    public static Incident init(Address2 area, Location location, DeafOptions deafOptions, Boolean isUpdateAllowed,  Boolean isMountainRescue) {
        List<Location> locations = new ArrayList<>();
        locations.add(location);
        return Incident.getDefault()
                .withLocations(locations)
                .withArea(area)
                .withIsUpdateAllowed(isUpdateAllowed)
                .withDeafOptions(deafOptions)
                .withIsMountainRescue(isMountainRescue);
    }

    /**
     * Joins the area code and MR with commas. Code X with mountain rescue gives X,MR, code X alone
     * gives X, and with neither the result is null rather than an empty string.
     */
    public String regionCode() {
        List<String> regionCodeCategories = new ArrayList<>();
        if (area().code() != null)
            regionCodeCategories.add(area().code());
        if (isMountainRescue())
            regionCodeCategories.add("MR");
        if (!regionCodeCategories.isEmpty())
            return TextUtils.join(",", regionCodeCategories);
        return null;
    }

    /**
     * Appends the location to the list returned by locations(), then sets updated to the current
     * time. created is left unchanged.
     */
    public Incident update(Location location) {
        List<Location> locations = locations();
        locations.add(location);
        return withLocations(locations).withUpdated(TimeConversions.now());
    }

    public abstract String identifier();
    public abstract List<Location> locations();
    public abstract Address2 area();
    public abstract DeafOptions deafOptions();
    public abstract Boolean isUpdateAllowed();
    public abstract Boolean isMountainRescue();
    public abstract DateTime created();
    public abstract DateTime updated();

    public abstract Incident withIdentifier(String identifier);

    public abstract Incident withLocations(List<Location> locations);

    public abstract Incident withArea(Address2 area);

    public abstract Incident withDeafOptions(DeafOptions deafOptions);

    public abstract Incident withIsUpdateAllowed(Boolean isUpdateAllowed);

    public abstract Incident withIsMountainRescue(Boolean isMountainRescue);

    public abstract Incident withCreated(DateTime created);

    public abstract Incident withUpdated(DateTime updated);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new $AutoValue_Incident.GsonTypeAdapter(gson);
    }

    /**
     * Adds a fixed 600 to created through DateTime.plus, in whatever unit plus takes.
     */
    public DateTime getEndDate() {
        long duration = 600;
        return created().plus(duration);
    }

    /**
     * update appends to the end of the list, so the last element is the most recently added
     * location. An empty list gives null.
     */
    public Location latestLocation() {
        if (!locations().isEmpty()) {
            return locations().get(locations().size() - 1);
        }
        return null;
    }

    /**
     * Incidents without mountain rescue ask the area for a configuration over the list 0, 1.
     * Mountain rescue incidents use the area's separate mountainRescueConfiguration.
     */
    public Configurative configuration() {
        if (!isMountainRescue()) {
            return area().configurationFor(Arrays.asList(0, 1));
        }
        return area().mountainRescueConfiguration();
    }
}
