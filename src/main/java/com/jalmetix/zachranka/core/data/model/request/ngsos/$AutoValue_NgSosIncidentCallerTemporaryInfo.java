/*
 * Converts a caller's temporary note, a text plus an expiry instant, to and from a JSON object
 * with the keys message and validUntilUtc, through the nested GsonTypeAdapter. The outer abstract
 * class only forwards both values to its superclass. read builds an
 * AutoValue_NgSosIncidentCallerTemporaryInfo, and the String and DateTime delegates are fetched
 * from Gson on first use and then cached.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import datetime.DateTime;

abstract class $AutoValue_NgSosIncidentCallerTemporaryInfo extends $$AutoValue_NgSosIncidentCallerTemporaryInfo {

    $AutoValue_NgSosIncidentCallerTemporaryInfo(
            String text,
            DateTime validUntil) {
        super( text,  validUntil);
    }

    static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerTemporaryInfo> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The format of validUntilUtc is decided entirely by whatever adapter the Gson instance
         * returns for DateTime. This code never parses or formats the time itself.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NgSosIncidentCallerTemporaryInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The Java text member is written under the key message, and validUntil under
            // validUntilUtc. read relies on the same two strings, so a rename must be made on both
            // sides.
            jsonWriter.name("message");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.text());
            }
            jsonWriter.name("validUntilUtc");
            if (object.validUntil() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, object.validUntil());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public NgSosIncidentCallerTemporaryInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String text = null;
            DateTime validUntil = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving its variable
                // null. For example, {"message":"x","validUntilUtc":null} reads as text "x" with
                // validUntil null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        text = stringAdapter.read(jsonReader);
                        break;
                    }
                    // A repeated validUntilUtc key overwrites the earlier value, and the same
                    // holds for message.
                    case "validUntilUtc": {
                        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        validUntil = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values may be null when their keys were missing, null or unrecognised. The
            // constructor receives them without any check.
            return new AutoValue_NgSosIncidentCallerTemporaryInfo(
                    text,
                    validUntil);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "NgSosIncidentCallerTemporaryInfo" + ")";
        }
    }

}
