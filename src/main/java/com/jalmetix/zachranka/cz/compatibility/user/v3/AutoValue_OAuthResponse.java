/*
 * Concrete OAuthResponse plus its Gson adapter, which maps the JSON keys access_token, expires_in,
 * refresh_token, refresh_token_expires_at and token_type to the five constructor arguments. read
 * walks one JSON object, keeps the last value seen for each known key, leaves absent or null keys
 * as null, and then builds the instance. write emits all five keys in that fixed order, writing
 * null where a property is null. Delegate adapters for each value type are fetched from the
 * supplied Gson on first use and cached in fields shared by read and write.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_OAuthResponse extends $AutoValue_OAuthResponse {
  AutoValue_OAuthResponse(final String accessToken,
                           final Long expiresIn,
                           final String refreshToken,
                           final g_2 refreshTokenExpiration,
                           final String tokenType) {
    super(
                              accessToken,
                              expiresIn,
                              refreshToken,
                              refreshTokenExpiration,
                              tokenType
                            );
  }

  static final class GsonTypeAdapter extends TypeAdapter<OAuthResponse> {
    private final Gson gson;
    /**
     * Cached delegates start null and are filled on first need. volatile makes a stored adapter
     * visible to other threads; if two threads race, each fetches one, and the later store
     * replaces the earlier.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<g_2> localDateTimeAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public final String toString() {
      return
          new StringBuilder("TypeAdapter(").append("OAuthResponse").append(")").toString();
    }

    @Override
    public final OAuthResponse read(final JsonReader in) throws IOException {
      // A top-level JSON null yields a null OAuthResponse rather than an object with null fields.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String accessToken = null;
      Long expiresIn = null;
      String refreshToken = null;
      g_2 refreshTokenExpiration = null;
      String tokenType = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A key with a JSON null value is consumed and skipped, so its local stays null, the same
        // as if the key were absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "access_token": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            // The field is copied to a local first and fetched and stored only when empty, so the
            // volatile field is read once per use.
            if (stringAdapter == null) {
              this.stringAdapter =
                  stringAdapter = gson.getAdapter(String.class);
            }
            accessToken = stringAdapter.read(in);
            continue;
          }
          case "expires_in": {
            TypeAdapter<Long> longAdapter =
                this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter =
                  longAdapter = gson.getAdapter(Long.class);
            }
            // expires_in is read through the Long adapter; for example, 3600 becomes 3600L.
            expiresIn = longAdapter.read(in);
            continue;
          }
          case "refresh_token": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter =
                  stringAdapter = gson.getAdapter(String.class);
            }
            refreshToken = stringAdapter.read(in);
            continue;
          }
          case "refresh_token_expires_at": {
            TypeAdapter<g_2> localDateTimeAdapter =
                this.localDateTimeAdapter;
            if (localDateTimeAdapter == null) {
              this.localDateTimeAdapter =
                  localDateTimeAdapter = gson.getAdapter(g_2.class);
            }
            refreshTokenExpiration = localDateTimeAdapter.read(in);
            continue;
          }
          case "token_type": {
            TypeAdapter<String> stringAdapter =
                this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter =
                  stringAdapter = gson.getAdapter(String.class);
            }
            tokenType = stringAdapter.read(in);
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields do
          // not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Missing keys leave their locals null. For example, {"access_token":"a","expires_in":3600}
      // gives null refreshToken, refreshTokenExpiration and tokenType.
      return
          new AutoValue_OAuthResponse(
                                                  accessToken,
                                                  expiresIn,
                                                  refreshToken,
                                                  refreshTokenExpiration,
                                                  tokenType
                                                );
    }

    @Override
    public final void write(final JsonWriter out, final OAuthResponse value) throws IOException {
      // A null response writes a JSON null instead of an object, mirroring the null case in read.
      if (value == null) {
        out.nullValue();
        return;
      }
      // Every key is written even when its value is null, so the output always has all five names
      // and read can consume it back.
      out.beginObject();
      out.name("access_token");
      if (value.accessToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter =
              stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.accessToken());
      }
      out.name("expires_in");
      if (value.expiresIn() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Long> longAdapter =
            this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter =
              longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(out, value.expiresIn());
      }
      out.name("refresh_token");
      if (value.refreshToken() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter =
              stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.refreshToken());
      }
      out.name("refresh_token_expires_at");
      if (value.refreshTokenExpiration() == null) {
        out.nullValue();
      } else {
        TypeAdapter<g_2> localDateTimeAdapter =
            this.localDateTimeAdapter;
        if (localDateTimeAdapter == null) {
          this.localDateTimeAdapter =
              localDateTimeAdapter = gson.getAdapter(g_2.class);
        }
        localDateTimeAdapter.write(out, value.refreshTokenExpiration());
      }
      out.name("token_type");
      if (value.tokenType() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter =
            this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter =
              stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(out, value.tokenType());
      }
      out.endObject();
    }
  }

}
