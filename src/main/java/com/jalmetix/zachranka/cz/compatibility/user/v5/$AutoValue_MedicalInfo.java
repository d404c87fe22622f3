/*
 * Adds a Gson TypeAdapter that converts MedicalInfo to and from a JSON object with one key per
 * property. write emits the nine keys in declaration order: flags go through a Boolean adapter and
 * the two strings through a String adapter. Both adapters are looked up lazily from the Gson
 * passed at construction. read takes members in whatever order they arrive, fills nine locals and
 * then constructs an AutoValue_MedicalInfo, so every successful read returns a new instance.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of MedicalInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_MedicalInfo extends $$AutoValue_MedicalInfo {

  $AutoValue_MedicalInfo(Boolean blind, Boolean diabetes, Boolean deaf, Boolean heartIssues, Boolean lungsIssues, Boolean paramedic, Boolean speechIssues, String other, String zdravelData) {
    super(blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues, other, zdravelData);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MedicalInfo> {
    private final Gson gson;
    /**
     * The two adapters are cached independently, and each stays null until the first non-null
     * property of its type is written or read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The volatile is read once into a. On a race, getAdapter may run twice and the last
     * assignment wins.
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
      // A null MedicalInfo becomes a bare JSON null, not an object full of nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("blind");
      // Every property follows the same pattern: the name first, then either nullValue or the
      // typed adapter. The name must come before the value, or JsonWriter throws
      // IllegalStateException.
      if (object.blind() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.blind());
      }
      jsonWriter.name("diabetes");
      if (object.diabetes() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.diabetes());
      }
      jsonWriter.name("deaf");
      if (object.deaf() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.deaf());
      }
      jsonWriter.name("heartIssues");
      if (object.heartIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.heartIssues());
      }
      jsonWriter.name("lungsIssues");
      if (object.lungsIssues() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.lungsIssues());
      }
      jsonWriter.name("paramedic");
      if (object.paramedic() == null) {
        jsonWriter.nullValue();
      } else {
        booleanAdapter().write(jsonWriter, object.paramedic());
      }
      jsonWriter.name("speechIssues");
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
      jsonWriter.name("zdravelData");
      if (object.zdravelData() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.zdravelData());
      }
      jsonWriter.endObject();
    }

    @Override
    public MedicalInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null MedicalInfo, not DEFAULT.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start at null, so any key absent from the input stays null. {"blind":true}
      // reads as blind true with the other eight null, and that does not equal DEFAULT.
      Boolean blind = null;
      Boolean diabetes = null;
      Boolean deaf = null;
      Boolean heartIssues = null;
      Boolean lungsIssues = null;
      Boolean paramedic = null;
      Boolean speechIssues = null;
      String other = null;
      String zdravelData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are skipped here, so no typed adapter sees them. A null after an earlier
        // value for the same key leaves that earlier value in place.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "blind":
            blind = booleanAdapter().read(jsonReader);
            break;
          case "diabetes":
            diabetes = booleanAdapter().read(jsonReader);
            break;
          case "deaf":
            deaf = booleanAdapter().read(jsonReader);
            break;
          case "heartIssues":
            heartIssues = booleanAdapter().read(jsonReader);
            break;
          case "lungsIssues":
            lungsIssues = booleanAdapter().read(jsonReader);
            break;
          case "paramedic":
            paramedic = booleanAdapter().read(jsonReader);
            break;
          case "speechIssues":
            speechIssues = booleanAdapter().read(jsonReader);
            break;
          case "other":
            other = stringAdapter().read(jsonReader);
            break;
          case "zdravelData":
            zdravelData = stringAdapter().read(jsonReader);
            break;
          // skipValue discards an unknown key's entire value, including a nested object or array,
          // so inputs with extra members still read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_MedicalInfo(blind, diabetes, deaf, heartIssues, lungsIssues, paramedic, speechIssues, other, zdravelData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(MedicalInfo)";
    }
  }
}
