/*
 * Holds the Gson TypeAdapter that writes a medical info item as a JSON object with a single
 * identifier field and reads it back as a ConcreteMedicalInfoItem. The Integer adapter is fetched
 * from the Gson instance on first use and then cached for both directions.
 */
package medicalinfo;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class IdentifiedMedicalInfoItem extends BaseMedicalInfoItem {
    IdentifiedMedicalInfoItem(int identifier) {
        super(identifier);
    }

    static final class MedicalInfoItemTypeAdapter extends TypeAdapter<MedicalInfoItem> {
        private final com.google.gson.Gson gson;
        /**
         * Marked volatile so an adapter cached on one thread is seen by others; a race at worst
         * asks gson for it twice.
         */
        private volatile TypeAdapter<Integer> intTypeAdapter;

        MedicalInfoItemTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MedicalInfoItem medicalInfoItem) throws IOException {
            // A null item is written as JSON null, mirroring the null check in read.
            if (medicalInfoItem == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("identifier");
                TypeAdapter intTypeAdapter = this.intTypeAdapter;
                if (intTypeAdapter == null) {
                    intTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.intTypeAdapter = intTypeAdapter;
                }

                intTypeAdapter.write(jsonWriter, medicalInfoItem.getIdentifier());
                jsonWriter.endObject();
            }
        }

        @Override
        public MedicalInfoItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                // beginObject throws IllegalStateException if the value is not an object, for
                // example a bare number.
                jsonReader.beginObject();
                // Starts at 0, so an object without an identifier, or with a null one, reads as
                // item 0, for which getLabel returns null.
                int identifier = 0;

                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Null values are consumed and ignored for every key, keeping the current
                    // identifier.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (nextName) {
                            case "identifier":
                                TypeAdapter intTypeAdapter = this.intTypeAdapter;
                                if (intTypeAdapter == null) {
                                    intTypeAdapter = this.gson.getAdapter(Integer.class);
                                    this.intTypeAdapter = intTypeAdapter;
                                }

                                identifier = (Integer) intTypeAdapter.read(jsonReader);
                                break;
                            // Unknown keys are skipped. A repeated identifier key overwrites the
                            // earlier value: identifier 2 followed by 5 gives 5.
                            default:
                                jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                return new ConcreteMedicalInfoItem(identifier);
            }
        }

        @Override
        public String toString() {
            return "TypeAdapter(MedicalInfoItem)";
        }
    }
}
