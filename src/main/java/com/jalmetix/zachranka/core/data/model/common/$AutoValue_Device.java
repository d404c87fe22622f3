/*
 * Adds a Gson TypeAdapter for Device that writes all nine fields as a JSON object in a fixed key
 * order and reads them back in any order. Delegate adapters for Double, Language, String, Platform
 * and ConnectionType come from the Gson instance when first needed and are cached in volatile
 * fields, with one String adapter serving appVersion, systemVersion, uuid, model and
 * mobileServices. read gathers values into locals, skips nulls and unknown keys, then passes them
 * all to AutoValue_Device, so the holder's null checks decide whether the JSON was complete.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.model.Language;
import app.model.ConnectionType;
import app.model.Platform;

import java.io.IOException;

abstract class $AutoValue_Device extends $$AutoValue_Device {

  $AutoValue_Device(
      Double battery,
      Language language,
      String appVersion,
      String systemVersion,
      Platform platform,
      String uuid,
      String model,
      ConnectionType networkType,
      String mobileServices) {
    super(battery,
        language,
        appVersion,
        systemVersion,
        platform,
        uuid,
        model,
        networkType,
        mobileServices);
  }

  /**
   * One instance serves both directions and keeps no per-call state beyond the cached delegates,
   * so write and read can share it.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Device> {

    private final Gson gson;
    /**
     * Each cache starts null and is filled the first time its type is needed, by write or read
     * alike.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    /**
     * Shared by five fields, so the first String field written or read fills it for the others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Platform> platformAdapter;
    private volatile TypeAdapter<ConnectionType> networkTypeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Device" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, Device object) throws IOException {
      // A null Device is written as JSON null, matching read, which returns null for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this order: battery, language, appVersion, systemVersion, platform,
      // uuid, model, networkType, mobileServices.
      jsonWriter.beginObject();
      jsonWriter.name("battery");
      // Each field writes JSON null when its accessor returns null; values built by the holder
      // never do, but another Device implementation might.
      if (object.battery() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.battery());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Language> language_adapter = this.languageAdapter;
        if (language_adapter == null) {
          this.languageAdapter = language_adapter = this.gson.getAdapter(Language.class);
        }
        language_adapter.write(jsonWriter, object.language());
      }
      jsonWriter.name("appVersion");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        // Rereading the field picks up an adapter cached by an earlier field in this same call.
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("systemVersion");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Platform> platform_adapter = this.platformAdapter;
        if (platform_adapter == null) {
          this.platformAdapter = platform_adapter = this.gson.getAdapter(Platform.class);
        }
        platform_adapter.write(jsonWriter, object.platform());
      }
      jsonWriter.name("uuid");
      if (object.uuid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.uuid());
      }
      jsonWriter.name("model");
      if (object.model() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.model());
      }
      jsonWriter.name("networkType");
      if (object.networkType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ConnectionType> networkType_adapter = this.networkTypeAdapter;
        if (networkType_adapter == null) {
          // ConnectionType is cached under the name networkTypeAdapter; its written form is
          // whatever the Gson adapter for that type produces.
          this.networkTypeAdapter = networkType_adapter = this.gson.getAdapter(ConnectionType.class);
        }
        networkType_adapter.write(jsonWriter, object.networkType());
      }
      jsonWriter.name("mobileServices");
      if (object.mobileServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mobileServices());
      }
      jsonWriter.endObject();
    }

    @Override
    public Device read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start null, so any key missing from the JSON leaves its field null.
      Double battery = null;
      Language language = null;
      String appVersion = null;
      String systemVersion = null;
      Platform platform = null;
      String uuid = null;
      String model = null;
      ConnectionType networkType = null;
      String mobileServices = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed before the switch and counts as absent; without this the
        // delegate adapters would be asked to read a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively; if a key repeats, the later value replaces the
        // earlier one.
        switch (_name) {
          case "battery": {
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            // The value is kept as a boxed Double, so a battery of 0.85 stays 0.85 after a write
            // and read round trip.
            battery = double_adapter.read(jsonReader);
            break;
          }
          case "language": {
            TypeAdapter<Language> language_adapter = this.languageAdapter;
            if (language_adapter == null) {
              this.languageAdapter = language_adapter = this.gson.getAdapter(Language.class);
            }
            language = language_adapter.read(jsonReader);
            break;
          }
          case "appVersion": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
            }
            appVersion = string_adapter.read(jsonReader);
            break;
          }
          case "systemVersion": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
            }
            systemVersion = string_adapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<Platform> platform_adapter = this.platformAdapter;
            if (platform_adapter == null) {
              this.platformAdapter = platform_adapter = this.gson.getAdapter(Platform.class);
            }
            platform = platform_adapter.read(jsonReader);
            break;
          }
          case "uuid": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
            }
            uuid = string_adapter.read(jsonReader);
            break;
          }
          case "model": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
            }
            model = string_adapter.read(jsonReader);
            break;
          }
          case "networkType": {
            TypeAdapter<ConnectionType> networkType_adapter = this.networkTypeAdapter;
            if (networkType_adapter == null) {
              this.networkTypeAdapter = networkType_adapter = this.gson.getAdapter(ConnectionType.class);
            }
            networkType = networkType_adapter.read(jsonReader);
            break;
          }
          case "mobileServices": {
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = this.gson.getAdapter(String.class);
            }
            mobileServices = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so nested objects or
            // arrays under an unrecognized name do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any field still null makes the constructor throw NullPointerException naming the first
      // null field in parameter order; for example, an object with every key except model and uuid
      // fails with "Null uuid".
      return new AutoValue_Device(
          battery,
          language,
          appVersion,
          systemVersion,
          platform,
          uuid,
          model,
          networkType,
          mobileServices);
    }
  }

}
