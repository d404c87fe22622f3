/*
 * Converts User values to and from JSON with Gson. The write method emits the keys of one JSON
 * object in a fixed order. The read method accepts those keys in any order, collects them into
 * locals and builds the result through the AutoValue_User constructor. Both methods share a cache
 * of per-type Gson adapters held in volatile fields; each field is filled on first use and then
 * reused across calls. The set of integers is stored under the key "evneBex" in both directions,
 * so the two methods stay compatible only while that key matches in both places.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonToken;

import app.model.Language;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import datetime.DateTime;

import com.google.gson.reflect.TypeToken;

/**
 * Forwards all nineteen constructor arguments unchanged to $$AutoValue_User and hosts the nested
 * Gson adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Argument order must match the superclass constructor exactly. There are six String and three
   * Integer parameters, so swapping two neighbours of the same type would compile and silently
   * misassign fields.
   */
  $AutoValue_User(long schemaVersion, Boolean isRegistered, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken, DateTime lastSync, Set<Integer> notificationAreas, List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, OAuthResponse intraOAuth) {
    super(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, lastSync, notificationAreas, contacts, medicalInfo, temporaryInfo, intraOAuth);
  }

  /**
   * Holds no state besides the Gson instance and the adapter cache. Every nested value is encoded
   * by whatever adapter the supplied Gson returns for its type, so adapters registered on that
   * Gson for types like DateTime or Language are used here.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    /**
     * Source of every adapter below; it is set once in the constructor and never replaced.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled by the first call that needs it. Volatile makes
     * a filled reference visible to other threads. A race only repeats the getAdapter lookup and
     * then stores an adapter for the same type.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;
    private volatile TypeAdapter<Set<Integer>> setIntegerAdapter;
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponseAdapter;

    /**
     * No adapters are looked up here; they are fetched lazily from this Gson when first needed, so
     * construction does no work beyond storing the reference.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The casts on the parameterized Set and List adapters below are unchecked, which is why these
     * warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User becomes a JSON null rather than an empty object, matching the NULL check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written, with null ones passed through nullValue. Whether a null-valued key
      // actually appears in the output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("schemaVersion");
      // The volatile field is read once into a local so that the null check and the write use the
      // same reference. The same pattern repeats for every field below.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      // schemaVersion is a primitive long, so it has no null branch and is written as a number for
      // every non-null User.
      longAdapter.write(jsonWriter, object.schemaVersion());
      jsonWriter.name("isRegistered");
      // Boxed and object fields are null-checked first, so no adapter is ever handed a null. The
      // adapter lookup is also skipped when the value is absent.
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Language> languageAdapter = this.languageAdapter;
        if (languageAdapter == null) {
          languageAdapter = gson.getAdapter(Language.class);
          this.languageAdapter = languageAdapter;
        }
        languageAdapter.write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.fcmToken());
      }
      jsonWriter.name("lastSync");
      if (object.lastSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          dateTimeAdapter = gson.getAdapter(DateTime.class);
          this.dateTimeAdapter = dateTimeAdapter;
        }
        dateTimeAdapter.write(jsonWriter, object.lastSync());
      }
      // The set returned by notificationAreas() is stored under "evneBex", not under its accessor
      // name. The read method matches the same key, so renaming only one side would make read skip
      // the key as unknown and the set would be lost on a round trip.
      jsonWriter.name("evneBex");
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Integer>> setIntegerAdapter = this.setIntegerAdapter;
        if (setIntegerAdapter == null) {
          // TypeToken.getParameterized yields a wildcard-typed token, so the returned adapter must
          // be cast to the Set of Integer type.
          setIntegerAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
          this.setIntegerAdapter = setIntegerAdapter;
        }
        setIntegerAdapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
        if (listContactPersonAdapter == null) {
          // Each element of the list is encoded by the adapter the Gson instance supplies for
          // ContactPerson.
          listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
          this.listContactPersonAdapter = listContactPersonAdapter;
        }
        listContactPersonAdapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
        if (medicalInfoAdapter == null) {
          medicalInfoAdapter = gson.getAdapter(MedicalInfo.class);
          this.medicalInfoAdapter = medicalInfoAdapter;
        }
        medicalInfoAdapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
        if (temporaryInfoAdapter == null) {
          temporaryInfoAdapter = gson.getAdapter(TemporaryInfo.class);
          this.temporaryInfoAdapter = temporaryInfoAdapter;
        }
        temporaryInfoAdapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
        if (oAuthResponseAdapter == null) {
          oAuthResponseAdapter = gson.getAdapter(OAuthResponse.class);
          this.oAuthResponseAdapter = oAuthResponseAdapter;
        }
        oAuthResponseAdapter.write(jsonWriter, object.intraOAuth());
      }
      // Closes the object opened at the top. If a nested adapter throws, this call is never
      // reached and the writer is left mid-object.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object into a new User. Keys may come in any order, and any key that is
     * missing, explicitly null or unrecognised leaves its value at the default set below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public User read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null User, so callers must handle a null
      // result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys are 0 for schemaVersion and null for every other field. For
      // example, the input {"name":"A"} reaches the constructor with schemaVersion 0, name "A" and
      // all other arguments null.
      long schemaVersion = 0L;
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
      DateTime lastSync = null;
      Set<Integer> notificationAreas = null;
      List<ContactPerson> contacts = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse intraOAuth = null;
      // If a key appears twice, the later value wins, because each case simply reassigns its
      // local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed before the switch, so no adapter sees a null token and
        // the local keeps its default. For schemaVersion, this means a null reads as 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched as exact, case-sensitive strings, the same ones that write emits.
        switch (_name) {
          case "schemaVersion": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            schemaVersion = longAdapter.read(jsonReader);
            break;
          }
          case "isRegistered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isRegistered = booleanAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            phone = stringAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            email = stringAdapter.read(jsonReader);
            break;
          }
          case "birthYear": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            birthYear = integerAdapter.read(jsonReader);
            break;
          }
          case "weight": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            weight = integerAdapter.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            height = integerAdapter.read(jsonReader);
            break;
          }
          case "identificationNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            identificationNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "permanentResidence": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            permanentResidence = stringAdapter.read(jsonReader);
            break;
          }
          case "preferredLanguage": {
            TypeAdapter<Language> languageAdapter = this.languageAdapter;
            if (languageAdapter == null) {
              languageAdapter = gson.getAdapter(Language.class);
              this.languageAdapter = languageAdapter;
            }
            preferredLanguage = languageAdapter.read(jsonReader);
            break;
          }
          case "isEmailPublic": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isEmailPublic = booleanAdapter.read(jsonReader);
            break;
          }
          case "fcmToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            fcmToken = stringAdapter.read(jsonReader);
            break;
          }
          case "lastSync": {
            TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
            if (dateTimeAdapter == null) {
              dateTimeAdapter = gson.getAdapter(DateTime.class);
              this.dateTimeAdapter = dateTimeAdapter;
            }
            lastSync = dateTimeAdapter.read(jsonReader);
            break;
          }
          // This key must equal the one used in write; the parsed set is stored in
          // notificationAreas.
          case "evneBex": {
            TypeAdapter<Set<Integer>> setIntegerAdapter = this.setIntegerAdapter;
            if (setIntegerAdapter == null) {
              setIntegerAdapter = (TypeAdapter<Set<Integer>>) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
              this.setIntegerAdapter = setIntegerAdapter;
            }
            notificationAreas = setIntegerAdapter.read(jsonReader);
            break;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
            if (listContactPersonAdapter == null) {
              listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
              this.listContactPersonAdapter = listContactPersonAdapter;
            }
            contacts = listContactPersonAdapter.read(jsonReader);
            break;
          }
          case "medicalInfo": {
            TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
            if (medicalInfoAdapter == null) {
              medicalInfoAdapter = gson.getAdapter(MedicalInfo.class);
              this.medicalInfoAdapter = medicalInfoAdapter;
            }
            medicalInfo = medicalInfoAdapter.read(jsonReader);
            break;
          }
          case "temporaryInfo": {
            TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
            if (temporaryInfoAdapter == null) {
              temporaryInfoAdapter = gson.getAdapter(TemporaryInfo.class);
              this.temporaryInfoAdapter = temporaryInfoAdapter;
            }
            temporaryInfo = temporaryInfoAdapter.read(jsonReader);
            break;
          }
          case "intraOAuth": {
            TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
            if (oAuthResponseAdapter == null) {
              oAuthResponseAdapter = gson.getAdapter(OAuthResponse.class);
              this.oAuthResponseAdapter = oAuthResponseAdapter;
            }
            intraOAuth = oAuthResponseAdapter.read(jsonReader);
            break;
          }
          // For an unknown key, its whole value is skipped, including any nested objects or
          // arrays, so extra fields in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This is reached only after hasNext reports no more members, so it consumes the closing
      // brace and leaves the reader just past the object.
      jsonReader.endObject();
      // The locals are passed in the same order as the nineteen-parameter constructor above.
      // Because neighbouring parameters share types, reordering them here would still compile but
      // would swap values.
      return new AutoValue_User(
          schemaVersion,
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
          lastSync,
          notificationAreas,
          contacts,
          medicalInfo,
          temporaryInfo,
          intraOAuth);
    }

    /**
     * Returns a fixed label naming the adapted type, which is what appears when the adapter is
     * printed or logged.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "User" + ")";
    }
  }
}
