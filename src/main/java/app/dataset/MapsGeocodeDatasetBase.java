/*
 * Converts MapsGeocode2 values to and from a JSON object with the keys address, language and
 * limit, using a Gson TypeAdapter nested in the abstract base. read walks the object's members
 * into local defaults and builds a MapsGeocodeDatasetValue once the object closes; write hands off
 * to writeValue, which emits all three keys in a fixed order from the getters. Delegate adapters
 * are fetched from Gson on first use and kept in fields for later calls.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class MapsGeocodeDatasetBase extends MapsGeocodeValue {
    MapsGeocodeDatasetBase(final String address, final String language, final int limit) {
        super(address, language, limit);
    }

    static final class MapsGeocodeDatasetAdapter extends TypeAdapter<MapsGeocode2> {
        private final Gson gson;
        /**
         * Shared by address and language in both directions, so whichever string key is handled
         * first fills it.
         */
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter integerAdapter;

        MapsGeocodeDatasetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public MapsGeocode2 read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null yields null instead of an instance, after consuming the token so
            // the reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String address = null;
            String language = null;
            int limit = 0;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed and skipped, so the local keeps its default as for a
                // missing key: {"limit":null} leaves limit at 0, and null never reaches the
                // Integer unboxing below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "address": {
                        // Read once into a local so the check and the call see the same adapter;
                        // when empty, Gson's String adapter is fetched and stored.
                        final TypeAdapter stringAdapter = this.stringAdapter;
                        address = (String) ((stringAdapter != null) ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class))).read(jsonReader);
                        break;
                    }
                    case "language": {
                        final TypeAdapter stringAdapter2 = this.stringAdapter;
                        language = (String) ((stringAdapter2 != null) ? stringAdapter2 : (this.stringAdapter = this.gson.getAdapter(String.class))).read(jsonReader);
                        break;
                    }
                    case "limit": {
                        final TypeAdapter integerAdapter = this.integerAdapter;
                        limit = (Integer) ((integerAdapter != null) ? integerAdapter : (this.integerAdapter = this.gson.getAdapter(Integer.class))).read(jsonReader);
                        break;
                    }

                    // Unknown keys are skipped whole, nested values included; a repeated key
                    // overwrites the earlier one, so {"address":"a","address":"b"} gives b.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Missing keys still produce an instance, e.g. {} gives null address, null language
            // and limit 0.
            return new MapsGeocodeDatasetValue(address, language, limit);
        }

        public void writeValue(final JsonWriter jsonWriter, final MapsGeocode2 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("address");
            if (object.getAddress() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter stringAdapter = this.stringAdapter;
                ((stringAdapter != null) ? stringAdapter : (this.stringAdapter = this.gson.getAdapter(String.class))).write(jsonWriter, object.getAddress());
            }
            jsonWriter.name("language");
            if (object.getLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter stringAdapter2 = this.stringAdapter;
                ((stringAdapter2 != null) ? stringAdapter2 : (this.stringAdapter = this.gson.getAdapter(String.class))).write(jsonWriter, object.getLanguage());
            }
            // limit is a primitive, so it is always written as a number, never as null.
            jsonWriter.name("limit");
            final TypeAdapter integerAdapter = this.integerAdapter;
            ((integerAdapter != null) ? integerAdapter : (this.integerAdapter = this.gson.getAdapter(Integer.class))).write(jsonWriter, object.getLimit());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "MapsGeocodeDataset" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final MapsGeocode2 object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
