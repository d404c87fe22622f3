/*
 * Adds a Gson TypeAdapter that maps ContactPerson to a JSON object with keys phone and name, and
 * back. Writing emits both keys in a fixed order. Reading accepts them in any order, ignores
 * unknown keys and turns a JSON null or a missing key into a null field, then builds an
 * AutoValue_ContactPerson. The String adapter is fetched from the shared Gson lazily on first use.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of ContactPerson: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_ContactPerson extends $$AutoValue_ContactPerson {

  $AutoValue_ContactPerson(String phone, String name) {
    super(phone, name);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ContactPerson> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local. Two threads on first use may both call
     * getAdapter, and the field keeps whichever write lands last.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactPerson object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      // A null property goes through nullValue. Whether the phone key then appears in the output
      // depends on the JsonWriter's serializeNulls setting.
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.phone());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    @Override
    public ContactPerson read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String phone = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so the local keeps any earlier
        // value. For example, {"phone":"1","phone":null} still yields phone 1, while a repeated
        // non-null key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "phone":
            phone = stringAdapter().read(jsonReader);
            break;
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ContactPerson(phone, name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ContactPerson)";
    }
  }
}
