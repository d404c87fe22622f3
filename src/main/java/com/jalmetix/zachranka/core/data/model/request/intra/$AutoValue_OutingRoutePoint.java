/*
 * Serializes OutingRoutePoint, a named, timestamped coordinate, as a JSON object with the keys
 * name, datetime, latitude and longitude. GsonTypeAdapter lazily takes the String, DateTime and
 * Double adapters from its Gson, so the timestamp format is whatever that Gson's DateTime adapter
 * produces. write emits all four keys in fixed order, and read accepts any order and constructs
 * AutoValue_OutingRoutePoint.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import datetime.DateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of OutingRoutePoint: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_OutingRoutePoint extends $$AutoValue_OutingRoutePoint {

  /**
   * The positional order of name, dateTime, latitude and longitude must match the call at the end
   * of read.
   */
  $AutoValue_OutingRoutePoint(String name, DateTime dateTime, Double latitude, Double longitude) {
    super(name, dateTime, latitude, longitude);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OutingRoutePoint> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    /**
     * Coordinates are boxed Double rather than double, so a point can lack a position, and that
     * case is written as null.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<DateTime> dateTimeAdapter() {
      TypeAdapter<DateTime> a = dateTimeAdapter;
      if (a == null) {
        dateTimeAdapter = a = gson.getAdapter(DateTime.class);
      }
      return a;
    }

    private TypeAdapter<Double> doubleAdapter() {
      TypeAdapter<Double> a = doubleAdapter;
      if (a == null) {
        doubleAdapter = a = gson.getAdapter(Double.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePoint object) throws IOException {
      // A null point is written as a JSON null, and read returns null for it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.name());
      }
      // The JSON key is "datetime" in lower case, while the property is dateTime.
      jsonWriter.name("datetime");
      if (object.dateTime() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.dateTime());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        // Goes through Gson's Double adapter, which decides how non-finite values such as NaN are
        // handled.
        doubleAdapter().write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        doubleAdapter().write(jsonWriter, object.longitude());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutingRoutePoint read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      DateTime dateTime = null;
      Double latitude = null;
      Double longitude = null;
      // Each property starts at null, so any key that is absent stays null in the built point,
      // coordinates included.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and the property left null, the same result as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "datetime":
            dateTime = dateTimeAdapter().read(jsonReader);
            break;
          case "latitude":
            latitude = doubleAdapter().read(jsonReader);
            break;
          case "longitude":
            longitude = doubleAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with their whole value, nested content included.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key repeats, the last value read for it is the one passed on.
      return new AutoValue_OutingRoutePoint(name, dateTime, latitude, longitude);
    }

    @Override
    public String toString() {
      return "TypeAdapter(OutingRoutePoint)";
    }
  }
}
