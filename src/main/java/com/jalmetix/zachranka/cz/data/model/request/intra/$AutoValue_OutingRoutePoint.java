/*
 * Converts OutingRoutePoint objects to and from JSON objects with the keys name and datetime. The
 * adapter lazily fetches a String adapter and a g_2 adapter from the supplied Gson, so how the
 * datetime value looks in JSON depends entirely on the adapter that Gson holds for g_2. read
 * returns null for a JSON null and otherwise builds AutoValue_OutingRoutePoint from whatever keys
 * were present.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import bm.g_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of OutingRoutePoint: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_OutingRoutePoint extends $$AutoValue_OutingRoutePoint {

  $AutoValue_OutingRoutePoint(String name, g_2 dateTime) {
    super(name, dateTime);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OutingRoutePoint> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<g_2> g2Adapter;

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
     * Like stringAdapter, this reads the volatile field once into a local, so a concurrent first
     * call still returns a non-null adapter.
     */
    private TypeAdapter<g_2> g2Adapter() {
      TypeAdapter<g_2> a = g2Adapter;
      if (a == null) {
        g2Adapter = a = gson.getAdapter(g_2.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePoint object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.name());
      }
      // The JSON key is all lower case, datetime, while the accessor is dateTime; read matches the
      // same lower-case key.
      jsonWriter.name("datetime");
      if (object.dateTime() == null) {
        jsonWriter.nullValue();
      } else {
        g2Adapter().write(jsonWriter, object.dateTime());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutingRoutePoint read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      g_2 dateTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed so the field keeps its null default; an object with only
        // unknown keys yields a point with both fields null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "datetime":
            dateTime = g2Adapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutingRoutePoint(name, dateTime);
    }

    @Override
    public String toString() {
      return "TypeAdapter(OutingRoutePoint)";
    }
  }
}
