/*
 * Converts MountainRescueAreaAvalancheInfo to and from a JSON object with a single area key, using
 * the Area adapter that the supplied Gson provides. The adapter fetches that Area adapter on first
 * use and caches it. read then hands the parsed area to AutoValue_MountainRescueAreaAvalancheInfo,
 * whose constructor chain checks it.
 */
package com.jalmetix.zachranka.cz.data.model.ui.mountainrescue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of MountainRescueAreaAvalancheInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_MountainRescueAreaAvalancheInfo extends $$AutoValue_MountainRescueAreaAvalancheInfo {

  $AutoValue_MountainRescueAreaAvalancheInfo(Area area) {
    super(area);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MountainRescueAreaAvalancheInfo> {
    private final Gson gson;
    private volatile TypeAdapter<Area> areaAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The volatile field is read once into a local, so a concurrent first call may fetch twice but
     * always returns a non-null adapter.
     */
    private TypeAdapter<Area> areaAdapter() {
      TypeAdapter<Area> a = areaAdapter;
      if (a == null) {
        areaAdapter = a = gson.getAdapter(Area.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, MountainRescueAreaAvalancheInfo object) throws IOException {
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
      jsonWriter.endObject();
    }

    @Override
    public MountainRescueAreaAvalancheInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if the area key is missing or holds JSON null, and then the constructor below
      // throws NullPointerException with the message Null area instead of returning an object.
      Area area = null;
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
          default:
            // Any other key is skipped together with its value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_MountainRescueAreaAvalancheInfo(area);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ZalreLioAreaAvalancheInfo)";
    }
  }
}
