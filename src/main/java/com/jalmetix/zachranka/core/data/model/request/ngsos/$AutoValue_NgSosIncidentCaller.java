/*
 * Converts a caller record with eleven properties to and from a JSON object using Gson streaming.
 * The constructor only forwards the values to the superclass. The nested adapter holds a Gson
 * instance and fetches one delegate adapter per property type, the first time that type is needed.
 * write emits every key in a fixed order, and read gathers keys in any order into locals before
 * building one AutoValue_NgSosIncidentCaller at the end. Several JSON keys differ from the
 * accessor names, so write and read must keep the same key for each property.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.reflect.TypeToken;

// Gson support of NgSosIncidentCaller: the adapter reads and writes every property under its JSON key.
@SuppressWarnings("unchecked")
abstract class $AutoValue_NgSosIncidentCaller extends $$AutoValue_NgSosIncidentCaller {

  $AutoValue_NgSosIncidentCaller(List<String> phoneNumbers, String fullName, String gender, String email, String identificationNumber, List<String> languages, Integer age, NgSosIncidentCallerPermanentResidence permanentResidence, List<NgSosIncidentCallerContact> contacts, NgSosIncidentCallerMedicalInfo medicalInfo, NgSosIncidentCallerTemporaryInfo temporaryInfo) {
    super(phoneNumbers, fullName, gender, email, identificationNumber, languages, age, permanentResidence, contacts, medicalInfo, temporaryInfo);
  }

  /**
   * Holds no state besides the Gson instance and the cached delegates, so one instance can serve
   * many calls. Each delegate field starts null and is filled on first use by its accessor method.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCaller> {
    private final Gson gson;
    /**
     * Shared by phoneNumbers and languages, which are both List<String>.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;
    /**
     * Shared by the fullname, gender, email and insuranceNumber keys.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<NgSosIncidentCallerPermanentResidence> ngSosIncidentCallerPermanentResidenceAdapter;
    private volatile TypeAdapter<List<NgSosIncidentCallerContact>> listNgSosIncidentCallerContactAdapter;
    private volatile TypeAdapter<NgSosIncidentCallerMedicalInfo> ngSosIncidentCallerMedicalInfoAdapter;
    private volatile TypeAdapter<NgSosIncidentCallerTemporaryInfo> ngSosIncidentCallerTemporaryInfoAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Copies the volatile field into a local once, so the null check and the returned value see
     * the same reference. If two threads both find null, each looks up the adapter and the last
     * assignment stays, which still leaves a usable adapter. Every accessor below follows the same
     * pattern.
     */
    private TypeAdapter<List<String>> listStringAdapter() {
      TypeAdapter<List<String>> a = listStringAdapter;
      if (a == null) {
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime, which
        // List.class alone could not carry. This lets Gson pick a list adapter that reads each
        // element as a String.
        listStringAdapter = a = (TypeAdapter<List<String>>) gson.getAdapter(new TypeToken<List<String>>() {});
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

    private TypeAdapter<NgSosIncidentCallerPermanentResidence> ngSosIncidentCallerPermanentResidenceAdapter() {
      TypeAdapter<NgSosIncidentCallerPermanentResidence> a = ngSosIncidentCallerPermanentResidenceAdapter;
      if (a == null) {
        ngSosIncidentCallerPermanentResidenceAdapter = a = gson.getAdapter(NgSosIncidentCallerPermanentResidence.class);
      }
      return a;
    }

    private TypeAdapter<List<NgSosIncidentCallerContact>> listNgSosIncidentCallerContactAdapter() {
      TypeAdapter<List<NgSosIncidentCallerContact>> a = listNgSosIncidentCallerContactAdapter;
      if (a == null) {
        // The element type is kept for the same reason, so each item of the contacts array goes
        // through whatever adapter this Gson instance returns for NgSosIncidentCallerContact.
        listNgSosIncidentCallerContactAdapter = a = (TypeAdapter<List<NgSosIncidentCallerContact>>) gson.getAdapter(new TypeToken<List<NgSosIncidentCallerContact>>() {});
      }
      return a;
    }

    private TypeAdapter<NgSosIncidentCallerMedicalInfo> ngSosIncidentCallerMedicalInfoAdapter() {
      TypeAdapter<NgSosIncidentCallerMedicalInfo> a = ngSosIncidentCallerMedicalInfoAdapter;
      if (a == null) {
        ngSosIncidentCallerMedicalInfoAdapter = a = gson.getAdapter(NgSosIncidentCallerMedicalInfo.class);
      }
      return a;
    }

    private TypeAdapter<NgSosIncidentCallerTemporaryInfo> ngSosIncidentCallerTemporaryInfoAdapter() {
      TypeAdapter<NgSosIncidentCallerTemporaryInfo> a = ngSosIncidentCallerTemporaryInfoAdapter;
      if (a == null) {
        ngSosIncidentCallerTemporaryInfoAdapter = a = gson.getAdapter(NgSosIncidentCallerTemporaryInfo.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCaller object) throws IOException {
      // A null caller becomes a bare JSON null rather than an empty object, which read maps back
      // to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written even when its value is null, as an explicit JSON null. If the
      // JsonWriter has serializeNulls off, the writer drops the key along with the null.
      jsonWriter.name("phoneNumbers");
      if (object.phoneNumbers() == null) {
        jsonWriter.nullValue();
      } else {
        listStringAdapter().write(jsonWriter, object.phoneNumbers());
      }
      // The property fullName is stored under the lower-case key "fullname", and read matches on
      // the same string.
      jsonWriter.name("fullname");
      if (object.fullName() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.fullName());
      }
      jsonWriter.name("gender");
      if (object.gender() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.gender());
      }
      jsonWriter.name("email");
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.email());
      }
      // identificationNumber travels under the key "insuranceNumber" in both directions.
      jsonWriter.name("insuranceNumber");
      if (object.identificationNumber() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.identificationNumber());
      }
      jsonWriter.name("languages");
      if (object.languages() == null) {
        jsonWriter.nullValue();
      } else {
        listStringAdapter().write(jsonWriter, object.languages());
      }
      jsonWriter.name("age");
      if (object.age() == null) {
        jsonWriter.nullValue();
      } else {
        // age is written through the Integer delegate, so it appears as a JSON number rather than
        // a string.
        integerAdapter().write(jsonWriter, object.age());
      }
      jsonWriter.name("permanentResidence");
      if (object.permanentResidence() == null) {
        jsonWriter.nullValue();
      } else {
        ngSosIncidentCallerPermanentResidenceAdapter().write(jsonWriter, object.permanentResidence());
      }
      jsonWriter.name("contacts");
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        listNgSosIncidentCallerContactAdapter().write(jsonWriter, object.contacts());
      }
      // medicalInfo travels under "medicData", and temporaryInfo below travels under
      // "temporaryInformation".
      jsonWriter.name("medicData");
      if (object.medicalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        ngSosIncidentCallerMedicalInfoAdapter().write(jsonWriter, object.medicalInfo());
      }
      jsonWriter.name("temporaryInformation");
      if (object.temporaryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        ngSosIncidentCallerTemporaryInfoAdapter().write(jsonWriter, object.temporaryInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public NgSosIncidentCaller read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null. nextNull consumes the token so the
      // reader is positioned at whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start null, so any key absent from the input stays null in the built object.
      // For example, {"age":30} gives a caller with age 30 and ten null properties.
      List<String> phoneNumbers = null;
      String fullName = null;
      String gender = null;
      String email = null;
      String identificationNumber = null;
      List<String> languages = null;
      Integer age = null;
      NgSosIncidentCallerPermanentResidence permanentResidence = null;
      List<NgSosIncidentCallerContact> contacts = null;
      NgSosIncidentCallerMedicalInfo medicalInfo = null;
      NgSosIncidentCallerTemporaryInfo temporaryInfo = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped without touching its local. So
        // {"email":"a","email":null} keeps email "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // When a key repeats with non-null values, the later value replaces the earlier one.
        switch (_name) {
          case "phoneNumbers":
            phoneNumbers = listStringAdapter().read(jsonReader);
            break;
          case "fullname":
            fullName = stringAdapter().read(jsonReader);
            break;
          case "gender":
            gender = stringAdapter().read(jsonReader);
            break;
          case "email":
            email = stringAdapter().read(jsonReader);
            break;
          case "insuranceNumber":
            identificationNumber = stringAdapter().read(jsonReader);
            break;
          case "languages":
            languages = listStringAdapter().read(jsonReader);
            break;
          case "age":
            // With Gson's built-in Integer adapter, a value such as 30.5 throws
            // JsonSyntaxException, which aborts the whole read.
            age = integerAdapter().read(jsonReader);
            break;
          case "permanentResidence":
            permanentResidence = ngSosIncidentCallerPermanentResidenceAdapter().read(jsonReader);
            break;
          case "contacts":
            contacts = listNgSosIncidentCallerContactAdapter().read(jsonReader);
            break;
          case "medicData":
            medicalInfo = ngSosIncidentCallerMedicalInfoAdapter().read(jsonReader);
            break;
          case "temporaryInformation":
            temporaryInfo = ngSosIncidentCallerTemporaryInfoAdapter().read(jsonReader);
            break;
          default:
            // Unknown keys are skipped along with their whole value, nested objects and arrays
            // included, so extra fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      // Succeeds only when the reader is at the object's closing brace, which the hasNext loop
      // reaches after a well-formed object.
      jsonReader.endObject();
      // The arguments follow the constructor's parameter order, not the order in which keys
      // arrived.
      return new AutoValue_NgSosIncidentCaller(phoneNumbers, fullName, gender, email, identificationNumber, languages, age, permanentResidence, contacts, medicalInfo, temporaryInfo);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NgSosIncidentCaller)";
    }
  }
}
