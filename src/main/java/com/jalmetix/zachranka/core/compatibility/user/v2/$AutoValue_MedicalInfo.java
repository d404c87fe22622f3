/*
 * Converts MedicalInfo to and from a JSON object through Gson, covering seven Boolean flags plus
 * the text other under snake_case keys such as heart_issues and epilepsy. write emits all eight
 * keys in a fixed order. read takes them in any order, skips nulls and unknown keys, and passes
 * what it found to AutoValue_MedicalInfo. Both directions share Boolean and String adapters that
 * the instance fetches from its Gson on first use and then reuses.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of MedicalInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_MedicalInfo extends $$AutoValue_MedicalInfo {

  $AutoValue_MedicalInfo(Boolean blind, Boolean deaf, Boolean diabetes, Boolean heartIssues, Boolean lungsIssues, Boolean speechIssues, Boolean epilepsy, String other) {
    super(blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, epilepsy, other);
  }

  /**
   * Holds no per-call state, so one instance can be reused for many reads and writes on the same
   * Gson.
   */
  static final class GsonTypeAdapter extends TypeAdapter<MedicalInfo> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reading the volatile field into a once keeps the check and the return on the same value;
     * gson is consulted only while the field is null.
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

    @Override
    public void write(JsonWriter jsonWriter, MedicalInfo object) throws IOException {
      // A null MedicalInfo becomes a JSON null.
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
      jsonWriter.name("speech_issues");
      if (object.speechIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.speechIssues());
      }
      // epilepsy is written between speech_issues and other, but the reader does not rely on this
      // order.
      jsonWriter.name("epilepsy");
      if (object.epilepsy() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.epilepsy());
      }
      jsonWriter.name("other");
      if (object.other() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.other());
      }
      jsonWriter.endObject();
    }

    @Override
    public MedicalInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed, and read returns null without building an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean blind = null;
      Boolean deaf = null;
      Boolean diabetes = null;
      Boolean heartIssues = null;
      Boolean lungsIssues = null;
      Boolean speechIssues = null;
      Boolean epilepsy = null;
      String other = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that local null exactly as if its key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key keeps its last value.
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
          case "heart_issues":
            heartIssues = booleanAdapter().read(jsonReader);
            break;
          case "lungs_issues":
            lungsIssues = booleanAdapter().read(jsonReader);
            break;
          case "speech_issues":
            speechIssues = booleanAdapter().read(jsonReader);
            break;
          case "epilepsy":
            epilepsy = booleanAdapter().read(jsonReader);
            break;
          case "other":
            other = stringAdapter().read(jsonReader);
            break;
          default:
            // Keys outside the eight known ones are skipped along with their values.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // $$AutoValue_MedicalInfo's null checks require every property here. So an object lacking
      // any key, for example one without epilepsy, passes a null on, and the read ends in
      // NullPointerException if that check is reached.
      return new AutoValue_MedicalInfo(blind, deaf, diabetes, heartIssues, lungsIssues, speechIssues, epilepsy, other);
    }

    @Override
    public String toString() {
      return "TypeAdapter(MedicalInfo)";
    }
  }
}
