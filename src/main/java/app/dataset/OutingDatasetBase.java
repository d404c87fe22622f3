/*
 * Converts OutingDataset values to and from a JSON object with the keys outing, region and
 * isUpdating through a Gson TypeAdapter nested in the abstract base. read collects the members
 * into locals, defaulting to null and false, and builds an OutingDatasetValueImpl when the object
 * ends; write delegates to writeValue, which emits the keys in fixed order from the getters.
 * Delegate adapters for Outing2, RescueRegion and Boolean are fetched from Gson on first use and
 * kept for later calls.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import app.model.RescueRegion;
import outing2.Outing2;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class OutingDatasetBase extends OutingDatasetValue {
    OutingDatasetBase(final Outing2 outing, final RescueRegion region, final boolean isUpdating) {
        super(outing, region, isUpdating);
    }

    static final class OutingDatasetAdapter extends TypeAdapter<OutingDataset> {
        private final Gson gson;
        private volatile TypeAdapter outingAdapter;
        private volatile TypeAdapter regionAdapter;
        private volatile TypeAdapter booleanAdapter;

        OutingDatasetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public OutingDataset read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null decodes to null, not to an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Outing2 outing = null;
            RescueRegion region = null;
            boolean isUpdating = false;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed and skipped, so {"isUpdating":null} leaves false and
                // no null reaches the Boolean unboxing below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "outing":
                        // Read once into a local so the check and the read use the same adapter;
                        // on first use it is fetched from Gson and stored.
                        final TypeAdapter outingAdapter = this.outingAdapter;
                        outing = (Outing2) ((outingAdapter != null) ? outingAdapter : (this.outingAdapter = this.gson.getAdapter(Outing2.class))).read(jsonReader);
                        break;
                    case "region":
                        final TypeAdapter regionAdapter = this.regionAdapter;
                        region = (RescueRegion) ((regionAdapter != null) ? regionAdapter : (this.regionAdapter = this.gson.getAdapter(RescueRegion.class))).read(jsonReader);
                        break;
                    case "isUpdating": {
                        final TypeAdapter booleanAdapter = this.booleanAdapter;
                        // Unboxes the decoded Boolean; {"isUpdating":true} sets true.
                        isUpdating = (Boolean) ((booleanAdapter != null) ? booleanAdapter : (this.booleanAdapter = this.gson.getAdapter(Boolean.class))).read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value; a repeated key keeps its
                    // last value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // An empty object {} still builds an instance with null outing, null region and false.
            return new OutingDatasetValueImpl(outing, region, isUpdating);
        }

        public void writeValue(final JsonWriter jsonWriter, final OutingDataset object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("outing");
            if (object.getOuting() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter outingAdapter = this.outingAdapter;
                ((outingAdapter != null) ? outingAdapter : (this.outingAdapter = this.gson.getAdapter(Outing2.class))).write(jsonWriter, object.getOuting());
            }
            jsonWriter.name("region");
            // A null region goes to nullValue without fetching the RescueRegion adapter.
            if (object.getRegion() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter regionAdapter = this.regionAdapter;
                ((regionAdapter != null) ? regionAdapter : (this.regionAdapter = this.gson.getAdapter(RescueRegion.class))).write(jsonWriter, object.getRegion());
            }
            // isUpdating is a primitive, so it is always written as true or false.
            jsonWriter.name("isUpdating");
            final TypeAdapter booleanAdapter = this.booleanAdapter;
            ((booleanAdapter != null) ? booleanAdapter : (this.booleanAdapter = this.gson.getAdapter(Boolean.class))).write(jsonWriter, object.isUpdating());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OutingDataset" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final OutingDataset object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
