/*
 * Converts Incident values to and from JSON with Gson. The constructor forwards its eight values
 * unchanged to the parent class. The nested adapter writes every field under a fixed key and reads
 * such an object back into a new AutoValue_Incident. Each field's adapter is fetched from the
 * shared Gson instance on first use and kept in a volatile field, so one adapter instance can
 * serve many reads and writes.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import java.io.IOException;
import java.util.List;

import app.location.Address2;

import datetime.DateTime;

abstract class $AutoValue_Incident extends $$AutoValue_Incident {
  $AutoValue_Incident(String identifier, List<Location> locations, Address2 area, DeafOptions deafOptions, Boolean isUpdateAllowed, Boolean isMountainRescue, DateTime created, DateTime updated) {
    super(identifier, locations, area, deafOptions, isUpdateAllowed, isMountainRescue, created, updated);
  }

  /**
   * Serializes an Incident as one JSON object whose member names equal the accessor names, except
   * that isMountainRescue is written as "isZalreLio".
   * Renaming a key here stops JSON written earlier from being read into that field.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Incident> {
    /**
     * Source of all field adapters. Each one is looked up here on first need rather than in the
     * constructor, so building this adapter costs nothing until the first read or write.
     */
    private final Gson gson;
    /**
     * Cached field adapters stay null until first needed. They are volatile so that a value stored
     * by one thread is seen by others; if two threads race, both look the adapter up and the later
     * store wins.
     */
    private volatile TypeAdapter<Address2> geoArea_adapter;
    private volatile TypeAdapter<List<Location>> list__location_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<DeafOptions> deafOptions_adapter;
    /**
     * Shared by isUpdateAllowed and isZalreLio, just as localDateTime_adapter is shared by created
     * and updated. Whichever field of each pair is handled first fills the cache for both.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<DateTime> localDateTime_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Incident object) throws IOException {
      // A null Incident becomes a JSON null rather than an empty object, and read turns that back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null fields go through jsonWriter.nullValue, so whether their key appears in the output
      // depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("identifier");
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        // The cached adapter is copied to a local first, so the null check and the write use the
        // same reference even if another thread sets the field meanwhile.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identifier());
      }
      jsonWriter.name("locations");
      if (object.locations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Location>> list__location_adapter = this.list__location_adapter;
        if (list__location_adapter == null) {
          // A List<Location> adapter needs a parameterized TypeToken, because asking for
          // List.class alone would lose the element type. The cast this needs is unchecked, which
          // is why the method suppresses that warning.
          this.list__location_adapter = list__location_adapter = (TypeAdapter<List<Location>>) gson.getAdapter(TypeToken.getParameterized(List.class, Location.class));
        }
        list__location_adapter.write(jsonWriter, object.locations());
      }
      jsonWriter.name("area");
      if (object.area() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address2> geoArea_adapter = this.geoArea_adapter;
        if (geoArea_adapter == null) {
          this.geoArea_adapter = geoArea_adapter = gson.getAdapter(Address2.class);
        }
        geoArea_adapter.write(jsonWriter, object.area());
      }
      jsonWriter.name("deafOptions");
      if (object.deafOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeafOptions> deafOptions_adapter = this.deafOptions_adapter;
        if (deafOptions_adapter == null) {
          this.deafOptions_adapter = deafOptions_adapter = gson.getAdapter(DeafOptions.class);
        }
        deafOptions_adapter.write(jsonWriter, object.deafOptions());
      }
      jsonWriter.name("isUpdateAllowed");
      if (object.isUpdateAllowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isUpdateAllowed());
      }
      // The accessor isMountainRescue is stored under the key isZalreLio. The read method matches
      // the same key, so the two spellings must change together.
      jsonWriter.name("isZalreLio");
      if (object.isMountainRescue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isMountainRescue());
      }
      jsonWriter.name("created");
      if (object.created() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(DateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.created());
      }
      jsonWriter.name("updated");
      if (object.updated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(DateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.updated());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Incident read(JsonReader jsonReader) throws IOException {
      // peek does not consume the token, so a JSON null is consumed explicitly with nextNull
      // before returning null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts as null, so a key missing from the input leaves that field null in the
      // result; no defaults are applied here.
      String identifier = null;
      List<Location> locations = null;
      Address2 area = null;
      DeafOptions deafOptions = null;
      Boolean isUpdateAllowed = null;
      Boolean isMountainRescue = null;
      DateTime created = null;
      DateTime updated = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, which gives the same result as an absent
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "identifier": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            identifier = string_adapter.read(jsonReader);
            break;
          }
          case "locations": {
            TypeAdapter<List<Location>> list__location_adapter = this.list__location_adapter;
            if (list__location_adapter == null) {
              this.list__location_adapter = list__location_adapter = (TypeAdapter<List<Location>>) gson.getAdapter(TypeToken.getParameterized(List.class, Location.class));
            }
            locations = list__location_adapter.read(jsonReader);
            break;
          }
          case "area": {
            TypeAdapter<Address2> geoArea_adapter = this.geoArea_adapter;
            if (geoArea_adapter == null) {
              this.geoArea_adapter = geoArea_adapter = gson.getAdapter(Address2.class);
            }
            area = geoArea_adapter.read(jsonReader);
            break;
          }
          case "deafOptions": {
            TypeAdapter<DeafOptions> deafOptions_adapter = this.deafOptions_adapter;
            if (deafOptions_adapter == null) {
              this.deafOptions_adapter = deafOptions_adapter = gson.getAdapter(DeafOptions.class);
            }
            deafOptions = deafOptions_adapter.read(jsonReader);
            break;
          }
          case "isUpdateAllowed": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isUpdateAllowed = boolean__adapter.read(jsonReader);
            break;
          }
          case "isZalreLio": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isMountainRescue = boolean__adapter.read(jsonReader);
            break;
          }
          case "created": {
            TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(DateTime.class);
            }
            created = localDateTime_adapter.read(jsonReader);
            break;
          }
          case "updated": {
            TypeAdapter<DateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(DateTime.class);
            }
            updated = localDateTime_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with skipValue so that the rest of the object still parses.
          // This includes a key spelled isMountainRescue, since only isZalreLio fills that field.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments are positional, so the two Boolean pairs and the two DateTime values would
      // still compile if swapped; the order must match the constructor.
      return new AutoValue_Incident(identifier, locations, area, deafOptions, isUpdateAllowed, isMountainRescue, created, updated);
    }

    @Override
    public String toString() {
      // Shows only the type name, giving TypeAdapter(Incident).
      return "TypeAdapter(" + "Incident" + ")";
    }
  }
}
