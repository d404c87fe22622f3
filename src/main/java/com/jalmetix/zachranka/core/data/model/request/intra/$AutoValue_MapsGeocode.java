/*
 * Maps MapsGeocode, a geocoding request of address, language and limit, to and from a JSON object
 * with the same three key names. GsonTypeAdapter looks up the String and Integer adapters lazily
 * from its Gson. write always emits the keys in a fixed order, while read takes them in any order
 * and builds an AutoValue_MapsGeocode.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of MapsGeocode: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_MapsGeocode extends $$AutoValue_MapsGeocode {

  $AutoValue_MapsGeocode(String address, String language, int limit) {
    super(address, language, limit);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MapsGeocode> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Single volatile read into a local; on first call the adapter is fetched from Gson and
     * cached, and later calls reuse it.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, MapsGeocode object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("address");
      if (object.address() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.address());
      }
      jsonWriter.name("language");
      // A null language is written as an explicit JSON null, which the writer's serializeNulls
      // setting may drop together with the key.
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.language());
      }
      jsonWriter.name("limit");
      // limit is a primitive int, so it is always written and never null.
      integerAdapter().write(jsonWriter, object.limit());
      jsonWriter.endObject();
    }

    @Override
    public MapsGeocode read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String address = null;
      String language = null;
      // A missing or null "limit" leaves 0, so a decoded request can carry a limit of zero.
      int limit = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are skipped here, which also keeps a null from being unboxed into the int
        // limit.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "address":
            address = stringAdapter().read(jsonReader);
            break;
          case "language":
            language = stringAdapter().read(jsonReader);
            break;
          case "limit":
            limit = integerAdapter().read(jsonReader);
            break;
          default:
            // Keys other than the three known ones are skipped, so any extra fields are ignored.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_MapsGeocode(address, language, limit);
    }

    @Override
    public String toString() {
      return "TypeAdapter(MapsGeocode)";
    }
  }
}
