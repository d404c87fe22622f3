/*
 * Immutable OAuth token value plus a Gson TypeAdapter that reads and writes it as a JSON object
 * with snake_case keys. read walks the object field by field, routes the five known keys through
 * adapters fetched lazily from the supplied Gson, skips unknown keys and JSON nulls, and only then
 * builds the value. write emits the same five keys in a fixed order. read and write share the
 * fetched adapters through volatile fields, so after the first lookup later calls reuse them.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_OAuthResponse extends $AutoValue_OAuthResponse {

    /**
     * Values pass straight to the superclass; read calls this after the whole JSON object is
     * consumed, with null for any key that was missing or null.
     */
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

    static final class GsonTypeAdapter extends TypeAdapter<OAuthResponse> {

        private final Gson gson;
        /**
         * Shared by access_token, refresh_token and token_type in both directions; two threads
         * racing on an empty field each call gson.getAdapter, each uses the one it fetched and the
         * last store stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<LocalDateTime> localDateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OAuthResponse" + ")";
        }

        @Override
        public OAuthResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null OAuthResponse rather than an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field starts null, so a key that is absent from the JSON leaves its field null
            // in the result.
            String accessToken = null;
            Long expiresIn = null;
            String refreshToken = null;
            LocalDateTime refreshTokenExpiration = null;
            String tokenType = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, keeping the field null; for example
                // {"expires_in":null} gives expiresIn() null, not 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                // Example: {"access_token":"a","expires_in":3600,"scope":"x"} gives accessToken a,
                // expiresIn 3600, scope skipped by default, other fields null.
                switch (_name) {
                    case "access_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accessToken = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "expires_in": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        expiresIn = longAdapter.read(jsonReader);
                        continue;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        refreshToken = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // The JSON key is refresh_token_expires_at, not the Java name, and parsing is
                    // whatever LocalDateTime adapter the Gson instance supplies.
                    case "refresh_token_expires_at": {
                        TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
                        if (localDateTimeAdapter == null) {
                            localDateTimeAdapter = gson.getAdapter(LocalDateTime.class);
                            this.localDateTimeAdapter = localDateTimeAdapter;
                        }
                        refreshTokenExpiration = localDateTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "token_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tokenType = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // skipValue consumes an unknown value of any shape, nested objects included,
                    // so the reader stays aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before returning, leaving the reader positioned for
            // whatever follows the object.
            jsonReader.endObject();
            return new AutoValue_OAuthResponse(
                    accessToken,
                    expiresIn,
                    refreshToken,
                    refreshTokenExpiration,
                    tokenType);
        }

        @Override
        public void write(JsonWriter jsonWriter, OAuthResponse object) throws IOException {
            // A null object is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five keys are written every time, in the order access_token, expires_in,
            // refresh_token, refresh_token_expires_at, token_type.
            jsonWriter.beginObject();
            jsonWriter.name("access_token");
            // A null field becomes name plus nullValue; with Gson's JsonWriter this pair is
            // dropped from output unless serializeNulls is on, and read treats either form as
            // null.
            if (object.accessToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accessToken());
            }
            jsonWriter.name("expires_in");
            if (object.expiresIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(jsonWriter, object.expiresIn());
            }
            jsonWriter.name("refresh_token");
            if (object.refreshToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.refreshToken());
            }
            // Uses the same key that read expects, so a written object reads back with its expiry
            // intact.
            jsonWriter.name("refresh_token_expires_at");
            if (object.refreshTokenExpiration() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
                if (localDateTimeAdapter == null) {
                    localDateTimeAdapter = gson.getAdapter(LocalDateTime.class);
                    this.localDateTimeAdapter = localDateTimeAdapter;
                }
                localDateTimeAdapter.write(jsonWriter, object.refreshTokenExpiration());
            }
            jsonWriter.name("token_type");
            if (object.tokenType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.tokenType());
            }
            jsonWriter.endObject();
        }
    }
}
