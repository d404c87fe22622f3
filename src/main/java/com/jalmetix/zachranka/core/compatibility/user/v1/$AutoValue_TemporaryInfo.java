/*
 * Converts TemporaryInfo values to and from JSON objects with the keys "text" and "valid_until"
 * through a nested Gson TypeAdapter. The adapter keeps the Gson instance it was built with and
 * asks it for the String and DateTime adapters only on first use, caching them in fields that
 * write and read share. write follows each key with either the value or a null, and read accepts
 * the keys in any order, treats a JSON null the same as a missing key and builds an
 * AutoValue_TemporaryInfo from what it found.
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import datetime.DateTime;

import java.io.IOException;

abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {

  $AutoValue_TemporaryInfo(String text, DateTime validUntil) {
    super(text, validUntil);
  }
  static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {
    private final Gson gson;
    /**
     * Caches the DateTime adapter from Gson and stays null until a non-null valid_until is first
     * written or read; volatile makes an adapter stored by one thread visible to the others.
     */
    private volatile TypeAdapter<DateTime> localDateTime_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TemporaryInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field into a local once; if two threads race on first use, each may fetch from
        // Gson and store, and each then uses the adapter it fetched.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("valid_until");
      if (object.validUntil() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = this.gson.getAdapter(DateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.validUntil());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TemporaryInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null TemporaryInfo, which matches write turning a null object into
      // nullValue().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      DateTime validUntil = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed and the key skipped, so the local keeps its initial null;
        // {"text":null} ends with text null, the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            text = string_adapter.read(jsonReader);
            continue;
          }
          case "valid_until": {
            TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = this.gson.getAdapter(DateTime.class);
            }
            validUntil = localDateTime_adapter.read(jsonReader);
            continue;
          }
          // The value of an unknown key is skipped, including a nested object or array, so the
          // reader stays on the next key. A repeated known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Either argument may be null here when its key was missing or null in the input.
      return new AutoValue_TemporaryInfo(text, validUntil);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TemporaryInfo" + ")";
    }
  }
}
