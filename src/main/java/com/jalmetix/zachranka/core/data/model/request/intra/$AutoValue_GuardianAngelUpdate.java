/*
 * Converts GuardianAngelUpdate to and from a JSON object with the keys id, locations and archived,
 * through the nested Gson TypeAdapter. identifier and isArchived are primitives, so they are
 * always written as values and read back with 0 and false as defaults; only locations can be null.
 * Adapters for Integer, List<Location> and Boolean are looked up once from the Gson instance and
 * cached.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import java.util.List;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of GuardianAngelUpdate: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_GuardianAngelUpdate extends $$AutoValue_GuardianAngelUpdate {

  $AutoValue_GuardianAngelUpdate(int identifier, List<Location> locations, boolean isArchived) {
    super(identifier, locations, isArchived);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GuardianAngelUpdate> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<Location>> listLocationAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    private TypeAdapter<List<Location>> listLocationAdapter() {
      TypeAdapter<List<Location>> a = listLocationAdapter;
      if (a == null) {
        listLocationAdapter = a = (TypeAdapter<List<Location>>) gson.getAdapter(new TypeToken<List<Location>>() {});
      }
      return a;
    }

    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> a = booleanAdapter;
      if (a == null) {
        booleanAdapter = a = gson.getAdapter(Boolean.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, GuardianAngelUpdate object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // identifier is an int and is boxed here, so no null check is needed and id is always
      // present in the output; the Java name identifier maps to the key id.
      integerAdapter().write(jsonWriter, object.identifier());
      jsonWriter.name("locations");
      if (object.locations() == null) {
        jsonWriter.nullValue();
      } else {
        listLocationAdapter().write(jsonWriter, object.locations());
      }
      jsonWriter.name("archived");
      // isArchived is likewise boxed to Boolean and always written as true or false under
      // archived.
      booleanAdapter().write(jsonWriter, object.isArchived());
      jsonWriter.endObject();
    }

    @Override
    public GuardianAngelUpdate read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are primitive defaults: a missing or null id reads as 0 and a missing or null
      // archived reads as false, so the result cannot tell an absent key from a real 0 or false.
      int identifier = 0;
      List<Location> locations = null;
      boolean isArchived = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
            // The Integer that is read is unboxed into the int; a JSON null never reaches this
            // point because of the check above.
            identifier = integerAdapter().read(jsonReader);
            break;
          case "locations":
            locations = listLocationAdapter().read(jsonReader);
            break;
          case "archived":
            isArchived = booleanAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The result always carries an int and a boolean, so even the input {} gives id 0, locations
      // null and archived false.
      return new AutoValue_GuardianAngelUpdate(identifier, locations, isArchived);
    }

    @Override
    public String toString() {
      return "TypeAdapter(GuardianAngelUpdate)";
    }
  }
}
