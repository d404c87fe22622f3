/*
 * Converts MedicalInfo to and from JSON through GsonTypeAdapter, mapping camelCase properties to
 * snake_case keys such as heart_issues and next_of_kin. write always emits all eleven keys in a
 * fixed order, with explicit JSON nulls for unset values. read accepts keys in any order, skips
 * unknown keys and treats a missing or null key as null. Boolean and String conversion is
 * delegated to adapters fetched lazily from the shared Gson and cached in volatile fields.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of MedicalInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_MedicalInfo extends $$AutoValue_MedicalInfo {

  $AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean epilepsy, Boolean heartIssues, Boolean lungsIssues, Boolean mentalIssues, Boolean speechIssues, String other, String regularMedications, String nextOfKin) {
    super(blind, deaf, diabetes, epilepsy, heartIssues, lungsIssues, mentalIssues, speechIssues, other, regularMedications, nextOfKin);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MedicalInfo> {
    private final Gson gson;
    /**
     * Both caches start null, and the helper methods below fill them on first use, so constructing
     * the adapter does not touch Gson.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Boolean> booleanAdapter() {
      // Reads the volatile field once into a local. Racing threads may each ask Gson, and the
      // later assignment is the one kept.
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

    @Override
    public void write(JsonWriter jsonWriter, MedicalInfo object) throws IOException {
      // A null MedicalInfo is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("blind");
      if (object.blind() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.blind());
      }
      jsonWriter.name("deaf");
      if (object.deaf() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.deaf());
      }
      jsonWriter.name("diabetes");
      if (object.diabetes() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.diabetes());
      }
      jsonWriter.name("epilepsy");
      if (object.epilepsy() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.epilepsy());
      }
      // JSON keys switch to snake_case here. They must match the case strings in read, or the
      // value is skipped as an unknown key and comes back as null.
      jsonWriter.name("heart_issues");
      if (object.heartIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.heartIssues());
      }
      jsonWriter.name("lungs_issues");
      if (object.lungsIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.lungsIssues());
      }
      jsonWriter.name("mental_issues");
      if (object.mentalIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.mentalIssues());
      }
      jsonWriter.name("speech_issues");
      if (object.speechIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.speechIssues());
      }
      jsonWriter.name("other");
      if (object.other() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.other());
      }
      jsonWriter.name("regular_medications");
      if (object.regularMedications() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.regularMedications());
      }
      jsonWriter.name("next_of_kin");
      if (object.nextOfKin() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.nextOfKin());
      }
      jsonWriter.endObject();
    }

    @Override
    public MedicalInfo read(JsonReader jsonReader) throws IOException {
      // Handles a top-level JSON null before beginObject, which would otherwise throw on a null
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every property starts null, so a key missing from the JSON leaves its value null rather
      // than false.
      Boolean blind = null;
      Boolean deaf = null;
      Boolean diabetes = null;
      Boolean epilepsy = null;
      Boolean heartIssues = null;
      Boolean lungsIssues = null;
      Boolean mentalIssues = null;
      Boolean speechIssues = null;
      String other = null;
      String regularMedications = null;
      String nextOfKin = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped before the switch. For example,
        // {"blind":null,"deaf":true} gives blind null and deaf true.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "blind":
            blind = booleanAdapter().read(jsonReader);
            break;
          case "deaf":
            deaf = booleanAdapter().read(jsonReader);
            break;
          case "diabetes":
            diabetes = booleanAdapter().read(jsonReader);
            break;
          case "epilepsy":
            epilepsy = booleanAdapter().read(jsonReader);
            break;
          case "heart_issues":
            heartIssues = booleanAdapter().read(jsonReader);
            break;
          case "lungs_issues":
            lungsIssues = booleanAdapter().read(jsonReader);
            break;
          case "mental_issues":
            mentalIssues = booleanAdapter().read(jsonReader);
            break;
          case "speech_issues":
            speechIssues = booleanAdapter().read(jsonReader);
            break;
          case "other":
            other = stringAdapter().read(jsonReader);
            break;
          case "regular_medications":
            regularMedications = stringAdapter().read(jsonReader);
            break;
          case "next_of_kin":
            nextOfKin = stringAdapter().read(jsonReader);
            break;
          default:
            // Skips the whole value of an unrecognised key, nested or not, so extra keys do not
            // break reading. A camelCase key such as heartIssues also lands here and is ignored.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's declaration order. The eight Booleans share a type, so
      // a swap here would compile and put flags in the wrong fields.
      return new AutoValue_MedicalInfo(blind, deaf, diabetes, epilepsy, heartIssues, lungsIssues, mentalIssues, speechIssues, other, regularMedications, nextOfKin);
    }

    @Override
    public String toString() {
      return "TypeAdapter(MedicalInfo)";
    }
  }
}
