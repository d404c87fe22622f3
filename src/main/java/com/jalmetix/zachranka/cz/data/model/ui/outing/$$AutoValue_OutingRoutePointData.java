/*
 * Converts route points to and from JSON objects with the keys "name" and "location". The nested
 * adapter looks up Gson's adapters for String and g_2 on first use and caches them. It writes the
 * two keys in a fixed order, and on reading it builds the concrete AutoValue_OutingRoutePointData
 * from whichever keys it found.
 */
package com.jalmetix.zachranka.cz.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import yb.g_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of OutingRoutePointData: the adapter reads and writes every property under its JSON key.
abstract class $$AutoValue_OutingRoutePointData extends $$$AutoValue_OutingRoutePointData {

  $$AutoValue_OutingRoutePointData(String name, g_2 location) {
    super(name, location);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OutingRoutePointData> {
    private final Gson gson;
    /**
     * Filled lazily by the accessor below. Volatile, so a value stored by one thread is seen by
     * others; if two threads race, the lookup is just done twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<g_2> poiCategoryRoutingAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the field once into a local, so the null check and the return use the same value.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<g_2> poiCategoryRoutingAdapter() {
      TypeAdapter<g_2> a = poiCategoryRoutingAdapter;
      if (a == null) {
        poiCategoryRoutingAdapter = a = gson.getAdapter(g_2.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutingRoutePointData object) throws IOException {
      // A null point is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null property is written as an explicit null under its key, rather than being left out.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.getName());
      }
      jsonWriter.name("location");
      if (object.getLocation() == null) {
        jsonWriter.nullValue();
      } else {
        poiCategoryRoutingAdapter().write(jsonWriter, object.getLocation());
      }
      jsonWriter.endObject();
    }

    @Override
    public OutingRoutePointData read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null point, not a point whose fields are null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent keys leave these null, so reading {} gives a point with no name and no location.
      String name = null;
      g_2 location = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, which has the same effect as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "location":
            location = poiCategoryRoutingAdapter().read(jsonReader);
            break;
          // Unknown keys are skipped whole, including nested objects, so extra fields don't stop
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_OutingRoutePointData(name, location);
    }

    @Override
    public String toString() {
      return "TypeAdapter(OutingRoutePointData)";
    }
  }
}
