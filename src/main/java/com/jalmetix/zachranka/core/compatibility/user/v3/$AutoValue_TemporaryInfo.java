/*
 * Reads and writes temporary info as a JSON object with the keys text and valid_until through a
 * Gson TypeAdapter. Both properties are written even when null. Reading tolerates missing, null or
 * unknown keys, so the result may hold null in either field. The DateTime is converted by whatever
 * adapter the owning Gson supplies for that type, fetched once and cached.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import datetime.DateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of TemporaryInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {

  $AutoValue_TemporaryInfo(String text, DateTime validUntil) {
    super(text, validUntil);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<DateTime> dateTimeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    /**
     * Asks Gson for the DateTime adapter only on first use and keeps it for later calls. The JSON
     * form of valid_until is whatever that adapter writes.
     */
    private TypeAdapter<DateTime> dateTimeAdapter() {
      TypeAdapter<DateTime> a = dateTimeAdapter;
      if (a == null) {
        dateTimeAdapter = a = gson.getAdapter(DateTime.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, TemporaryInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.text());
      }
      jsonWriter.name("valid_until");
      if (object.validUntil() == null) {
        jsonWriter.nullValue();
      } else {
        dateTimeAdapter().write(jsonWriter, object.validUntil());
      }
      jsonWriter.endObject();
    }

    @Override
    public TemporaryInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null at the object position gives a null TemporaryInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = null;
      DateTime validUntil = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so "valid_until": null reads the same as having no
        // valid_until key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "text":
            text = stringAdapter().read(jsonReader);
            break;
          case "valid_until":
            validUntil = dateTimeAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Both values may be null here, since nothing is checked before construction.
      return new AutoValue_TemporaryInfo(text, validUntil);
    }

    @Override
    public String toString() {
      return "TypeAdapter(TemporaryInfo)";
    }
  }
}
