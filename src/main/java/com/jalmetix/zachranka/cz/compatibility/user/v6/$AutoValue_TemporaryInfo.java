/*
 * Converts TemporaryInfo to and from a JSON object with the keys text and validUntil through a
 * nested Gson TypeAdapter. On first use the adapter asks its Gson instance for the String and g_2
 * adapters and caches them. The write method emits both keys in a fixed order. The read method
 * accepts the keys in any order and builds an AutoValue_TemporaryInfo from what it found.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import bm.g_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of TemporaryInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {

  $AutoValue_TemporaryInfo(String text, g_2 validUntil) {
    super(text, validUntil);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<g_2> g_2Adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * This lookup is lazy and takes no lock. A thread that sees null fetches the adapter and
     * stores it; if two threads race, both fetch, and either stored value serves. The volatile
     * field makes the stored reference visible to other threads.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<g_2> g_2Adapter() {
      TypeAdapter<g_2> a = g_2Adapter;
      if (a == null) {
        g_2Adapter = a = gson.getAdapter(g_2.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, TemporaryInfo object) throws IOException {
      // A null object is written as JSON null rather than an empty object, which mirrors read
      // turning JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.text());
      }
      jsonWriter.name("validUntil");
      if (object.validUntil() == null) {
        jsonWriter.nullValue();
      } else {
        g_2Adapter().write(jsonWriter, object.validUntil());
      }
      jsonWriter.endObject();
    }

    @Override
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
        // A null value is consumed and skipped, so an explicit null and an absent key both leave
        // the property null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text":
            text = stringAdapter().read(jsonReader);
            break;
          case "validUntil":
            validUntil = g_2Adapter().read(jsonReader);
            break;
          // Unknown keys are skipped, and a repeated key overwrites the earlier value. For
          // example, {'text':'a','x':5,'text':'b'} yields text b and validUntil null.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_TemporaryInfo(text, validUntil);
    }

    @Override
    public String toString() {
      return "TypeAdapter(TemporaryInfo)";
    }
  }
}
