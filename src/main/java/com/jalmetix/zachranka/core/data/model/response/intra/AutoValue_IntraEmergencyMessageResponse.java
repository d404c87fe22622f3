/*
 * Reads and writes IntraEmergencyMessageResponse JSON with Gson by hand and builds the concrete
 * instance that the parent class validates. The nested adapter streams one JSON object per value,
 * mapping fixed key strings to the thirteen fields, and fetches the String, Double and DateTime
 * adapters from the shared Gson instance the first time each is needed, then reuses them. Reading
 * gathers values into locals and calls the constructor only after the closing brace, so every
 * required-field check happens once, at the end.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import datetime.DateTime;

final class AutoValue_IntraEmergencyMessageResponse extends $AutoValue_IntraEmergencyMessageResponse {

  /**
   * Adds nothing of its own; all null checks run in the parent constructor.
   */
  AutoValue_IntraEmergencyMessageResponse(
      String deviceId,
      String deviceName,
      String appVersion,
      String systemVersion,
      String platform,
      DateTime received,
      Double latitude,
      Double longitude,
      Double batteryLevel,
      Double altitude,
      DateTime locationUpdated,
      Double accuracy,
      String userLanguage) {
    super(
        deviceId,
        deviceName,
        appVersion,
        systemVersion,
        platform,
        received,
        latitude,
        longitude,
        batteryLevel,
        altitude,
        locationUpdated,
        accuracy,
        userLanguage);
  }

  /**
   * One delegate adapter serves every field of a given JSON type, and the adapter holds no
   * per-message state, so one instance can be reused across calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<IntraEmergencyMessageResponse> {

    /**
     * Source of the delegate adapters, so whatever adapter this Gson holds for DateTime decides
     * how timestamps look in the JSON.
     */
    private final Gson gson;
    /**
     * Cached lazily; volatile makes a cached adapter visible to other threads, and two threads
     * that both find it null each look it up, the later write replacing the earlier.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    /**
     * Nothing is fetched here; every lookup waits until a field of that type is first written or
     * read.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the keys in a fixed order, each followed by its value or JSON null; a null object
     * writes a bare JSON null instead of an object. The per-accessor null checks cover
     * implementations other than this class, since the constructor here already rules out nulls
     * except deviceName.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IntraEmergencyMessageResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // device_id goes first, but read does not depend on this order because it matches keys by
      // name.
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local so the null check and the write use the same
        // adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.platform());
      }
      jsonWriter.name("received");
      if (object.received() == null) {
        jsonWriter.nullValue();
      } else {
        // Fetched once and shared by received and location_updated.
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, object.received());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        // One Double adapter serves latitude, longitude, battery_level, altitude and accuracy.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("battery_level");
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("altitude");
      if (object.altitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.altitude());
      }
      jsonWriter.name("location_updated");
      if (object.locationUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, object.locationUpdated());
      }
      jsonWriter.name("accuracy");
      if (object.accuracy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.accuracy());
      }
      // The key is language, matching the @SerializedName on userLanguage.
      jsonWriter.name("language");
      if (object.userLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.userLanguage());
      }
      // Closes the object after the last key, language.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise expects an object, and beginObject fails on any
     * other token.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IntraEmergencyMessageResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null so a key absent from the JSON stays null and is caught by the
      // constructor at the end.
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      DateTime received = null;
      Double latitude = null;
      Double longitude = null;
      Double batteryLevel = null;
      Double altitude = null;
      DateTime locationUpdated = null;
      Double accuracy = null;
      String userLanguage = null;
      // Loops over every name/value pair until the object's closing brace; values are stored, not
      // checked, until the loop ends.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, leaving the field null as if the key were
        // missing; e.g. "device_name": null is accepted, but "latitude": null makes construction
        // fail.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is by exact, case-sensitive key; if a key appears twice, the later value
        // overwrites the earlier.
        switch (_name) {
          case "device_id": {
            // Each case fetches its adapter lazily in the same way as write, so reading before any
            // write also fills the cache.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceId = stringAdapter.read(jsonReader);
            continue;
          }
          case "device_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceName = stringAdapter.read(jsonReader);
            continue;
          }
          case "app_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            appVersion = stringAdapter.read(jsonReader);
            continue;
          }
          case "system_version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            systemVersion = stringAdapter.read(jsonReader);
            continue;
          }
          case "platform": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            platform = stringAdapter.read(jsonReader);
            continue;
          }
          case "received": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
            }
            received = dateTimeAdapter.read(jsonReader);
            continue;
          }
          case "latitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            latitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "longitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            longitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "battery_level": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            batteryLevel = doubleAdapter.read(jsonReader);
            continue;
          }
          case "altitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            altitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "location_updated": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              this.dateTimeAdapter = dateTimeAdapter = gson.getAdapter(DateTime.class);
            }
            locationUpdated = dateTimeAdapter.read(jsonReader);
            continue;
          }
          case "accuracy": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            accuracy = doubleAdapter.read(jsonReader);
            continue;
          }
          case "language": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            userLanguage = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before building, so the reader is left just past this object.
      jsonReader.endObject();
      // Throws NullPointerException naming the first missing required field in constructor order,
      // e.g. JSON lacking both platform and accuracy fails with "Null platform"; only deviceName
      // may be absent.
      return new AutoValue_IntraEmergencyMessageResponse(
          deviceId,
          deviceName,
          appVersion,
          systemVersion,
          platform,
          received,
          latitude,
          longitude,
          batteryLevel,
          altitude,
          locationUpdated,
          accuracy,
          userLanguage);
    }

    @Override
    public String toString() {
      // Names the handled type only, without the Gson instance or cached adapters.
      return "TypeAdapter(" + "IntraEmergencyMessageResponse" + ")";
    }
  }
}
