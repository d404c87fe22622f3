/*
 * Converts a User to and from a flat JSON object with nineteen keys, through the nested Gson
 * TypeAdapter. Otherwise the class only hands the nineteen constructor values to its parent
 * unchanged. The adapter keeps one lazily fetched delegate per property type, so properties of the
 * same type share one: a single String adapter serves eight keys, and one OAuthResponse adapter
 * serves both intraOAuth and zdravelOAuth. write walks the properties in a fixed order. read
 * collects values into locals in whatever order the keys arrive and builds the User once, at the
 * end of the object.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import com.jalmetix.zachranka.cz.compatibility.data.model.enums.CzechiaCountryRegion;
import com.jalmetix.zachranka.cz.compatibility.data.model.enums.Language;
import java.util.List;
import java.util.Set;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of User: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Passes all nineteen values to the parent in the order they arrive. Several neighbouring
   * parameters are all String, such as name, phone and email, so a swapped argument compiles and
   * lands in the wrong property.
   */
  $AutoValue_User(Boolean isRegistered, String name, String phone, String email, Integer birthYear, String identificationNumber, String permanentResidence, Language preferredLanguage, Boolean isEmailPublic, String fcmToken, List<NotificationInfo> notifications, Set<CzechiaCountryRegion> notificationRegions, List<ContactPerson> contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, OAuthResponse intraOAuth, OAuthResponse zdravelOAuth, String educationPhone, String educationActivationCode) {
    super(isRegistered, name, phone, email, birthYear, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notifications, notificationRegions, contacts, medicalInfo, temporaryInfo, intraOAuth, zdravelOAuth, educationPhone, educationActivationCode);
  }

  /**
   * Writes User as one JSON object. Nested values (the lists, the set, the medical, temporary and
   * OAuth objects) go to whatever adapters the owning Gson instance provides for those types.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {
    /**
     * All delegate adapters are looked up from this instance, so its configuration decides how
     * nested types such as Language or MedicalInfo appear in JSON.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled by its getter on first use. Being volatile, a
     * filled value becomes visible to other threads without locking.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Language> languageAdapter;
    private volatile TypeAdapter<List<NotificationInfo>> listNotificationInfoAdapter;
    private volatile TypeAdapter<Set<CzechiaCountryRegion>> setCzechiaCountryRegionAdapter;
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    private volatile TypeAdapter<OAuthResponse> oAuthResponseAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Every getter below follows the same pattern: one read of the volatile field into a local, a
     * Gson lookup only on null, then it returns the local rather than reading the field again.
     */
    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> a = booleanAdapter;
      if (a == null) {
        booleanAdapter = a = gson.getAdapter(Boolean.class);
      }
      return a;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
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

    private TypeAdapter<Language> languageAdapter() {
      TypeAdapter<Language> a = languageAdapter;
      if (a == null) {
        languageAdapter = a = gson.getAdapter(Language.class);
      }
      return a;
    }

    /**
     * A TypeToken subclass is used instead of a Class literal so the element type NotificationInfo
     * reaches Gson. List.class alone cannot carry it.
     */
    private TypeAdapter<List<NotificationInfo>> listNotificationInfoAdapter() {
      TypeAdapter<List<NotificationInfo>> a = listNotificationInfoAdapter;
      if (a == null) {
        listNotificationInfoAdapter = a = (TypeAdapter<List<NotificationInfo>>) gson.getAdapter(new TypeToken<List<NotificationInfo>>() {});
      }
      return a;
    }

    /**
     * Keeps the element type CzechiaCountryRegion the same way. Which Set implementation comes
     * back from read is left to Gson.
     */
    private TypeAdapter<Set<CzechiaCountryRegion>> setCzechiaCountryRegionAdapter() {
      TypeAdapter<Set<CzechiaCountryRegion>> a = setCzechiaCountryRegionAdapter;
      if (a == null) {
        setCzechiaCountryRegionAdapter = a = (TypeAdapter<Set<CzechiaCountryRegion>>) gson.getAdapter(new TypeToken<Set<CzechiaCountryRegion>>() {});
      }
      return a;
    }

    private TypeAdapter<List<ContactPerson>> listContactPersonAdapter() {
      TypeAdapter<List<ContactPerson>> a = listContactPersonAdapter;
      if (a == null) {
        listContactPersonAdapter = a = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(new TypeToken<List<ContactPerson>>() {});
      }
      return a;
    }

    private TypeAdapter<MedicalInfo> medicalInfoAdapter() {
      TypeAdapter<MedicalInfo> a = medicalInfoAdapter;
      if (a == null) {
        medicalInfoAdapter = a = gson.getAdapter(MedicalInfo.class);
      }
      return a;
    }

    private TypeAdapter<TemporaryInfo> temporaryInfoAdapter() {
      TypeAdapter<TemporaryInfo> a = temporaryInfoAdapter;
      if (a == null) {
        temporaryInfoAdapter = a = gson.getAdapter(TemporaryInfo.class);
      }
      return a;
    }

    private TypeAdapter<OAuthResponse> oAuthResponseAdapter() {
      TypeAdapter<OAuthResponse> a = oAuthResponseAdapter;
      if (a == null) {
        oAuthResponseAdapter = a = gson.getAdapter(OAuthResponse.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("isRegistered");
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.name());
      }
      jsonWriter.name("phone");
      if (object.phone() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.phone());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.email());
      }
      jsonWriter.name("birthYear");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("identificationNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("preferredLanguage");
      if (object.preferredLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        languageAdapter().write(jsonWriter, object.preferredLanguage());
      }
      jsonWriter.name("isEmailPublic");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("fcmToken");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.fcmToken());
      }
      // Collections go to their delegate whole, so an empty list is written as an empty array, and
      // only a null list becomes JSON null.
      jsonWriter.name("notifications");
      if (object.notifications() == null) {
        jsonWriter.nullValue();
      } else {
        listNotificationInfoAdapter().write(jsonWriter, object.notifications());
      }
      jsonWriter.name("notificationRegions");
      if (object.notificationRegions() == null) {
        jsonWriter.nullValue();
      } else {
        setCzechiaCountryRegionAdapter().write(jsonWriter, object.notificationRegions());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listContactPersonAdapter().write(jsonWriter, object.contacts());
      }
      jsonWriter.name("medicalInfo");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        medicalInfoAdapter().write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInfo");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        temporaryInfoAdapter().write(jsonWriter, object.temporaryInfo());
      }
      // Both OAuth properties go through the one cached OAuthResponse adapter, so they share one
      // JSON shape.
      jsonWriter.name("intraOAuth");
      if (object.intraOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        oAuthResponseAdapter().write(jsonWriter, object.intraOAuth());
      }
      jsonWriter.name("zdravelOAuth");
      if (object.zdravelOAuth() == null) {
        jsonWriter.nullValue();
      } else {
        oAuthResponseAdapter().write(jsonWriter, object.zdravelOAuth());
      }
      jsonWriter.name("educationPhone");
      if (object.educationPhone() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.educationPhone());
      }
      jsonWriter.name("educationActivationCode");
      if (object.educationActivationCode() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.educationActivationCode());
      }
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean isRegistered = null;
      String name = null;
      String phone = null;
      String email = null;
      Integer birthYear = null;
      String identificationNumber = null;
      String permanentResidence = null;
      Language preferredLanguage = null;
      Boolean isEmailPublic = null;
      String fcmToken = null;
      List<NotificationInfo> notifications = null;
      Set<CzechiaCountryRegion> notificationRegions = null;
      List<ContactPerson> contacts = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      OAuthResponse intraOAuth = null;
      OAuthResponse zdravelOAuth = null;
      String educationPhone = null;
      String educationActivationCode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null check runs before the switch, so a JSON null never reaches a delegate adapter
        // and the property simply keeps its Java null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively and in any order. A repeated key overwrites the value read
        // earlier.
        switch (_name) {
          case "isRegistered":
            isRegistered = booleanAdapter().read(jsonReader);
            break;
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "phone":
            phone = stringAdapter().read(jsonReader);
            break;
          case "email":
            email = stringAdapter().read(jsonReader);
            break;
          case "birthYear":
            birthYear = integerAdapter().read(jsonReader);
            break;
          case "identificationNumber":
            identificationNumber = stringAdapter().read(jsonReader);
            break;
          case "permanentResidence":
            permanentResidence = stringAdapter().read(jsonReader);
            break;
          case "preferredLanguage":
            preferredLanguage = languageAdapter().read(jsonReader);
            break;
          case "isEmailPublic":
            isEmailPublic = booleanAdapter().read(jsonReader);
            break;
          case "fcmToken":
            fcmToken = stringAdapter().read(jsonReader);
            break;
          case "notifications":
            notifications = listNotificationInfoAdapter().read(jsonReader);
            break;
          case "notificationRegions":
            notificationRegions = setCzechiaCountryRegionAdapter().read(jsonReader);
            break;
          case "contacts":
            contacts = listContactPersonAdapter().read(jsonReader);
            break;
          case "medicalInfo":
            medicalInfo = medicalInfoAdapter().read(jsonReader);
            break;
          case "temporaryInfo":
            temporaryInfo = temporaryInfoAdapter().read(jsonReader);
            break;
          case "intraOAuth":
            intraOAuth = oAuthResponseAdapter().read(jsonReader);
            break;
          case "zdravelOAuth":
            zdravelOAuth = oAuthResponseAdapter().read(jsonReader);
            break;
          case "educationPhone":
            educationPhone = stringAdapter().read(jsonReader);
            break;
          case "educationActivationCode":
            educationActivationCode = stringAdapter().read(jsonReader);
            break;
          // An unrecognised key has its whole value consumed and dropped, including any nested
          // object or array.
          default:
            jsonReader.skipValue();
        }
      }
      // Closing the object after the loop leaves the reader positioned just past this User, for
      // whatever the caller reads next.
      jsonReader.endObject();
      // The User is constructed only after the whole object has been read, because the values may
      // arrive in any order.
      return new AutoValue_User(isRegistered, name, phone, email, birthYear, identificationNumber, permanentResidence, preferredLanguage, isEmailPublic, fcmToken, notifications, notificationRegions, contacts, medicalInfo, temporaryInfo, intraOAuth, zdravelOAuth, educationPhone, educationActivationCode);
    }

    @Override
    public String toString() {
      return "TypeAdapter(User)";
    }
  }
}
