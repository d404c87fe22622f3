/*
 * Gson adapter for PhoneSettings that reads a four-key JSON object into an SmsConfigurationValue
 * and writes any PhoneSettings back from its getters. The keys phoneNumberEmergency,
 * phoneNumberIntra, encodingShift and isEmergencyAllowed are filled from getPattern, getExample,
 * getDigitCount and isPrefixRequired, in that order, so renaming a key here stops existing JSON
 * from filling that field. String, Integer and Boolean adapters come from the given Gson on first
 * use and are cached.
 */
package app.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("deprecation")
abstract class SmsConfigurationBase extends SmsConfigurationCore {

    /**
     * The parameter order matches the constructor call at the end of read.
     */
    SmsConfigurationBase(String phoneNumberEmergency, String phoneNumberIntra, Integer encodingShift, Boolean isEmergencyAllowed) {
        super(phoneNumberEmergency, phoneNumberIntra, encodingShift, isEmergencyAllowed);
    }

    static final class SmsConfigurationTypeAdapter extends TypeAdapter<PhoneSettings> {

        private final Gson gson;
        /**
         * Cached per value type and shared by read and write; volatile so other threads see a
         * cached adapter, which at worst is fetched twice.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        SmsConfigurationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PhoneSettings read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null PhoneSettings; Configurative then treats SMS as absent, so
            // isOnlineRequired returns true and Settings.getRecipients returns "".
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local stays null for a key that is missing or explicitly null.
            String phoneNumberEmergency = null;
            String phoneNumberIntra = null;
            Integer encodingShift = null;
            Boolean isEmergencyAllowed = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed here, so no case adapter ever sees a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Written from getPattern().
                    case "phoneNumberEmergency": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        phoneNumberEmergency = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getExample(), the value Configurative.Settings.getRecipients
                    // returns.
                    case "phoneNumberIntra": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        phoneNumberIntra = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getDigitCount(); the value must be readable as an int.
                    case "encodingShift": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        encodingShift = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from isPrefixRequired(). The key has the same name as one in the
                    // network adapter but is a separate field.
                    case "isEmergencyAllowed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isEmergencyAllowed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // Other keys are skipped with their whole value; a repeated key keeps its last
                    // value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Built only after endObject, so the order of keys in the JSON does not matter.
            return new SmsConfigurationValue(phoneNumberEmergency, phoneNumberIntra, encodingShift, isEmergencyAllowed);
        }

        /**
         * All four keys are written in a fixed order, null entries included unless the writer's
         * serializeNulls setting drops them.
         */
        public void writeValue(JsonWriter jsonWriter, PhoneSettings object) throws IOException {
            // A null PhoneSettings becomes a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phoneNumberEmergency");
            if (object.getPattern() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPattern());
            }
            jsonWriter.name("phoneNumberIntra");
            if (object.getExample() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getExample());
            }
            jsonWriter.name("encodingShift");
            if (object.getDigitCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getDigitCount());
            }
            jsonWriter.name("isEmergencyAllowed");
            if (object.isPrefixRequired() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isPrefixRequired());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Fixed label for debugging output; it carries no state.
            return "TypeAdapter(" + "SmsConfiguration" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, PhoneSettings object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
