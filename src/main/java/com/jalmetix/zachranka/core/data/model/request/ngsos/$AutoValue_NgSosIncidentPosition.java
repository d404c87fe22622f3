/*
 * Converts a position fix to and from JSON: latitude, longitude, accuracy and altitude as
 * BigDecimal, and a capture time as DateTime. The nested adapter looks up both delegates from its
 * Gson instance on first use and caches them. write emits the five keys in a fixed order with
 * explicit nulls. read fills locals in any key order before building one
 * AutoValue_NgSosIncidentPosition. The date property travels under the key "captureAtUtc".
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import datetime.DateTime;
import java.math.BigDecimal;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of NgSosIncidentPosition: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_NgSosIncidentPosition extends $$AutoValue_NgSosIncidentPosition {

  $AutoValue_NgSosIncidentPosition(java.math.BigDecimal latitude, java.math.BigDecimal longitude, DateTime date, java.math.BigDecimal accuracy, java.math.BigDecimal altitude) {
    super(latitude, longitude, date, accuracy, altitude);
  }

  /**
   * All four numeric values share one BigDecimal delegate, so the adapter keeps only two cached
   * delegates.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentPosition> {
    private final Gson gson;
    private volatile TypeAdapter<java.math.BigDecimal> mathBigDecimalAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<java.math.BigDecimal> mathBigDecimalAdapter() {
      TypeAdapter<java.math.BigDecimal> a = mathBigDecimalAdapter;
      if (a == null) {
        mathBigDecimalAdapter = a = gson.getAdapter(java.math.BigDecimal.class);
      }
      return a;
    }

    /**
     * The DateTime delegate is whatever this Gson instance returns for that class, so that
     * adapter, not this one, decides the JSON form of the capture time.
     */
    private TypeAdapter<DateTime> dateTimeAdapter() {
      TypeAdapter<DateTime> a = dateTimeAdapter;
      if (a == null) {
        dateTimeAdapter = a = gson.getAdapter(DateTime.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentPosition object) throws IOException {
      // A null position is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        // BigDecimal keeps a coordinate such as 50.0755 exactly as given instead of rounding it
        // through a double.
        mathBigDecimalAdapter().write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        mathBigDecimalAdapter().write(jsonWriter, object.longitude());
      }
      // date is written under "captureAtUtc", and read maps that key back to date.
      jsonWriter.name("captureAtUtc");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.date());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        mathBigDecimalAdapter().write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        mathBigDecimalAdapter().write(jsonWriter, object.altitude());
      }
      jsonWriter.endObject();
    }

    @Override
    public NgSosIncidentPosition read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the position returns null after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.math.BigDecimal latitude = null;
      java.math.BigDecimal longitude = null;
      DateTime date = null;
      java.math.BigDecimal accuracy = null;
      java.math.BigDecimal altitude = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so {"latitude":null} leaves latitude null, just as
        // an absent key would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "latitude":
            latitude = mathBigDecimalAdapter().read(jsonReader);
            break;
          case "longitude":
            longitude = mathBigDecimalAdapter().read(jsonReader);
            break;
          case "captureAtUtc":
            date = dateTimeAdapter().read(jsonReader);
            break;
          case "accuracy":
            accuracy = mathBigDecimalAdapter().read(jsonReader);
            break;
          case "altitude":
            altitude = mathBigDecimalAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with any nested value, including a key named "date", since
            // only "captureAtUtc" fills the date.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor order: latitude, longitude, date, accuracy, altitude.
      return new AutoValue_NgSosIncidentPosition(latitude, longitude, date, accuracy, altitude);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NgSosIncidentPosition)";
    }
  }
}
