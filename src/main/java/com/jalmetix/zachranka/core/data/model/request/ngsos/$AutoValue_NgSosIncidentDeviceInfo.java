/*
 * Converts a device description to and from a JSON object: five text fields plus a battery level
 * held as a BigDecimal. The nested adapter fetches Gson's String and BigDecimal adapters on first
 * use and reuses them. write always emits all six keys in a fixed order. read accepts them in any
 * order and skips nulls and unknown keys. Three properties use different JSON keys: identifier is
 * "deviceId", name is "deviceName" and networkType is "internetConnectionType".
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.math.BigDecimal;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of NgSosIncidentDeviceInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_NgSosIncidentDeviceInfo extends $$AutoValue_NgSosIncidentDeviceInfo {

  $AutoValue_NgSosIncidentDeviceInfo(String identifier, String name, java.math.BigDecimal batteryLevel, String system, String systemVersion, String networkType) {
    super(identifier, name, batteryLevel, system, systemVersion, networkType);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentDeviceInfo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<java.math.BigDecimal> mathBigDecimalAdapter;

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

    /**
     * Uses the same single-read caching as stringAdapter; a race on first use just fetches the
     * adapter twice.
     */
    private TypeAdapter<java.math.BigDecimal> mathBigDecimalAdapter() {
      TypeAdapter<java.math.BigDecimal> a = mathBigDecimalAdapter;
      if (a == null) {
        mathBigDecimalAdapter = a = gson.getAdapter(java.math.BigDecimal.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentDeviceInfo object) throws IOException {
      // A null device becomes JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("deviceId");
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.identifier());
      }
      jsonWriter.name("deviceName");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.name());
      }
      jsonWriter.name("batteryLevel");
      // BigDecimal keeps the level exactly as given, so a value of 0.85 is written as 0.85 with no
      // binary rounding.
      if (object.batteryLevel() == null) {
        jsonWriter.nullValue();
      } else {
        // The JSON form is a number, produced by Gson's BigDecimal adapter from the value's
        // decimal text.
        mathBigDecimalAdapter().write(jsonWriter, object.batteryLevel());
      }
      jsonWriter.name("system");
      if (object.system() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.system());
      }
      jsonWriter.name("systemVersion");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.systemVersion());
      }
      // networkType goes out under "internetConnectionType", and read maps that key back to
      // networkType.
      jsonWriter.name("internetConnectionType");
      if (object.networkType() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.networkType());
      }
      jsonWriter.endObject();
    }

    @Override
    public NgSosIncidentDeviceInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key absent from the input leaves its local null, and the object is built with that null.
      String identifier = null;
      String name = null;
      java.math.BigDecimal batteryLevel = null;
      String system = null;
      String systemVersion = null;
      String networkType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so it never reaches the delegates.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceId":
            identifier = stringAdapter().read(jsonReader);
            break;
          case "deviceName":
            name = stringAdapter().read(jsonReader);
            break;
          case "batteryLevel":
            // Gson's built-in BigDecimal adapter accepts either a number or a numeric string, so
            // both 0.5 and "0.5" work. Text that is not a decimal throws JsonSyntaxException and
            // aborts the read.
            batteryLevel = mathBigDecimalAdapter().read(jsonReader);
            break;
          case "system":
            system = stringAdapter().read(jsonReader);
            break;
          case "systemVersion":
            systemVersion = stringAdapter().read(jsonReader);
            break;
          case "internetConnectionType":
            networkType = stringAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped along with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_NgSosIncidentDeviceInfo(identifier, name, batteryLevel, system, systemVersion, networkType);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NgSosIncidentDeviceInfo)";
    }
  }
}
