/*
 * Adds a Gson TypeAdapter that turns AppMetadata into a JSON object with the keys version,
 * installedVersion and updated, and reads such an object back. Delegate adapters for Integer and
 * DateTime are fetched from the Gson instance on first use and kept in volatile fields shared by
 * write and read. Reading builds the result through AutoValue_AppMetadata, so the holder's null
 * check on updated still applies.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import datetime.DateTime;

abstract class $AutoValue_AppMetadata extends $$AutoValue_AppMetadata {

  $AutoValue_AppMetadata(
      int version,
      int installedVersion,
      DateTime updated) {
    super(version,
        installedVersion,
        updated);
  }

  /**
   * The Gson instance passed in decides, through its registered adapters, how DateTime is written
   * and read.
   */
  static final class GsonTypeAdapter extends TypeAdapter<AppMetadata> {

    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AppMetadata" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, AppMetadata object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("version");
      // Looked up lazily and cached; concurrent first calls may both call getAdapter, and the
      // volatile write lets later calls see the stored adapter.
      TypeAdapter<Integer> integer_adapter = this.intAdapter;
      if (integer_adapter == null) {
        this.intAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.version());
      jsonWriter.name("installedVersion");
      integer_adapter = this.intAdapter;
      if (integer_adapter == null) {
        this.intAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
      }
      integer_adapter.write(jsonWriter, object.installedVersion());
      jsonWriter.name("updated");
      if (object.updated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTime_adapter = this.dateTimeAdapter;
        if (dateTime_adapter == null) {
          this.dateTimeAdapter = dateTime_adapter = this.gson.getAdapter(DateTime.class);
        }
        dateTime_adapter.write(jsonWriter, object.updated());
      }
      jsonWriter.endObject();
    }

    @Override
    public AppMetadata read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these defaults: an absent or null version or installedVersion becomes 0,
      // and an absent or null updated stays null, so the constructor then throws
      // NullPointerException "Null updated"; for example {"version":3} fails that way.
      int version = 0;
      int installedVersion = 0;
      DateTime updated = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and treated like an absent key, leaving the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "version": {
            TypeAdapter<Integer> integer_adapter = this.intAdapter;
            if (integer_adapter == null) {
              this.intAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            version = integer_adapter.read(jsonReader);
            break;
          }
          case "installedVersion": {
            TypeAdapter<Integer> integer_adapter = this.intAdapter;
            if (integer_adapter == null) {
              this.intAdapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            installedVersion = integer_adapter.read(jsonReader);
            break;
          }
          case "updated": {
            TypeAdapter<DateTime> dateTime_adapter = this.dateTimeAdapter;
            if (dateTime_adapter == null) {
              this.dateTimeAdapter = dateTime_adapter = this.gson.getAdapter(DateTime.class);
            }
            updated = dateTime_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects, and a repeated known key
            // overwrites the earlier value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppMetadata(
          version,
          installedVersion,
          updated);
    }
  }

}
