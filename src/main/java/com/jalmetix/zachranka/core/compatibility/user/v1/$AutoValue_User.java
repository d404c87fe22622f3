/*
 * Converts User values to and from JSON through a nested Gson TypeAdapter, with one key for each
 * property. write sends seventeen keys in a fixed order, following each with either nullValue() or
 * the value passed to an adapter from the Gson instance, while read walks the keys in whatever
 * order they come, fills the matching locals and builds an AutoValue_User. The nine adapter fields
 * are filled lazily on first use and shared by write and read, so properties of the same type
 * reuse one adapter. The notificationAreas property goes under the JSON key "evneBex".
 */
package com.jalmetix.zachranka.core.compatibility.user.v1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.model.Language;

import java.io.IOException;
import java.util.List;
import java.util.Set;

abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Takes the seventeen properties by position and passes them on in the same order; every caller,
   * read below included, must keep this order, because swapping neighbours of the same type, such
   * as weight and height or name and phone, still compiles.
   */
  $AutoValue_User(
      Boolean isRegistered, 
      String name, 
      String phone, 
      String email, 
      Integer birthYear, 
      Integer weight, 
      Integer height, 
      String identificationNumber, 
      String permanentResidence, 
      Language preferredLanguage, 
      Boolean isEmailPublic, 
      String fcmToken, 
      Set<Integer> notificationAreas, 
      List<ContactPerson> contacts, 
      MedicalInfo medicalInfo, 
      TemporaryInfo temporaryInfo, 
      OAuthResponse intraOAuth) {
    super(
        isRegistered, 
        name, 
        phone, 
        email, 
        birthYear, 
        weight, 
        height, 
        identificationNumber, 
        permanentResidence, 
        preferredLanguage, 
        isEmailPublic, 
        fcmToken, 
        notificationAreas, 
        contacts, 
        medicalInfo, 
        temporaryInfo, 
        intraOAuth);
  }
  /**
   * Holds only the Gson instance and the adapters taken from it, so one instance can serve any
   * number of write and read calls.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is set the first time a non-null value of its type is
     * written or read; volatile makes a stored adapter visible to other threads, and a race on
     * first use only costs extra getAdapter calls.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * One Integer adapter serves birthYear, weight and height.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<Language> language_adapter;
    private volatile TypeAdapter<List<ContactPerson>> list__contactPerson_adapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfo_adapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponse_adapter;
    private volatile TypeAdapter<Set<Integer>> set__integer_adapter;
    /**
     * One String adapter serves name, phone, email, identificationNumber, permanentResidence and
     * fcmToken.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfo_adapter;

    /**
     * Fetches no adapters here, so creating this adapter costs nothing until the first write or
     * read.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User becomes a JSON null, not an empty object, which matches read returning null
      // for a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // After each name comes either a value or nullValue(); whether a key with a null value
      // actually shows up in the output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("isRegistered");
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        // Fetches Boolean's adapter from Gson when none is cached yet and stores it; each later
        // block repeats this pattern for its own type.
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        // Whichever of birthYear, weight or height is the first non-null one fetches the shared
        // Integer adapter, and the other two reuse it.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        // How a Language is spelled in JSON is left to the adapter Gson supplies for that type.
        TypeAdapter<Language> language_adapter = this.language_adapter;
        if (language_adapter == null) {
          this.language_adapter = language_adapter = this.gson.getAdapter(Language.class);
        }
        language_adapter.write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.fcmToken());
      }
      // notificationAreas is written under "evneBex", not under its property name; read matches
      // the same key, so changing only one of the two strings would make read skip the value as
      // unknown and lose it on a round trip.
      jsonWriter.name("evneBex");
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
        if (set__integer_adapter == null) {
          // A plain Set.class would lose the Integer element type, so a parameterized TypeToken
          // requests a Set<Integer> adapter; getAdapter then returns a wildcard adapter, hence the
          // unchecked cast covered by the method's @SuppressWarnings.
          this.set__integer_adapter = set__integer_adapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
        }
        set__integer_adapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
        if (list__contactPerson_adapter == null) {
          // Uses the same parameterized lookup for the contacts list, so Gson handles each element
          // as a ContactPerson.
          this.list__contactPerson_adapter = list__contactPerson_adapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
        }
        list__contactPerson_adapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
        if (medicalInfo_adapter == null) {
          this.medicalInfo_adapter = medicalInfo_adapter = this.gson.getAdapter(MedicalInfo.class);
        }
        medicalInfo_adapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
        if (temporaryInfo_adapter == null) {
          // Nested objects such as TemporaryInfo, MedicalInfo and OAuthResponse go to whatever
          // adapter this Gson instance supplies for their class, so their JSON shape is decided
          // there, not here.
          this.temporaryInfo_adapter = temporaryInfo_adapter = this.gson.getAdapter(TemporaryInfo.class);
        }
        temporaryInfo_adapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
        if (oAuthResponse_adapter == null) {
          this.oAuthResponse_adapter = oAuthResponse_adapter = this.gson.getAdapter(OAuthResponse.class);
        }
        oAuthResponse_adapter.write(jsonWriter, object.intraOAuth());
      }
      // Closes the object only after all seventeen names, so the keys above cannot be moved below
      // this line.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public User read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null User; any other token must start an object, otherwise
      // beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so a property whose key is missing, or present with JSON null, is
      // null in the result.
      Boolean isRegistered = null;
      String name = null;
      String phone = null;
      String email = null;
      Integer birthYear = null;
      Integer weight = null;
      Integer height = null;
      String identificationNumber = null;
      String permanentResidence = null;
      Language preferredLanguage = null;
      Boolean isEmailPublic = null;
      String fcmToken = null;
      Set<Integer> notificationAreas = null;
      List<ContactPerson> contacts = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse intraOAuth = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, so no case ever reads a null token;
        // {"weight":null,"weight":70} ends with weight 70, and {"weight":70,"weight":null} also
        // keeps 70 because the null is skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and with case, in any order, and a repeated non-null key
        // overwrites the earlier value.
        switch (_name) {
          case "isRegistered": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            isRegistered = boolean__adapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            continue;
          }
          case "phone": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            phone = string_adapter.read(jsonReader);
            continue;
          }
          case "email": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            email = string_adapter.read(jsonReader);
            continue;
          }
          case "birthYear": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            birthYear = integer_adapter.read(jsonReader);
            continue;
          }
          case "weight": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            weight = integer_adapter.read(jsonReader);
            continue;
          }
          case "height": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            height = integer_adapter.read(jsonReader);
            continue;
          }
          case "identificationNumber": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            identificationNumber = string_adapter.read(jsonReader);
            continue;
          }
          case "permanentResidence": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            permanentResidence = string_adapter.read(jsonReader);
            continue;
          }
          case "preferredLanguage": {
            TypeAdapter<Language> language_adapter = this.language_adapter;
            if (language_adapter == null) {
              this.language_adapter = language_adapter = this.gson.getAdapter(Language.class);
            }
            preferredLanguage = language_adapter.read(jsonReader);
            continue;
          }
          case "isEmailPublic": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            isEmailPublic = boolean__adapter.read(jsonReader);
            continue;
          }
          case "fcmToken": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            fcmToken = string_adapter.read(jsonReader);
            continue;
          }
          // Matches the key that write uses for notificationAreas; input that carries
          // "notificationAreas" instead falls to default and is dropped.
          case "evneBex": {
            TypeAdapter<Set<Integer>> set__integer_adapter = this.set__integer_adapter;
            if (set__integer_adapter == null) {
              this.set__integer_adapter = set__integer_adapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
            }
            notificationAreas = set__integer_adapter.read(jsonReader);
            continue;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> list__contactPerson_adapter = this.list__contactPerson_adapter;
            if (list__contactPerson_adapter == null) {
              this.list__contactPerson_adapter = list__contactPerson_adapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
            }
            contacts = list__contactPerson_adapter.read(jsonReader);
            continue;
          }
          case "medicalInfo": {
            TypeAdapter<MedicalInfo> medicalInfo_adapter = this.medicalInfo_adapter;
            if (medicalInfo_adapter == null) {
              this.medicalInfo_adapter = medicalInfo_adapter = this.gson.getAdapter(MedicalInfo.class);
            }
            medicalInfo = medicalInfo_adapter.read(jsonReader);
            continue;
          }
          case "temporaryInfo": {
            TypeAdapter<TemporaryInfo> temporaryInfo_adapter = this.temporaryInfo_adapter;
            if (temporaryInfo_adapter == null) {
              this.temporaryInfo_adapter = temporaryInfo_adapter = this.gson.getAdapter(TemporaryInfo.class);
            }
            temporaryInfo = temporaryInfo_adapter.read(jsonReader);
            continue;
          }
          case "intraOAuth": {
            TypeAdapter<OAuthResponse> oAuthResponse_adapter = this.oAuthResponse_adapter;
            if (oAuthResponse_adapter == null) {
              this.oAuthResponse_adapter = oAuthResponse_adapter = this.gson.getAdapter(OAuthResponse.class);
            }
            intraOAuth = oAuthResponse_adapter.read(jsonReader);
            continue;
          }
          // Skips the whole value of an unknown key, including a nested object or array, so the
          // reader stays on the next name; without this the next nextName call would fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that an enclosing reader continues right after this object.
      jsonReader.endObject();
      // The arguments must follow the constructor order exactly, and any property not found in the
      // JSON is passed as null.
      return new AutoValue_User(
          isRegistered, 
          name, 
          phone, 
          email, 
          birthYear, 
          weight, 
          height, 
          identificationNumber, 
          permanentResidence, 
          preferredLanguage, 
          isEmailPublic, 
          fcmToken, 
          notificationAreas, 
          contacts, 
          medicalInfo, 
          temporaryInfo, 
          intraOAuth);
    }

    @Override
    public String toString() {
      // A fixed label for logs and debugging that shows none of the adapter's state.
      return "TypeAdapter(" + "User" + ")";
    }
  }
}
