/*
 * Adds a Gson TypeAdapter that writes a Location as a JSON object with the keys latitude,
 * longitude, accuracy, altitude and date, and reads such an object back. One cached Double adapter
 * serves all four numeric fields and a second cache holds the adapter for g_2, both fetched lazily
 * from the Gson instance. read collects values into nullable locals and hands them to
 * AutoValue_Location, whose construction rejects any missing one.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import yb.g_2;

abstract class $AutoValue_Location extends $$AutoValue_Location {

  $AutoValue_Location(
      Double latitude,
      Double longitude,
      Double accuracy,
      Double altitude,
      g_2 date) {
    super(latitude,
        longitude,
        accuracy,
        altitude,
        date);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Location> {

    private final Gson gson;
    /**
     * Filled on first use by whichever numeric field, in write or read, needs it first; the four
     * coordinates then share it.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Caches the adapter for g_2, used only for the date field.
     */
    private volatile TypeAdapter<g_2> dateTimeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Location" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, Location object) throws IOException {
      // A null Location becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Fields go out in a fixed order, but read matches on names, so key order in incoming JSON
      // does not matter.
      jsonWriter.name("latitude");
      // A null accessor writes JSON null, which only a Location implementation that allows null
      // values can produce.
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.accuracy());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.altitude());
      }
      jsonWriter.name("date");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<g_2> dateTime_adapter = this.dateTimeAdapter;
        if (dateTime_adapter == null) {
          this.dateTimeAdapter = dateTime_adapter = this.gson.getAdapter(g_2.class);
        }
        dateTime_adapter.write(jsonWriter, object.date());
      }
      jsonWriter.endObject();
    }

    @Override
    public Location read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start null, so an absent key leaves its field null.
      Double latitude = null;
      Double longitude = null;
      Double accuracy = null;
      Double altitude = null;
      g_2 date = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and treated as an absent key, so {"latitude":null} leaves
        // latitude null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Name matching is exact and case-sensitive, so "Latitude" falls to the default branch and
        // is skipped.
        switch (_name) {
          case "latitude": {
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            latitude = double_adapter.read(jsonReader);
            break;
          }
          case "longitude": {
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            longitude = double_adapter.read(jsonReader);
            break;
          }
          case "accuracy": {
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            accuracy = double_adapter.read(jsonReader);
            break;
          }
          case "altitude": {
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            altitude = double_adapter.read(jsonReader);
            break;
          }
          case "date": {
            TypeAdapter<g_2> dateTime_adapter = this.dateTimeAdapter;
            if (dateTime_adapter == null) {
              this.dateTimeAdapter = dateTime_adapter = this.gson.getAdapter(g_2.class);
            }
            date = dateTime_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys and their values are skipped; a repeated known key overwrites the
            // earlier value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction throws NullPointerException if any of the five values is still null; for
      // example, an object with only latitude and longitude fails with "Null accuracy", the first
      // missing field in parameter order.
      return new AutoValue_Location(
          latitude,
          longitude,
          accuracy,
          altitude,
          date);
    }
  }

}
