/*
 * Defines the read-only shape of a geocode result: three descriptive strings, a latitude/longitude
 * pair and a location string. typeAdapter returns a new Gson adapter, bound to the given Gson, on
 * each call.
 */
package app.maps;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Result of a maps-geocode request.
 */
public abstract class GeocodeResult {
  public abstract String getName();

  public abstract String getLabel();

  public abstract String getType();

  public abstract double getLatitude();

  public abstract double getLongitude();

  public abstract String getLocation();

  public static TypeAdapter typeAdapter(Gson gson) {
    return new AutoValueGeocodeResult.GeocodeResultTypeAdapter(gson);
  }
}
