/*
 * Converts GuardianAngel to and from a JSON object with start_date, end_date, contacts, locations
 * and outing_id, through the nested Gson TypeAdapter. Each property type gets its own adapter from
 * the Gson instance (DateTime, List<ContactPerson>, List<Location> and Integer), looked up once on
 * first use and cached in a volatile field. The JSON form of DateTime therefore depends on how
 * that Gson instance is configured. write emits all five keys in order with explicit nulls, and
 * read accepts any order, skips nulls and unknown keys, and builds the result through the
 * AutoValue_GuardianAngel constructor.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import java.util.List;
import datetime.DateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of GuardianAngel: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_GuardianAngel extends $$AutoValue_GuardianAngel {

  $AutoValue_GuardianAngel(DateTime startDate, DateTime endDate, List<ContactPerson> contacts, List<Location> locations, Integer outingId) {
    super(startDate, endDate, contacts, locations, outingId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GuardianAngel> {
    private final Gson gson;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<List<Location>> listLocationAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Used for both start_date and end_date, so one lookup serves both.
     */
    private TypeAdapter<DateTime> dateTimeAdapter() {
      TypeAdapter<DateTime> a = dateTimeAdapter;
      if (a == null) {
        dateTimeAdapter = a = gson.getAdapter(DateTime.class);
      }
      return a;
    }

    /**
     * The anonymous TypeToken subclass keeps the element type ContactPerson available at runtime;
     * asking for List.class alone would lose it, and Gson would not know to build ContactPerson
     * elements. The cast is unchecked, which is why the class suppresses that warning.
     */
    private TypeAdapter<List<ContactPerson>> listContactPersonAdapter() {
      TypeAdapter<List<ContactPerson>> a = listContactPersonAdapter;
      if (a == null) {
        listContactPersonAdapter = a = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(new TypeToken<List<ContactPerson>>() {});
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

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, GuardianAngel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("start_date");
      if (object.startDate() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.startDate());
      }
      jsonWriter.name("end_date");
      if (object.endDate() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.endDate());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listContactPersonAdapter().write(jsonWriter, object.contacts());
      }
      jsonWriter.name("locations");
      if (object.locations() == null) {
        jsonWriter.nullValue();
      } else {
        listLocationAdapter().write(jsonWriter, object.locations());
      }
      jsonWriter.name("outing_id");
      // outingId is a boxed Integer, so a missing outing is written as null rather than 0.
      if (object.outingId() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.outingId());
      }
      jsonWriter.endObject();
    }

    @Override
    public GuardianAngel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DateTime startDate = null;
      DateTime endDate = null;
      // A list stays null, not empty, when its key is absent or null, so code using the result
      // must handle null contacts and locations.
      List<ContactPerson> contacts = null;
      List<Location> locations = null;
      Integer outingId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "start_date":
            startDate = dateTimeAdapter().read(jsonReader);
            break;
          case "end_date":
            endDate = dateTimeAdapter().read(jsonReader);
            break;
          case "contacts":
            // The list adapter reads the whole JSON array; null elements inside the array are left
            // to that adapter, because the null check above covers only the property's own value.
            contacts = listContactPersonAdapter().read(jsonReader);
            break;
          case "locations":
            locations = listLocationAdapter().read(jsonReader);
            break;
          case "outing_id":
            // A JSON number that is not an int, such as 1.5, makes the Integer adapter fail
            // instead of truncating.
            outingId = integerAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_GuardianAngel(startDate, endDate, contacts, locations, outingId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(GuardianAngel)";
    }
  }
}
