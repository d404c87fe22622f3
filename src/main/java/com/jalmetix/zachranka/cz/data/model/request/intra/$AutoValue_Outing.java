/*
 * Converts Outing objects to and from JSON objects with the keys area_id, activity_id,
 * confirm_target, confirmed, contacts, partners and route_points. The GsonTypeAdapter takes a Gson
 * instance and fetches the adapter for each nested type from it the first time that type is
 * needed, then keeps it in a volatile field. write emits every key and writes JSON null for a
 * missing reference. read fills local variables key by key and builds an AutoValue_Outing at the
 * end. The constructor only passes all seven values up to the value class.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of Outing: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_Outing extends $$AutoValue_Outing {

  $AutoValue_Outing(Integer areaId, Integer activityId, boolean confirmTarget, boolean confirmed, List<OutingContact> contacts, List<OutingContact> partners, List<OutingRoutePoint> routePoints) {
    super(areaId, activityId, confirmTarget, confirmed, contacts, partners, routePoints);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Outing> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<OutingContact>> listOutingContactAdapter;
    private volatile TypeAdapter<List<OutingRoutePoint>> listOutingRoutePointAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the method returns a non-null adapter even
     * while another thread is filling the field; two threads may both fetch, and either result is
     * kept.
     */
    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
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

    private TypeAdapter<List<OutingContact>> listOutingContactAdapter() {
      TypeAdapter<List<OutingContact>> a = listOutingContactAdapter;
      if (a == null) {
        // The anonymous TypeToken subclass keeps the element type OutingContact, which a plain
        // List.class lookup would lose; the same adapter serves both contacts and partners.
        listOutingContactAdapter = a = (TypeAdapter<List<OutingContact>>) gson.getAdapter(new TypeToken<List<OutingContact>>() {});
      }
      return a;
    }

    private TypeAdapter<List<OutingRoutePoint>> listOutingRoutePointAdapter() {
      TypeAdapter<List<OutingRoutePoint>> a = listOutingRoutePointAdapter;
      if (a == null) {
        listOutingRoutePointAdapter = a = (TypeAdapter<List<OutingRoutePoint>>) gson.getAdapter(new TypeToken<List<OutingRoutePoint>>() {});
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, Outing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written in this fixed order, and a null reference still produces its key
      // with a JSON null rather than being left out.
      jsonWriter.beginObject();
      jsonWriter.name("area_id");
      if (object.areaId() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.areaId());
      }
      jsonWriter.name("activity_id");
      if (object.activityId() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.activityId());
      }
      jsonWriter.name("confirm_target");
      // The two flags are primitives, so they are boxed for the Boolean adapter and always written
      // as true or false.
      booleanAdapter().write(jsonWriter, object.confirmTarget());
      jsonWriter.name("confirmed");
      booleanAdapter().write(jsonWriter, object.confirmed());
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listOutingContactAdapter().write(jsonWriter, object.contacts());
      }
      jsonWriter.name("partners");
      if (object.partners() == null) {
        jsonWriter.nullValue();
      } else {
        listOutingContactAdapter().write(jsonWriter, object.partners());
      }
      jsonWriter.name("route_points");
      if (object.routePoints() == null) {
        jsonWriter.nullValue();
      } else {
        listOutingRoutePointAdapter().write(jsonWriter, object.routePoints());
      }
      jsonWriter.endObject();
    }

    @Override
    public Outing read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Outing instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer areaId = null;
      Integer activityId = null;
      // Keys absent from the input, or present with a null value, leave these defaults: null
      // references and false flags. Example: {"area_id": 5, "confirmed": null} gives areaId 5,
      // confirmed false and every list null.
      boolean confirmTarget = false;
      boolean confirmed = false;
      List<OutingContact> contacts = null;
      List<OutingContact> partners = null;
      List<OutingRoutePoint> routePoints = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped here, so the boolean cases below never see a JSON
        // null that would have to be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "area_id":
            areaId = integerAdapter().read(jsonReader);
            break;
          case "activity_id":
            activityId = integerAdapter().read(jsonReader);
            break;
          case "confirm_target":
            confirmTarget = booleanAdapter().read(jsonReader);
            break;
          case "confirmed":
            confirmed = booleanAdapter().read(jsonReader);
            break;
          case "contacts":
            contacts = listOutingContactAdapter().read(jsonReader);
            break;
          case "partners":
            partners = listOutingContactAdapter().read(jsonReader);
            break;
          case "route_points":
            routePoints = listOutingRoutePointAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with their whole value, nested objects included,
            // so extra fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key repeats, the later value has overwritten the earlier one, so the last occurrence
      // wins.
      return new AutoValue_Outing(areaId, activityId, confirmTarget, confirmed, contacts, partners, routePoints);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Outing)";
    }
  }
}
