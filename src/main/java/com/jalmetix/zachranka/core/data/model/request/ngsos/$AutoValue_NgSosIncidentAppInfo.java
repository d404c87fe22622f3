/*
 * Adds Gson JSON conversion for the app-info part of an incident request. The constructor passes
 * its four strings straight to the superclass. The nested adapter writes them as a JSON object
 * with keys code, type, version and language, and reads such an object back into an
 * AutoValue_NgSosIncidentAppInfo. One cached String adapter serves all four properties, and
 * whichever property is handled first obtains it from Gson.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NgSosIncidentAppInfo extends $$AutoValue_NgSosIncidentAppInfo {

  /**
   * All four parameters are String, so order alone ties each to its field. Swapping region and
   * type would compile but mislabel both.
   */
  $AutoValue_NgSosIncidentAppInfo(
      final String region,
      final String type,
      final String version,
      final String language) {
    super(
        region,
        type,
        version,
        language);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentAppInfo> {

    private final Gson gson;
    /**
     * Filled lazily on first use and shared by every property. volatile makes it visible across
     * threads, and a race only causes a repeated getAdapter call.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final NgSosIncidentAppInfo object)
        throws IOException {
      // A null app info is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // region is written under the key code, not region. read maps code back to region, so both
      // sides must change together.
      jsonWriter.name("code");
      // Null properties become explicit JSON nulls, so all four keys are always present in the
      // written object.
      if (object.region() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.region());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("version");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.version());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.language());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NgSosIncidentAppInfo read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object returns null after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each value stays null unless its key appears with a non-null value. An object holding only
      // type leaves region, version and language null.
      String region = null;
      String type = null;
      String version = null;
      String language = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, which keeps the local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only these four exact, case-sensitive keys are recognised. A member named region, for
        // instance, is skipped by default.
        switch (_name) {
          case "code": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            region = string_adapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            continue;
          }
          case "version": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            version = string_adapter.read(jsonReader);
            continue;
          }
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            language = string_adapter.read(jsonReader);
            continue;
          }
          // skipValue discards the whole value, nested or not, so the loop stays aligned on the
          // next member name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Constructor order is region, type, version, language. A key seen twice contributes only
      // its last value.
      return new AutoValue_NgSosIncidentAppInfo(region, type, version, language);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("NgSosIncidentAppInfo").append(")").toString();
    }
  }
}
