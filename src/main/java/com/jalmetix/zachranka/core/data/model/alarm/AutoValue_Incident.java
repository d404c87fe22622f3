/*
 * Implements Incident's withX methods. Each one returns a new AutoValue_Incident that takes the
 * one passed value and copies the other seven from the current instance through its accessors.
 * None of these methods assigns to the current instance, so callers such as Incident.init can
 * chain them, with each step producing a fresh object.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.List;

import app.location.Address2;

import datetime.DateTime;

final class AutoValue_Incident extends $AutoValue_Incident {
  /**
   * The constructor is package-private. Incident.create and the Gson adapter's read build
   * instances through it.
   */
  AutoValue_Incident(
      String identifier,
      List<Location> locations,
      Address2 area,
      DeafOptions deafOptions,
      Boolean isUpdateAllowed,
      Boolean isMountainRescue,
      DateTime created,
      DateTime updated) {
    super(identifier, locations, area, deafOptions, isUpdateAllowed, isMountainRescue, created, updated);
  }

  /**
   * The arguments must stay in the parent constructor's order: identifier, locations, area,
   * deafOptions, isUpdateAllowed, isMountainRescue, created, updated. Mixing up the two Booleans
   * or the two DateTimes still compiles.
   */
  @Override
  public final Incident withArea(Address2 area) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        area,
        this.deafOptions(),
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        this.created(),
        this.updated());
  }

  @Override
  public final Incident withCreated(DateTime created) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        this.area(),
        this.deafOptions(),
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        created,
        this.updated());
  }

  @Override
  public final Incident withDeafOptions(DeafOptions deafOptions) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        this.area(),
        deafOptions,
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        this.created(),
        this.updated());
  }

  @Override
  public final Incident withIdentifier(String identifier) {
    return new AutoValue_Incident(
        identifier,
        this.locations(),
        this.area(),
        this.deafOptions(),
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        this.created(),
        this.updated());
  }

  /**
   * Null is accepted, and only this one field is replaced. For example, withIsMountainRescue(true)
   * on a value from getDefault keeps its identifier, area and timestamps.
   */
  @Override
  public final Incident withIsMountainRescue(Boolean isMountainRescue) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        this.area(),
        this.deafOptions(),
        this.isUpdateAllowed(),
        isMountainRescue,
        this.created(),
        this.updated());
  }

  @Override
  public final Incident withIsUpdateAllowed(Boolean isUpdateAllowed) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        this.area(),
        this.deafOptions(),
        isUpdateAllowed,
        this.isMountainRescue(),
        this.created(),
        this.updated());
  }

  @Override
  public final Incident withLocations(List<Location> locations) {
    return new AutoValue_Incident(
        this.identifier(),
        locations,
        this.area(),
        this.deafOptions(),
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        this.created(),
        this.updated());
  }

  /**
   * Incident.update calls this after withLocations, so each update produces two new instances, and
   * only the second carries the new timestamp.
   */
  @Override
  public final Incident withUpdated(DateTime updated) {
    return new AutoValue_Incident(
        this.identifier(),
        this.locations(),
        this.area(),
        this.deafOptions(),
        this.isUpdateAllowed(),
        this.isMountainRescue(),
        this.created(),
        updated);
  }
}
