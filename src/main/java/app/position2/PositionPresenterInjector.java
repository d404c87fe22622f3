/*
 * Static setters that assign the presenter's package-private collaborator fields after
 * construction, as PositionPresenterFactory does in get. Field names do not always match the
 * types: precisionFormatter takes an EmergencyPhoneResolver and gpsFormatter takes a
 * SettingsStore. No setter checks for null, and each assignment replaces any earlier value.
 */
package app.position2;

import app.emergency2.EmergencyPhoneResolver;
import app.location.SettingsStore;
import app.resources.ResourceHelper;

import format.AddressFormatter;
import format.CoordinateFormatter;
import format.DistanceFormatter;

public abstract class PositionPresenterInjector {

  public static void setAddressFormatter(PositionPresenter positionPresenter,
      AddressFormatter addressFormatter) {
    positionPresenter.addressFormatter = addressFormatter;
  }

  public static void setFormatter(PositionPresenter positionPresenter,
      DistanceFormatter formatter) {
    positionPresenter.formatter = formatter;
  }

  /**
   * Supplies the emergency-number row in buildInfoRows.
   */
  public static void setPrecisionFormatter(PositionPresenter positionPresenter,
      EmergencyPhoneResolver precisionFormatter) {
    positionPresenter.precisionFormatter = precisionFormatter;
  }

  public static void setCoordinateFormatter(PositionPresenter positionPresenter,
      CoordinateFormatter coordinateFormatter) {
    positionPresenter.coordinateFormatter = coordinateFormatter;
  }

  public static void setResources(PositionPresenter positionPresenter, ResourceHelper resources) {
    positionPresenter.resources = resources;
  }

  /**
   * Supplies the high-accuracy row in buildInfoRows.
   */
  public static void setGpsFormatter(PositionPresenter positionPresenter,
      SettingsStore gpsFormatter) {
    positionPresenter.gpsFormatter = gpsFormatter;
  }

}
