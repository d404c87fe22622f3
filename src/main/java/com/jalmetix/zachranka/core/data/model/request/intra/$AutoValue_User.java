/*
 * Converts User, the device and profile record with medical data, temporary info, contacts and
 * areas, to and from one JSON object with snake_case keys. The constructor forwards all twenty-one
 * values to the superclass in a fixed order that read must repeat. GsonTypeAdapter lazily fetches
 * from its Gson the scalar adapters, the adapters for MedicalInfo and TemporaryInfo, and the List
 * adapters, so the nested structure follows whatever those adapters do. write emits every key in a
 * fixed order, and read accepts any order and builds AutoValue_User.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import java.util.List;
import app.data.AreaItem;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of User: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_User extends $$AutoValue_User {

  /**
   * Twenty-one positional arguments of several repeated types, for example eleven Strings. A
   * reordering here or in read's final call still compiles and silently mixes fields such as phone
   * and email.
   */
  $AutoValue_User(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, Boolean isRegistered, Boolean isEmailPublic, String language, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, String fcmToken, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, List<ContactPerson> contacts, List<AreaItem> areaInfos) {
    super(deviceId, deviceName, appVersion, systemVersion, platform, isRegistered, isEmailPublic, language, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, fcmToken, medicalInfo, temporaryInfo, contacts, areaInfos);
  }

  /**
   * Each adapter belongs to one Gson and keeps it only for looking up delegate adapters.
   */
  static final class GsonTypeAdapter extends TypeAdapter<User> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
    private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
    /**
     * The list adapters are keyed by the full generic type, so each list's elements are read as
     * ContactPerson or AreaItem rather than as generic maps.
     */
    private volatile TypeAdapter<List<ContactPerson>> listContactPersonAdapter;
    private volatile TypeAdapter<List<AreaItem>> listAreaItemAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Lazy cache: one volatile read into a local, a lookup on first use, then reuse. Concurrent
     * first calls may each look up the adapter, and the last write wins.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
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

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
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

    /**
     * The anonymous TypeToken subclass keeps the element type List<ContactPerson> at runtime.
     * getAdapter returns a wildcard-typed adapter, so the cast is unchecked, which the class-level
     * annotation accepts.
     */
    private TypeAdapter<List<ContactPerson>> listContactPersonAdapter() {
      TypeAdapter<List<ContactPerson>> a = listContactPersonAdapter;
      if (a == null) {
        listContactPersonAdapter = a = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(new TypeToken<List<ContactPerson>>() {});
      }
      return a;
    }

    private TypeAdapter<List<AreaItem>> listAreaItemAdapter() {
      TypeAdapter<List<AreaItem>> a = listAreaItemAdapter;
      if (a == null) {
        listAreaItemAdapter = a = (TypeAdapter<List<AreaItem>>) gson.getAdapter(new TypeToken<List<AreaItem>>() {});
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      // A null user is written as a JSON null and read back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("device_name");
      if (object.deviceName() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.deviceName());
      }
      jsonWriter.name("app_version");
      if (object.appVersion() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.appVersion());
      }
      jsonWriter.name("system_version");
      if (object.systemVersion() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.systemVersion());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.platform());
      }
      // isRegistered and isEmailPublic are boxed Booleans, so an unknown state is written as an
      // explicit null instead of false.
      jsonWriter.name("is_registered");
      if (object.isRegistered() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.isRegistered());
      }
      jsonWriter.name("is_email_public");
      if (object.isEmailPublic() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.isEmailPublic());
      }
      jsonWriter.name("language");
      if (object.language() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.language());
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
      // birthYear, weight and height are boxed Integers, so an unset value becomes null rather
      // than 0.
      jsonWriter.name("birth_year");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("weight");
      if (object.weight() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.weight());
      }
      jsonWriter.name("height");
      if (object.height() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.height());
      }
      jsonWriter.name("identification_number");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("permanent_residence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("fcm_token");
      if (object.fcmToken() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.fcmToken());
      }
      // Nested objects are delegated to whatever adapter the Gson has for MedicalInfo, so their
      // keys and layout are not set here.
      jsonWriter.name("medical_info");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        medicalInfoAdapter().write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporary_info");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        temporaryInfoAdapter().write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listContactPersonAdapter().write(jsonWriter, object.contacts());
      }
      // The areaInfos property uses the JSON key "areas". read uses the same key, so the two must
      // stay in step.
      jsonWriter.name("areas");
      if (object.areaInfos() == null) {
        jsonWriter.nullValue();
      } else {
        listAreaItemAdapter().write(jsonWriter, object.areaInfos());
      }
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every local below is a reference type and starts at null, so any key that is absent or
      // null leaves its property null. No field gets a default such as 0 or false.
      jsonReader.beginObject();
      String deviceId = null;
      String deviceName = null;
      String appVersion = null;
      String systemVersion = null;
      String platform = null;
      Boolean isRegistered = null;
      Boolean isEmailPublic = null;
      String language = null;
      String name = null;
      String phone = null;
      String email = null;
      Integer birthYear = null;
      Integer weight = null;
      Integer height = null;
      String identificationNumber = null;
      String permanentResidence = null;
      String fcmToken = null;
      MedicalInfo medicalInfo = null;
      TemporaryInfo temporaryInfo = null;
      List<ContactPerson> contacts = null;
      List<AreaItem> areaInfos = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, which gives the same result as the key being
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that repeats is read again, and its last value is the one kept.
        switch (_name) {
          case "device_id":
            deviceId = stringAdapter().read(jsonReader);
            break;
          case "device_name":
            deviceName = stringAdapter().read(jsonReader);
            break;
          case "app_version":
            appVersion = stringAdapter().read(jsonReader);
            break;
          case "system_version":
            systemVersion = stringAdapter().read(jsonReader);
            break;
          case "platform":
            platform = stringAdapter().read(jsonReader);
            break;
          case "is_registered":
            isRegistered = booleanAdapter().read(jsonReader);
            break;
          case "is_email_public":
            isEmailPublic = booleanAdapter().read(jsonReader);
            break;
          case "language":
            language = stringAdapter().read(jsonReader);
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
          case "birth_year":
            birthYear = integerAdapter().read(jsonReader);
            break;
          case "weight":
            weight = integerAdapter().read(jsonReader);
            break;
          case "height":
            height = integerAdapter().read(jsonReader);
            break;
          case "identification_number":
            identificationNumber = stringAdapter().read(jsonReader);
            break;
          case "permanent_residence":
            permanentResidence = stringAdapter().read(jsonReader);
            break;
          case "fcm_token":
            fcmToken = stringAdapter().read(jsonReader);
            break;
          case "medical_info":
            medicalInfo = medicalInfoAdapter().read(jsonReader);
            break;
          case "temporary_info":
            temporaryInfo = temporaryInfoAdapter().read(jsonReader);
            break;
          case "contacts":
            // The list comes from Gson's list adapter in whatever List implementation that adapter
            // creates. An empty JSON array gives an empty list, not null.
            contacts = listContactPersonAdapter().read(jsonReader);
            break;
          case "areas":
            areaInfos = listAreaItemAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with their whole value, so server fields that the client
            // lacks do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The order of these arguments must match the constructor: deviceId through fcmToken, then
      // medicalInfo, temporaryInfo, contacts and areaInfos.
      return new AutoValue_User(deviceId, deviceName, appVersion, systemVersion, platform, isRegistered, isEmailPublic, language, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, fcmToken, medicalInfo, temporaryInfo, contacts, areaInfos);
    }

    @Override
    public String toString() {
      return "TypeAdapter(User)";
    }
  }
}
