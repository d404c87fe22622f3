/*
 * Converts TemporaryInfo values to and from a JSON object with the keys "text" and "valid_until",
 * through the nested Gson TypeAdapter. Reading accepts the keys in any order and skips unknown
 * keys and null members. It then builds an AutoValue_TemporaryInfo from whatever it found, so a
 * missing key leaves that component null. Writing always emits both keys in a fixed order and
 * writes null for an absent component. The String and g_2 delegate adapters are fetched from the
 * Gson instance on first use and kept for later calls.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import yb.g_2;

abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {

  /**
   * Passes both components unchanged to the superclass constructor, in the same order that read()
   * uses when it creates an AutoValue_TemporaryInfo.
   */
  $AutoValue_TemporaryInfo(
      String text,
      g_2 validUntil) {
    super(text, validUntil);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {

    private final Gson gson;
    /**
     * Volatile so that an adapter stored by one thread is seen by the others. Two threads may both
     * look it up at first use, and the later store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<g_2> dateTimeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TemporaryInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      g_2 validUntil = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null member is consumed and ignored, so {"text": null} gives the same result as
        // leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            text = typeAdapter.read(jsonReader);
            break;
          }
          case "valid_until": {
            TypeAdapter<g_2> typeAdapter = this.dateTimeAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(g_2.class);
              this.dateTimeAdapter = typeAdapter;
            }
            validUntil = typeAdapter.read(jsonReader);
            break;
          }
          // An unknown key's value is skipped whole, including nested objects or arrays, so extra
          // fields do not stop the read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TemporaryInfo(
          text,
          validUntil);
    }

    @Override
    public void write(JsonWriter jsonWriter, TemporaryInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("valid_until");
      TypeAdapter<g_2> dateTimeAdapter = this.dateTimeAdapter;
      if (object.validUntil() == null) {
        jsonWriter.nullValue();
      } else {
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(g_2.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.validUntil());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TemporaryInfo" + ")";
    }
  }

}
