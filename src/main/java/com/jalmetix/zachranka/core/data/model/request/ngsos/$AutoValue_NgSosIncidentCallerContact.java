/*
 * Converts a contact with a name, a phone number and an email to and from a flat JSON object whose
 * keys match the property names. The nested adapter fetches Gson's String adapter once and reuses
 * it for all three fields. write always emits the three keys in the same order. read accepts them
 * in any order and leaves absent or null ones null.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of NgSosIncidentCallerContact: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_NgSosIncidentCallerContact extends $$AutoValue_NgSosIncidentCallerContact {

  $AutoValue_NgSosIncidentCallerContact(String name, String phoneNumber, String email) {
    super(name, phoneNumber, email);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerContact> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the volatile field into a local once, so the check and the return agree. A racing
     * first call just looks the adapter up twice.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCallerContact object) throws IOException {
      // A null contact is written as JSON null, the form that read turns back into null.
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
      jsonWriter.name("phoneNumber");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.email());
      }
      jsonWriter.endObject();
    }

    @Override
    public NgSosIncidentCallerContact read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      String phoneNumber = null;
      String email = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, so {"name":null,"email":"x"} yields a null name
        // and the email "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "phoneNumber":
            phoneNumber = stringAdapter().read(jsonReader);
            break;
          case "email":
            email = stringAdapter().read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped together with any nested value they carry.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor order of name, phoneNumber and email.
      return new AutoValue_NgSosIncidentCallerContact(name, phoneNumber, email);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NgSosIncidentCallerContact)";
    }
  }
}
