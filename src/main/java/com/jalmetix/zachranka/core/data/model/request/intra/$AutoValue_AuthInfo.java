/*
 * Converts AuthInfo to and from a JSON object with the keys grant_type, client_id, device_id and
 * refresh_token, through the nested Gson TypeAdapter. Writing emits all four keys in a fixed order
 * with explicit nulls. Reading accepts the keys in any order, ignores unknown ones and builds the
 * value through the AutoValue_AuthInfo constructor. The String adapter is fetched from the Gson
 * instance on first use and reused after that.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of AuthInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_AuthInfo extends $$AutoValue_AuthInfo {

  $AutoValue_AuthInfo(String grantType, String clientId, String deviceId, String refreshToken) {
    super(grantType, clientId, deviceId, refreshToken);
  }

  static final class GsonTypeAdapter extends TypeAdapter<AuthInfo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The lookup is lazy and takes no lock: two threads may both call gson.getAdapter at once, but
     * each stores a String adapter that serves equally well, so the race only costs a repeated
     * lookup. The volatile field makes the stored reference visible to other threads.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthInfo object) throws IOException {
      // A null AuthInfo becomes JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("grant_type");
      if (object.grantType() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.grantType());
      }
      jsonWriter.name("client_id");
      if (object.clientId() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.clientId());
      }
      jsonWriter.name("device_id");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("refresh_token");
      if (object.refreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.refreshToken());
      }
      jsonWriter.endObject();
    }

    @Override
    public AuthInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level reads back as a null AuthInfo, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String grantType = null;
      String clientId = null;
      String deviceId = null;
      String refreshToken = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped and its local stays null, so
        // {"client_id": null} reads the same as input with no client_id at all.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "grant_type":
            grantType = stringAdapter().read(jsonReader);
            break;
          case "client_id":
            clientId = stringAdapter().read(jsonReader);
            break;
          case "device_id":
            deviceId = stringAdapter().read(jsonReader);
            break;
          case "refresh_token":
            refreshToken = stringAdapter().read(jsonReader);
            break;
          // An unknown key is skipped together with its whole value, nested or not, so extra
          // fields in the input don't stop the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_AuthInfo(grantType, clientId, deviceId, refreshToken);
    }

    @Override
    public String toString() {
      return "TypeAdapter(AuthInfo)";
    }
  }
}
