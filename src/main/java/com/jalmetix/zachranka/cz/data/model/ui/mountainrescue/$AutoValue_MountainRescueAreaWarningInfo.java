/*
 * Converts MountainRescueAreaWarningInfo to and from a JSON object with the keys area, warnings
 * and active. The adapter takes the nested adapters from the supplied Gson on first use, with a
 * TypeToken keeping the ZalreLioWarning element type of the list, and caches each in a volatile
 * field. write always emits all three keys in that order. read gathers them in any order and then
 * calls the AutoValue_MountainRescueAreaWarningInfo constructor, which rejects a null area or
 * warnings list.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import java.util.List;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of MountainRescueAreaWarningInfo: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_MountainRescueAreaWarningInfo extends $$AutoValue_MountainRescueAreaWarningInfo {

  $AutoValue_MountainRescueAreaWarningInfo(Area area, List<ZalreLioWarning> warnings, boolean active) {
    super(area, warnings, active);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MountainRescueAreaWarningInfo> {
    private final Gson gson;
    private volatile TypeAdapter<Area> areaAdapter;
    private volatile TypeAdapter<List<ZalreLioWarning>> listZalreLioWarningAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Area> areaAdapter() {
      TypeAdapter<Area> a = areaAdapter;
      if (a == null) {
        areaAdapter = a = gson.getAdapter(Area.class);
      }
      return a;
    }

    /**
     * The anonymous TypeToken subclass carries the full List<ZalreLioWarning> type, so Gson picks
     * a list adapter that reads each element as ZalreLioWarning.
     */
    private TypeAdapter<List<ZalreLioWarning>> listZalreLioWarningAdapter() {
      TypeAdapter<List<ZalreLioWarning>> a = listZalreLioWarningAdapter;
      if (a == null) {
        listZalreLioWarningAdapter = a = (TypeAdapter<List<ZalreLioWarning>>) gson.getAdapter(new TypeToken<List<ZalreLioWarning>>() {});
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
    public void write(JsonWriter jsonWriter, MountainRescueAreaWarningInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area");
      if (object.getArea() == null) {
        jsonWriter.nullValue();
      } else {
        areaAdapter().write(jsonWriter, object.getArea());
      }
      jsonWriter.name("warnings");
      if (object.getWarnings() == null) {
        jsonWriter.nullValue();
      } else {
        listZalreLioWarningAdapter().write(jsonWriter, object.getWarnings());
      }
      jsonWriter.name("active");
      // The flag is a primitive and is boxed for the Boolean adapter, so it is always written as
      // true or false, never null.
      booleanAdapter().write(jsonWriter, object.isActive());
      jsonWriter.endObject();
    }

    @Override
    public MountainRescueAreaWarningInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Area area = null;
      // Example: {"area": {...}} with no warnings key leaves warnings null here, and the
      // constructor then throws NullPointerException with Null warnings; an empty array gives an
      // empty list instead and succeeds.
      List<ZalreLioWarning> warnings = null;
      // A missing or null active key leaves the flag false.
      boolean active = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "area":
            area = areaAdapter().read(jsonReader);
            break;
          case "warnings":
            warnings = listZalreLioWarningAdapter().read(jsonReader);
            break;
          case "active":
            // Reached only for non-null values because nulls are skipped above, so the Boolean
            // result can be unboxed into active.
            active = booleanAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_MountainRescueAreaWarningInfo(area, warnings, active);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ZalreLioAreaWarningInfo)";
    }
  }
}
