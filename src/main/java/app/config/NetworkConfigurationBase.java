/*
 * Gson adapter that reads a flat JSON object of sixteen emergency- and intra-service fields into a
 * NetworkConfigurationValue and writes any FormSettings back under the same keys. Reading gathers
 * values into locals in any order and calls the constructor once at the end, in the parameter
 * order of this class's constructor. Writing takes each key's value from a FormSettings getter
 * with a different name; Configurative.Endpoints reads those same getters as hosts and paths, so
 * the key-to-getter pairing here and Endpoints have to change together. String, Integer and
 * Boolean adapters come from the given Gson and are cached after first use.
 */
package app.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("deprecation")
abstract class NetworkConfigurationBase extends NetworkConfigurationCore {

    /**
     * The parameter order is the order read passes its locals in; swapping two parameters of the
     * same type would still compile but mix up the values.
     */
    NetworkConfigurationBase(String emergencySharedSecret, String emergencyTestSharedSecret, String emergencyUnsecureSharedSecret, String emergencyServiceHost, String emergencyTestServiceHost, String emergencyUnsecureServiceHost, String emergencyServicePath, String emergencyTestServicePath, Integer emergencyServiceTimeout, Integer emergencyServiceActivationTimeout, String emergencyServiceVersion, String intraServiceHost, Integer intraServiceTimeout, String intraServiceVersion, Boolean isEmergencyAllowed, Boolean isUnsecureConnectionAllowed) {
        super(emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed);
    }

    static final class NetworkConfigurationTypeAdapter extends TypeAdapter<FormSettings> {

        private final Gson gson;
        /**
         * One cached adapter per value type, shared by every field of that type and by both read
         * and write; volatile makes a cached adapter visible to other threads, and a race only
         * means getAdapter runs twice.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        NetworkConfigurationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FormSettings read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object reads as null; Configurative.endpoints then falls
            // back to FormSettings.DEFAULT.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All sixteen locals start null, so a key that is missing or null leaves its
            // constructor argument null.
            String emergencySharedSecret = null;
            String emergencyTestSharedSecret = null;
            String emergencyUnsecureSharedSecret = null;
            String emergencyServiceHost = null;
            String emergencyTestServiceHost = null;
            String emergencyUnsecureServiceHost = null;
            String emergencyServicePath = null;
            String emergencyTestServicePath = null;
            Integer emergencyServiceTimeout = null;
            Integer emergencyServiceActivationTimeout = null;
            String emergencyServiceVersion = null;
            String intraServiceHost = null;
            Integer intraServiceTimeout = null;
            String intraServiceVersion = null;
            Boolean isEmergencyAllowed = null;
            Boolean isUnsecureConnectionAllowed = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed before the switch, so no case adapter ever sees a
                // null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Written from getCityLabel().
                    case "emergencySharedSecret": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencySharedSecret = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getRequiredText().
                    case "emergencyTestSharedSecret": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyTestSharedSecret = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getErrorText().
                    case "emergencyUnsecureSharedSecret": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyUnsecureSharedSecret = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getTitle(), which Configurative treats as the primary host
                    // (prefersAlert, Endpoints.primaryHost, hasCustomNetwork).
                    case "emergencyServiceHost": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyServiceHost = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getPostcodeLabel(), the secondary host that hasCustomNetwork
                    // compares with the primary one.
                    case "emergencyTestServiceHost": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyTestServiceHost = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getSuccessText(), exposed as Endpoints.fallbackHost.
                    case "emergencyUnsecureServiceHost": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyUnsecureServiceHost = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getSubtitle(), exposed as Endpoints.messagePath and used in
                    // hasCustomNetwork's primary pair.
                    case "emergencyServicePath": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyServicePath = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getCountryLabel(), exposed as Endpoints.secondaryPath and used
                    // in hasCustomNetwork's secondary pair.
                    case "emergencyTestServicePath": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyTestServicePath = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getPhoneMaxLength(). The Integer adapter must be able to read
                    // the value as an int; a fraction such as 1.5 makes it throw.
                    case "emergencyServiceTimeout": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        emergencyServiceTimeout = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getNameMaxLength(); it must also be readable as an int.
                    case "emergencyServiceActivationTimeout": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        emergencyServiceActivationTimeout = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getStreetLabel().
                    case "emergencyServiceVersion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        emergencyServiceVersion = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getPlaceholder().
                    case "intraServiceHost": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        intraServiceHost = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getCodeLength(); it must be readable as an int.
                    case "intraServiceTimeout": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        intraServiceTimeout = integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from getButtonText().
                    case "intraServiceVersion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        intraServiceVersion = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from isNameRequired(), which Configurative.online reads to enable
                    // the online channel; a missing key leaves it null, and online then counts as
                    // disabled.
                    case "isEmergencyAllowed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isEmergencyAllowed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // Written from isEmailRequired().
                    case "isUnsecureConnectionAllowed": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        isUnsecureConnectionAllowed = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value; a repeated key keeps its
                    // last value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The argument order must match the constructor: three shared values, three hosts, two
            // paths, the two emergency timeouts and the emergency version, then the intra host,
            // timeout and version, then the two flags.
            return new NetworkConfigurationValue(emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed);
        }

        /**
         * All sixteen keys are written in a fixed order, null where the getter returns null; if
         * the writer has serializeNulls off, JsonWriter drops those entries, and read leaves the
         * matching fields null either way.
         */
        public void writeValue(JsonWriter jsonWriter, FormSettings object) throws IOException {
            // A null FormSettings becomes a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("emergencySharedSecret");
            if (object.getCityLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCityLabel());
            }
            jsonWriter.name("emergencyTestSharedSecret");
            if (object.getRequiredText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getRequiredText());
            }
            jsonWriter.name("emergencyUnsecureSharedSecret");
            if (object.getErrorText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getErrorText());
            }
            // This key and the next four carry the values Configurative.Endpoints calls
            // primaryHost, secondaryHost, fallbackHost, messagePath and secondaryPath, in that
            // order.
            jsonWriter.name("emergencyServiceHost");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("emergencyTestServiceHost");
            if (object.getPostcodeLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPostcodeLabel());
            }
            jsonWriter.name("emergencyUnsecureServiceHost");
            if (object.getSuccessText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSuccessText());
            }
            jsonWriter.name("emergencyServicePath");
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSubtitle());
            }
            jsonWriter.name("emergencyTestServicePath");
            if (object.getCountryLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCountryLabel());
            }
            // The three Integer fields go through the cached Integer adapter; a null getter writes
            // null, not zero.
            jsonWriter.name("emergencyServiceTimeout");
            if (object.getPhoneMaxLength() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getPhoneMaxLength());
            }
            jsonWriter.name("emergencyServiceActivationTimeout");
            if (object.getNameMaxLength() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getNameMaxLength());
            }
            jsonWriter.name("emergencyServiceVersion");
            if (object.getStreetLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getStreetLabel());
            }
            jsonWriter.name("intraServiceHost");
            if (object.getPlaceholder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getPlaceholder());
            }
            jsonWriter.name("intraServiceTimeout");
            if (object.getCodeLength() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getCodeLength());
            }
            jsonWriter.name("intraServiceVersion");
            if (object.getButtonText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getButtonText());
            }
            // The two Boolean fields go through the cached Boolean adapter; a null getter writes
            // null, not false.
            jsonWriter.name("isEmergencyAllowed");
            if (object.isNameRequired() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isNameRequired());
            }
            jsonWriter.name("isUnsecureConnectionAllowed");
            if (object.isEmailRequired() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.isEmailRequired());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Fixed label for debugging output; it carries no state.
            return "TypeAdapter(" + "NetworkConfiguration" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, FormSettings object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
