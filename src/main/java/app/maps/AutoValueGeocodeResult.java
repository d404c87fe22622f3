/*
 * Gives GeocodeResult a concrete final class and a Gson TypeAdapter that converts results to and
 * from JSON objects. write emits the six properties in a fixed order: name, label, type, latitude,
 * longitude, location. read accepts them in any order and builds a new AutoValueGeocodeResult once
 * the object ends. Both directions share two adapters, one for strings and one for doubles,
 * fetched from Gson on first use and then kept on the adapter instance.
 */
package app.maps;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonToken;
import e4.c_2;

import java.io.IOException;

/**
 * Concrete {@link GeocodeResult} with its Gson type adapter.
 */
final class AutoValueGeocodeResult extends BaseGeocodeResult {
  /**
   * Passes every value straight to the base class, which rejects a null name.
   */
  AutoValueGeocodeResult(
      String name,
      String label,
      String type,
      double latitude,
      double longitude,
      String location) {
    super(name, label, type, latitude, longitude, location);
  }

  /**
   * One instance serves any number of reads and writes, reusing the adapters it has cached.
   */
  static final class GeocodeResultTypeAdapter extends TypeAdapter<GeocodeResult> {

    private final Gson gson;

    /**
     * Left null until a string or double field is first read or written; volatile makes a stored
     * adapter visible to other threads using the same instance.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    GeocodeResultTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, GeocodeResult object) throws IOException { c_2 jsonWriter = c_2.of(writer);
      if (object == null) {
        jsonWriter.A();
        return;
      }
      jsonWriter.e();
      jsonWriter.y("name");
      if (object.getName() == null) {
        jsonWriter.A();
      } else {
        // The first string field looks up Gson's String adapter and caches it, so later string
        // fields in this and later calls skip the lookup.
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.y("label");
      if (object.getLabel() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getLabel());
      }
      jsonWriter.y("type");
      if (object.getType() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getType());
      }
      jsonWriter.y("latitude");
      // Latitude and longitude are primitives, so they have no null branch and are always written;
      // each is boxed to Double for the adapter.
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getLatitude());
      jsonWriter.y("longitude");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getLongitude());
      jsonWriter.y("location");
      if (object.getLocation() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = this.gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.getLocation());
      }
      jsonWriter.l();
    }

    @Override
    public GeocodeResult read(com.google.gson.stream.JsonReader reader) throws IOException { e4.a_2 jsonReader = e4.a_2.of(reader);
      // A top-level JSON null reads back as a null result rather than an object.
      if (jsonReader.a0() == JsonToken.NULL) {
        jsonReader.V();
        return null;
      }
      jsonReader.c();
      String name = null;
      String label = null;
      String type = null;
      // A coordinate missing from the JSON stays 0.0, and a missing string stays null.
      double latitude = 0.0d;
      double longitude = 0.0d;
      String location = null;
      while (jsonReader.z()) {
        String jsonName = jsonReader.R();
        // An explicit JSON null for any key is consumed and skipped, so the local keeps its
        // default. For example, "latitude": null gives 0.0.
        if (jsonReader.a0() == JsonToken.NULL) {
          jsonReader.V();
          continue;
        }
        switch (jsonName) {
          case "name": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            name = adapter.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            label = adapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            type = adapter.read(jsonReader);
            continue;
          }
          case "latitude": {
            TypeAdapter<Double> adapter = this.doubleAdapter;
            if (adapter == null) {
              this.doubleAdapter = adapter = this.gson.getAdapter(Double.class);
            }
            // The returned Double is unboxed into the primitive. The null-token check above keeps
            // JSON nulls from reaching this point.
            latitude = adapter.read(jsonReader);
            continue;
          }
          case "longitude": {
            TypeAdapter<Double> adapter = this.doubleAdapter;
            if (adapter == null) {
              this.doubleAdapter = adapter = this.gson.getAdapter(Double.class);
            }
            longitude = adapter.read(jsonReader);
            continue;
          }
          case "location": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = this.gson.getAdapter(String.class);
            }
            location = adapter.read(jsonReader);
            continue;
          }
          // Any key other than the six known ones takes this branch and assigns no field.
          default:
            jsonReader.r0();
        }
      }
      jsonReader.l();
      // If "name" was absent or null, name is still null here, and the base constructor throws
      // NullPointerException("Null name").
      return new AutoValueGeocodeResult(name, label, type, latitude, longitude, location);
    }

    @Override
    public String toString() {
      // Uses the same "MapsGeocodeResult" label as the value class's toString.
      return "TypeAdapter(" + "MapsGeocodeResult" + ")";
    }
  }
}
