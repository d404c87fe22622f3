/*
 * Converts a caller's permanent residence, held as two address lines, to and from a JSON object
 * with the keys userAddressLine1 and userAddressLine2, through the nested GsonTypeAdapter. The
 * outer abstract class only forwards both lines to its superclass. read builds an
 * AutoValue_NgSosIncidentCallerPermanentResidence, and the String delegate adapter is fetched from
 * Gson on first use and then cached.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NgSosIncidentCallerPermanentResidence extends $$AutoValue_NgSosIncidentCallerPermanentResidence {

    $AutoValue_NgSosIncidentCallerPermanentResidence(
            String addressLine1,
            String addressLine2) {
        super( addressLine1,  addressLine2);
    }

    static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerPermanentResidence> {

        private final Gson gson;
        /**
         * One cached delegate serves both address lines, for writing and reading. The volatile
         * field is read once into a local variable before each use, and a race between threads at
         * worst repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NgSosIncidentCallerPermanentResidence object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON keys carry a user prefix that the Java names lack. read matches the same
            // strings, so both sides must change together. A null line is written as JSON null.
            jsonWriter.name("userAddressLine1");
            if (object.addressLine1() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.addressLine1());
            }
            jsonWriter.name("userAddressLine2");
            if (object.addressLine2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.addressLine2());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public NgSosIncidentCallerPermanentResidence read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String addressLine1 = null;
            String addressLine2 = null;
            // Keys may come in any order. A JSON null value is consumed and skipped, so its line
            // stays null, and a repeated key keeps the last value. For example,
            // {"userAddressLine2":"B","userAddressLine1":null} gives addressLine1 null and
            // addressLine2 "B".
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "userAddressLine1": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressLine1 = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "userAddressLine2": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        addressLine2 = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Skips the entire value of an unrecognised key so the reader stays positioned
                    // at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An empty JSON object {} still yields an instance here, with both lines null.
            return new AutoValue_NgSosIncidentCallerPermanentResidence(
                    addressLine1,
                    addressLine2);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "NgSosIncidentCallerPermanentResidence" + ")";
        }
    }

}
