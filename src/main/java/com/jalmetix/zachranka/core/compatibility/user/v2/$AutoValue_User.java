/*
 * Converts User values to and from a JSON object through the nested Gson TypeAdapter, with one
 * JSON key per component. read() walks the object's members in any order and sends each one, by
 * key, to a delegate adapter. It then passes the collected values to the AutoValue_User
 * constructor. write() emits every key in a fixed order. The notificationAreas component travels
 * under the key "evneBex" in both directions, so JSON produced by write() carries each component
 * under the key that read() looks for. Delegate adapters come from the shared Gson instance the
 * first time a value of their type is met. They are cached in per-type fields that several
 * components share; for example, one String adapter serves six components.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.model.Language;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Sits between $$AutoValue_User and the concrete AutoValue_User that read() creates. It adds only
 * the constructor and the JSON adapter.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Forwards all eighteen components to the superclass constructor in declaration order. Six of
   * them are Strings, three are Integers and two are Booleans, so a reordering here or in read()
   * would still compile and silently swap values.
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
      Set<Integer> notificationAreas,
      List<ContactPerson> contacts,
      MedicalInfo medicalInfo,
      TemporaryInfo temporaryInfo,
      OAuthResponse intraOAuth) {
    super(schemaVersion, isRegistered, name, phone, email, birthYear, weight, height, identificationNumber,
        permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notificationAreas, contacts, medicalInfo,
        temporaryInfo, intraOAuth);
  }

  /**
   * Keeps one lazily filled cache slot per distinct component type rather than per component. For
   * example, the name, phone and email branches all fill and reuse stringAdapter.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {

    /**
     * The source of every delegate adapter. Its registered adapters decide how nested types such
     * as MedicalInfo, TemporaryInfo, OAuthResponse and the ContactPerson list elements are
     * encoded.
     */
    private final Gson gson;
    /**
     * Each of these fields stays null until its type is first needed. Volatile makes a value
     * stored by one thread visible to the others; concurrent first uses may both call getAdapter,
     * and the later store is kept.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    private volatile TypeAdapter<Set<Integer>> setIntegerAdapter;
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponseAdapter;

    /**
     * Only stores the Gson instance. No adapter is resolved until read() or write() first meets a
     * value of that type.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public User read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null User rather than an instance with empty components.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // schemaVersion is a primitive long, so a missing key leaves it at 0 while every other
      // component stays null. For example, {"name":"A"} reads as schemaVersion 0, name "A", and
      // everything else null.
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
      Set<Integer> notificationAreas = null;
      List<ContactPerson> contacts = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse intraOAuth = null;
      // Members are handled as they arrive, so when a key repeats, the later value replaces the
      // earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped before the switch, which makes an explicit null
        // indistinguishable from an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "schemaVersion": {
            TypeAdapter<Long> typeAdapter = this.longAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Long.class);
              this.longAdapter = typeAdapter;
            }
            // The Long is unboxed into the primitive. Because nulls were skipped above, a JSON
            // null never reaches this unboxing.
            schemaVersion = typeAdapter.read(jsonReader);
            break;
          }
          case "isRegistered": {
            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = typeAdapter;
            }
            isRegistered = typeAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            name = typeAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            phone = typeAdapter.read(jsonReader);
            break;
          }
          case "email": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            email = typeAdapter.read(jsonReader);
            break;
          }
          case "birthYear": {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = typeAdapter;
            }
            birthYear = typeAdapter.read(jsonReader);
            break;
          }
          case "weight": {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = typeAdapter;
            }
            weight = typeAdapter.read(jsonReader);
            break;
          }
          case "height": {
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = typeAdapter;
            }
            height = typeAdapter.read(jsonReader);
            break;
          }
          case "identificationNumber": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            identificationNumber = typeAdapter.read(jsonReader);
            break;
          }
          case "permanentResidence": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            permanentResidence = typeAdapter.read(jsonReader);
            break;
          }
          case "preferredLanguage": {
            TypeAdapter<Language> typeAdapter = this.languageAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Language.class);
              this.languageAdapter = typeAdapter;
            }
            preferredLanguage = typeAdapter.read(jsonReader);
            break;
          }
          case "isEmailPublic": {
            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = typeAdapter;
            }
            isEmailPublic = typeAdapter.read(jsonReader);
            break;
          }
          case "fcmToken": {
            TypeAdapter<String> typeAdapter = this.stringAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = typeAdapter;
            }
            fcmToken = typeAdapter.read(jsonReader);
            break;
          }
          // The key "evneBex" is read into notificationAreas. write() uses the same key, so
          // changing one without the other breaks round trips with stored JSON.
          case "evneBex": {
            TypeAdapter<Set<Integer>> typeAdapter = this.setIntegerAdapter;
            if (typeAdapter == null) {
              // getParameterized builds the Set<Integer> type at run time and yields an adapter
              // typed with a wildcard. That is why the raw cast and the unchecked suppression on
              // this method are here.
              typeAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
              this.setIntegerAdapter = typeAdapter;
            }
            notificationAreas = typeAdapter.read(jsonReader);
            break;
          }
          case "contacts": {
            TypeAdapter<List<ContactPerson>> typeAdapter = this.listContactPersonAdapter;
            if (typeAdapter == null) {
              // Builds the List<ContactPerson> type the same way; each element is decoded by
              // whatever adapter the Gson instance holds for ContactPerson.
              typeAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
              this.listContactPersonAdapter = typeAdapter;
            }
            contacts = typeAdapter.read(jsonReader);
            break;
          }
          case "medicalInfo": {
            TypeAdapter<MedicalInfo> typeAdapter = this.medicalInfoAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(MedicalInfo.class);
              this.medicalInfoAdapter = typeAdapter;
            }
            medicalInfo = typeAdapter.read(jsonReader);
            break;
          }
          case "temporaryInfo": {
            TypeAdapter<TemporaryInfo> typeAdapter = this.temporaryInfoAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(TemporaryInfo.class);
              this.temporaryInfoAdapter = typeAdapter;
            }
            temporaryInfo = typeAdapter.read(jsonReader);
            break;
          }
          case "intraOAuth": {
            TypeAdapter<OAuthResponse> typeAdapter = this.oAuthResponseAdapter;
            if (typeAdapter == null) {
              typeAdapter = gson.getAdapter(OAuthResponse.class);
              this.oAuthResponseAdapter = typeAdapter;
            }
            intraOAuth = typeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included. This also applies
          // to a key spelled "notificationAreas", because that component is only read from
          // "evneBex".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order exactly. Components never seen in the
      // JSON are passed as null, or as 0 for schemaVersion.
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
          notificationAreas,
          contacts,
          medicalInfo,
          temporaryInfo,
          intraOAuth);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null User is written as a JSON null, which matches how read() handles a top-level null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // schemaVersion is written unconditionally, boxed to Long, because a primitive can never be
      // null.
      jsonWriter.name("schemaVersion");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.schemaVersion());
      jsonWriter.name("isRegistered");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      // Each nullable component writes its key, then either null or the delegate's output. A
      // JsonWriter with null serialisation turned off drops such a key together with the null;
      // either form reads back as null.
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      // The cached adapter is copied into a local once and reused for the later String components.
      // If name is null, the lookup waits until the first non-null String, such as phone.
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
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
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      // The same local reuse applies to the three Integer components: birthYear, weight and
      // height.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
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
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      TypeAdapter<Language> languageAdapter = this.languageAdapter;
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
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
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.fcmToken());
      }
      // notificationAreas is written under "evneBex", the key that read() expects for it.
      jsonWriter.name("evneBex");
      TypeAdapter<Set<Integer>> setIntegerAdapter = this.setIntegerAdapter;
      if (object.notificationAreas() == null) {
        jsonWriter.nullValue();
      } else {
        if (setIntegerAdapter == null) {
          // This uses the same raw cast as read(). Both paths store into setIntegerAdapter, so
          // whichever runs first supplies the adapter for the other.
          setIntegerAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Set.class, Integer.class));
          this.setIntegerAdapter = setIntegerAdapter;
        }
        setIntegerAdapter.write(jsonWriter, object.notificationAreas());
      }
      jsonWriter.name("contacts");
      TypeAdapter<List<ContactPerson>> listContactPersonAdapter = this.listContactPersonAdapter;
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        if (listContactPersonAdapter == null) {
          listContactPersonAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, ContactPerson.class));
          this.listContactPersonAdapter = listContactPersonAdapter;
        }
        listContactPersonAdapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      TypeAdapter<MedicalInfo> medicalInfoAdapter = this.medicalInfoAdapter;
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        if (medicalInfoAdapter == null) {
          medicalInfoAdapter = gson.getAdapter(MedicalInfo.class);
          this.medicalInfoAdapter = medicalInfoAdapter;
        }
        medicalInfoAdapter.write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      TypeAdapter<TemporaryInfo> temporaryInfoAdapter = this.temporaryInfoAdapter;
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        if (temporaryInfoAdapter == null) {
          temporaryInfoAdapter = gson.getAdapter(TemporaryInfo.class);
          this.temporaryInfoAdapter = temporaryInfoAdapter;
        }
        temporaryInfoAdapter.write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("intraOAuth");
      TypeAdapter<OAuthResponse> oAuthResponseAdapter = this.oAuthResponseAdapter;
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        if (oAuthResponseAdapter == null) {
          oAuthResponseAdapter = gson.getAdapter(OAuthResponse.class);
          this.oAuthResponseAdapter = oAuthResponseAdapter;
        }
        oAuthResponseAdapter.write(jsonWriter, object.intraOAuth());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Returns the fixed text "TypeAdapter(User)", which identifies the adapter without including
      // any component values.
      return "TypeAdapter(" + "User" + ")";
    }
  }

}
