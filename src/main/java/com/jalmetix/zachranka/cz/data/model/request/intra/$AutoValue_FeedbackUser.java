/*
 * Adds a Gson TypeAdapter for FeedbackUser on top of the value class. write passes the keys
 * "name", "phone" and "email" in that order, each followed by its value written through one cached
 * String adapter. read collects those keys and builds an AutoValue_FeedbackUser. Because of the
 * constructor's checks, a missing or null name or phone throws, while a missing or null email
 * gives a user whose email is null.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import e4.a_2;
import com.google.gson.stream.JsonToken;
import e4.c_2;

import java.io.IOException;

abstract class $AutoValue_FeedbackUser extends $$AutoValue_FeedbackUser {

  $AutoValue_FeedbackUser(
      String name,
      String phone,
      String email) {
    super(name, phone, email);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FeedbackUser> {

    private final Gson gson;
    /**
     * One String adapter serves all three fields; it is fetched on first use, and each use copies
     * it into a local so the volatile field is read once.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, FeedbackUser object) throws IOException { c_2 jsonWriter = c_2.of(writer);
      // A null user ends after a single call on the wrapper, and the nested String adapter
      // receives the same wrapper for each field.
      if (object == null) {
        jsonWriter.A();
        return;
      }
      jsonWriter.e();
      jsonWriter.y("name");
      if (object.name() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
        if (tmpStringTypeAdapter == null) {
          string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
        }
        tmpStringTypeAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.y("phone");
      if (object.phone() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
        if (tmpStringTypeAdapter == null) {
          string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
        }
        tmpStringTypeAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.y("email");
      // A null email still produces the "email" key, followed by the same call used for a null
      // object, so the key is always present in the output.
      if (object.email() == null) {
        jsonWriter.A();
      } else {
        TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
        if (tmpStringTypeAdapter == null) {
          string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
        }
        tmpStringTypeAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.l();
    }

    @Override
    public FeedbackUser read(com.google.gson.stream.JsonReader reader) throws IOException { a_2 jsonReader = a_2.of(reader);
      // A top-level token equal to JsonToken.NULL yields a null FeedbackUser instead of an object.
      com.google.gson.stream.JsonToken token = jsonReader.a0();
      if (token == JsonToken.NULL) {
        jsonReader.V();
        return null;
      }
      jsonReader.c();
      String name = null;
      String phone = null;
      String email = null;
      // Keys may come in any order, and a repeated key keeps its last value; an unset field stays
      // null.
      while (jsonReader.z()) {
        String _name = jsonReader.R();
        // An entry whose token is JsonToken.NULL leaves its field unassigned, which is harmless
        // for email but makes a null name or phone throw at construction.
        if (jsonReader.a0() == JsonToken.NULL) {
          jsonReader.V();
          continue;
        }
        switch (_name) {
          case "name":
          {
            TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
            if (tmpStringTypeAdapter == null) {
              string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
            }
            name = tmpStringTypeAdapter.read(jsonReader);
            break;
          }
          case "phone":
          {
            TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
            if (tmpStringTypeAdapter == null) {
              string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
            }
            phone = tmpStringTypeAdapter.read(jsonReader);
            break;
          }
          case "email":
          {
            TypeAdapter<String> tmpStringTypeAdapter = string_adapter;
            if (tmpStringTypeAdapter == null) {
              string_adapter = tmpStringTypeAdapter = gson.getAdapter(String.class);
            }
            email = tmpStringTypeAdapter.read(jsonReader);
            break;
          }
          // Any other key goes to r0 and changes none of the three fields.
          default:
            jsonReader.r0();
            break;
        }
      }
      jsonReader.l();
      // {"name":"x","phone":"1"} yields a user with a null email, while leaving out phone throws
      // NullPointerException("Null phone").
      return new AutoValue_FeedbackUser(name, phone, email);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FeedbackUser" + ")";
    }
  }
}
