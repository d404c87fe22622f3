/*
 * Converts User values to and from JSON objects through Gson, one named member per property.
 * GsonTypeAdapter's read accepts keys in any order, collects them in local variables and builds an
 * AutoValue_User at the end. Its write emits every property in one fixed order. Both methods fetch
 * element adapters from the shared Gson instance on first use and cache them in fields they share,
 * so one adapter instance serves many calls. The notificationAreas property travels under the JSON
 * key "evneBex" in both directions, which keeps a written object readable by read.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import app.model.Language;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import datetime.DateTime;

/**
 * Sits between $$AutoValue_User and the concrete AutoValue_User; it adds no state of its own and
 * holds the nested Gson adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Passes all nineteen values to the superclass unchanged and in the same order. The order must
   * match $$AutoValue_User's constructor: several neighbouring parameters share a type (String,
   * Integer, Boolean), so a swap would still compile but mix up values.
   */
  $AutoValue_User(
      long schemaVersion,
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
      DateTime lastSync,
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuth) {
    super(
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
   * Gson TypeAdapter for User; an instance is tied to one Gson, whose getAdapter supplies the
   * adapter for every property type.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    /**
     * Source of all nested adapters, so any adapter registered on this Gson for a property type
     * such as DateTime or Language is the one applied here.
     */
    private final Gson gson;
    /**
     * Lazily filled caches, one per distinct property type, shared by read and write. They are
     * volatile so a value set by one thread is seen by another; if two threads race, getAdapter is
     * merely called more than once.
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
     * Does no lookups here, so constructing the adapter is cheap and adapters for types that never
     * occur are never requested.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public User read(JsonReader jsonReader) throws IOException {
      // The null check must come before beginObject, which would fail on a null token.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException if the next token is not an object, for example
      // an array or a bare string.
      jsonReader.beginObject();
      // Defaults for keys that are absent or null: schemaVersion falls back to 0 because it is a
      // primitive long, and every other property stays null.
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
      // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
      // one, e.g. "name":"A" then "name":"B" gives name "B".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, leaving the default in place; this also means
        // the unboxing of schemaVersion below never meets a null Long.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "schemaVersion":
            {
              // Copies the volatile field into a local so it is read once per case; the adapter is
              // fetched only the first time a Long is met and reused afterwards.
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
              }
              // The returned Long is unboxed into the primitive; a non-numeric value makes Gson's
              // Long adapter throw instead of storing anything.
              schemaVersion = longAdapter.read(jsonReader);
              break;
            }
          case "isRegistered":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
              }
              isRegistered = booleanAdapter.read(jsonReader);
              break;
            }
          case "name":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              name = stringAdapter.read(jsonReader);
              break;
            }
          case "phone":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              phone = stringAdapter.read(jsonReader);
              break;
            }
          case "email":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              email = stringAdapter.read(jsonReader);
              break;
            }
          case "birthYear":
            {
              // One Integer adapter serves birthYear, weight and height; a value that is not an
              // exact int, such as 72.5, makes the read throw rather than round.
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
              }
              birthYear = integerAdapter.read(jsonReader);
              break;
            }
          case "weight":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
              }
              weight = integerAdapter.read(jsonReader);
              break;
            }
          case "height":
            {
              TypeAdapter<Integer> integerAdapter = this.integerAdapter;
              if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
              }
              height = integerAdapter.read(jsonReader);
              break;
            }
          case "identificationNumber":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              identificationNumber = stringAdapter.read(jsonReader);
              break;
            }
          case "permanentResidence":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              permanentResidence = stringAdapter.read(jsonReader);
              break;
            }
          case "preferredLanguage":
            {
              TypeAdapter<Language> languageAdapter = this.languageAdapter;
              if (languageAdapter == null) {
                this.languageAdapter = languageAdapter = this.gson.getAdapter(Language.class);
              }
              preferredLanguage = languageAdapter.read(jsonReader);
              break;
            }
          case "isEmailPublic":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
              }
              isEmailPublic = booleanAdapter.read(jsonReader);
              break;
            }
          case "fcmToken":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
              }
              fcmToken = stringAdapter.read(jsonReader);
              break;
            }
          case "lastSync":
            {
              TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
              if (dateTimeAdapter == null) {
                this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
              }
              lastSync = dateTimeAdapter.read(jsonReader);
              break;
            }
          // The JSON key "evneBex" fills notificationAreas; write emits the same key, so the two
          // directions stay in step.
          case "evneBex":
            {
              TypeAdapter<Set<Integer>> setIntegerAdapter = this.setIntegerAdapter;
              if (setIntegerAdapter == null) {
                // TypeToken.getParameterized returns a wildcard-typed token, so the cast restores
                // Set<Integer>; this unchecked cast is why read carries
                // @SuppressWarnings("unchecked").
                this.setIntegerAdapter = setIntegerAdapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
              }
              // Duplicate numbers in the array collapse into one entry, e.g. [3, 3, 5] gives a set
              // of two.
              notificationAreas = setIntegerAdapter.read(jsonReader);
              break;
            }
          case "contacts":
            {
              TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
              if (listContactPersonAdapter == null) {
                this.listContactPersonAdapter = listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
              }
              // Each element is read with the ContactPerson adapter this Gson supplies; an empty
              // array gives an empty list, not null.
              contacts = listContactPersonAdapter.read(jsonReader);
              break;
            }
          case "medicalInfo":
            {
              TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
              if (medicalInfoAdapter == null) {
                this.medicalInfoAdapter = medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
              }
              medicalInfo = medicalInfoAdapter.read(jsonReader);
              break;
            }
          case "temporaryInfo":
            {
              TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
              if (temporaryInfoAdapter == null) {
                this.temporaryInfoAdapter = temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
              }
              temporaryInfo = temporaryInfoAdapter.read(jsonReader);
              break;
            }
          case "intraOAuth":
            {
              TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
              if (oAuthResponseAdapter == null) {
                this.oAuthResponseAdapter = oAuthResponseAdapter = this.gson.getAdapter(OAuthResponse.class);
              }
              intraOAuth = oAuthResponseAdapter.read(jsonReader);
              break;
            }
          // Any key not listed above is skipped together with its whole value, nested objects
          // included, so extra fields do not cause a failure.
          default:
            jsonReader.skipValue();
        }
      }
      // Closes the object so the reader is positioned after it for the caller; this works only
      // because the loop consumed every member.
      jsonReader.endObject();
      // Passes the collected values in the same order as the locals declared above, which matches
      // the constructor's parameter order.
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

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("schemaVersion");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        // This is the same cache that read uses: whichever of the two methods meets a Long first
        // fetches the adapter, and the other reuses it.
        this.longAdapter = longAdapter = this.gson.getAdapter(Long.class);
      }
      // schemaVersion is a primitive, so it needs no null check and is always emitted, boxed to
      // Long for the adapter.
      longAdapter.write(jsonWriter, object.schemaVersion());
      jsonWriter.name("isRegistered");
      // Each name is written before its null check, so a null property becomes the name plus a
      // null. If the JsonWriter's serializeNulls setting is off, JsonWriter drops such pairs, and
      // the output then lists only the non-null properties.
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.height());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Language> languageAdapter = this.languageAdapter;
        if (languageAdapter == null) {
          this.languageAdapter = languageAdapter = this.gson.getAdapter(Language.class);
        }
        languageAdapter.write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.fcmToken());
      }
      jsonWriter.name("lastSync");
      if (object.lastSync() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
        if (dateTimeAdapter == null) {
          this.dateTimeAdapter = dateTimeAdapter = this.gson.getAdapter(DateTime.class);
        }
        dateTimeAdapter.write(jsonWriter, object.lastSync());
      }
      // This key must stay equal to the "evneBex" that read matches; renaming only one side would
      // silently leave notificationAreas null on reading back.
      jsonWriter.name("evneBex");
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Set<Integer>> setIntegerAdapter = this.setIntegerAdapter;
        if (setIntegerAdapter == null) {
          this.setIntegerAdapter = setIntegerAdapter = (TypeAdapter<Set<Integer>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
        }
        setIntegerAdapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
        if (listContactPersonAdapter == null) {
          this.listContactPersonAdapter = listContactPersonAdapter = (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
        }
        listContactPersonAdapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
        if (medicalInfoAdapter == null) {
          this.medicalInfoAdapter = medicalInfoAdapter = this.gson.getAdapter(MedicalInfo.class);
        }
        medicalInfoAdapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
        if (temporaryInfoAdapter == null) {
          this.temporaryInfoAdapter = temporaryInfoAdapter = this.gson.getAdapter(TemporaryInfo.class);
        }
        temporaryInfoAdapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
        if (oAuthResponseAdapter == null) {
          this.oAuthResponseAdapter = oAuthResponseAdapter = this.gson.getAdapter(OAuthResponse.class);
        }
        oAuthResponseAdapter.write(jsonWriter, object.intraOAuth());
      }
      // Closes the object after the fixed sequence; reordering the pairs above changes only the
      // output order, since read accepts keys in any order.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Gives the fixed text "TypeAdapter(User)" when the adapter is printed.
      return "TypeAdapter(" + "User" + ")";
    }
  }
}
