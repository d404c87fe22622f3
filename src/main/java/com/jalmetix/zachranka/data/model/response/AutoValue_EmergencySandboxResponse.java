/*
 * Reads and writes EmergencySandboxResponse as a JSON object with success and message keys, using
 * Gson's Boolean and String adapters fetched once in the constructor. Reading accepts partial or
 * extra input, and writing names success first and then message.
 */
package com.jalmetix.zachranka.data.model.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmergencySandboxResponse extends $AutoValue_EmergencySandboxResponse {

  AutoValue_EmergencySandboxResponse(Boolean success, String message) {
    super(success, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmergencySandboxResponse> {
    private final TypeAdapter<Boolean> booleanAdapter;
    private final TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.booleanAdapter = gson.getAdapter(Boolean.class);
      this.stringAdapter = gson.getAdapter(String.class);
    }

    @Override
    public EmergencySandboxResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null response rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean success = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that field null; for success this makes
        // isResponseOk return false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "success": {
            success = booleanAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so extra fields from the server do not break parsing, and a
          // repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmergencySandboxResponse(success, message);
    }

    @Override
    public void write(JsonWriter jsonWriter, EmergencySandboxResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("success");
      // Null properties are passed to the adapters as null, so whether the key appears depends on
      // the writer's serializeNulls setting.
      booleanAdapter.write(jsonWriter, object.success());
      jsonWriter.name("message");
      stringAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }
  }

}
