/*
 * Concrete OAuthResponse plus the Gson adapter that maps it to and from a JSON object with the
 * keys access_token, expires_in, refresh_token, refresh_token_expires_at and token_type. Reading
 * walks the object key by key into five locals and builds the value once at the end. Writing emits
 * all five keys in a fixed order, with JSON null for absent values. The String, Long and
 * LocalDateTime delegate adapters are fetched from Gson on first use and cached in fields that
 * read and write share.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v5;

import bm.LocalDateTime;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_OAuthResponse extends $AutoValue_OAuthResponse {
  AutoValue_OAuthResponse(
      String accessToken,
      Long expiresIn,
      String refreshToken,
      LocalDateTime refreshTokenExpiration,
      String tokenType) {
    super(
        accessToken,
        expiresIn,
        refreshToken,
        refreshTokenExpiration,
        tokenType);
  }

  /**
   * One adapter instance can serve many reads and writes; its only state is the Gson and the three
   * cached delegates.
   */
  static final class GsonTypeAdapter extends TypeAdapter<OAuthResponse> {
    private final Gson gson;
    /**
     * Volatile, so a delegate cached by one thread is visible to others; a race can only make two
     * threads each fetch the adapter from Gson and store it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<LocalDateTime> dateAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public OAuthResponse read(JsonReader reader) throws IOException {
      // A JSON null in place of the whole object yields a null response, not an instance with
      // all-null fields.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A key that is missing from the JSON leaves its local null, so the built instance carries
      // null for it.
      String accessToken = null;
      Long expiresIn = null;
      String refreshToken = null;
      LocalDateTime refreshTokenExpiration = null;
      String tokenType = null;
      // If a key repeats, the last occurrence wins, because each case simply overwrites its local.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null value is consumed and skipped, giving the same result as a missing key;
        // because this check runs before the switch, the delegates never receive null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "access_token":
          {
            // The volatile field is read once into a local; on first use the adapter is fetched
            // from Gson and cached. The other cases repeat this pattern.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            accessToken = stringAdapter.read(reader);
            break;
          }
          case "expires_in":
          {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            expiresIn = longAdapter.read(reader);
            break;
          }
          case "refresh_token":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            refreshToken = stringAdapter.read(reader);
            break;
          }
          // How the date string is parsed depends entirely on the LocalDateTime adapter that the
          // Gson instance supplies.
          case "refresh_token_expires_at":
          {
            TypeAdapter<LocalDateTime> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(LocalDateTime.class);
              this.dateAdapter = dateAdapter;
            }
            refreshTokenExpiration = dateAdapter.read(reader);
            break;
          }
          case "token_type":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            tokenType = stringAdapter.read(reader);
            break;
          }
          default:
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not break parsing.
            reader.skipValue();
        }
      }
      reader.endObject();
      // The instance is built only after endObject, so a truncated object throws from the reader
      // instead of returning a partial response.
      return new AutoValue_OAuthResponse(
          accessToken,
          expiresIn,
          refreshToken,
          refreshTokenExpiration,
          tokenType);
    }

    @Override
    public void write(JsonWriter writer, OAuthResponse object) throws IOException {
      // A null response is written as JSON null, matching what read accepts.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Every key is written even when its value is null, so the output always contains all five
      // names; read treats these nulls the same as missing keys.
      writer.name("access_token");
      if (object.accessToken() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.accessToken());
      }
      writer.name("expires_in");
      if (object.expiresIn() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = gson.getAdapter(Long.class);
          this.longAdapter = longAdapter;
        }
        longAdapter.write(writer, object.expiresIn());
      }
      writer.name("refresh_token");
      if (object.refreshToken() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.refreshToken());
      }
      writer.name("refresh_token_expires_at");
      if (object.refreshTokenExpiration() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<LocalDateTime> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(LocalDateTime.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(writer, object.refreshTokenExpiration());
      }
      writer.name("token_type");
      if (object.tokenType() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(writer, object.tokenType());
      }
      writer.endObject();
    }

    /**
     * Label shown only when the adapter itself is printed.
     */
    @Override
    public String toString() {
      return ("TypeAdapter(" + "OAuthResponse" + ")");
    }
  }
}
