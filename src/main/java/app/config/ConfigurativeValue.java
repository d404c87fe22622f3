/*
 * Concrete configuration type built by Configurative.create, together with the Gson adapter that
 * reads and writes it as a JSON object with the keys appRegion, network, sms, languages,
 * defaultArea and area. Nested values go through adapters obtained from the supplied Gson, so
 * their JSON form depends on what that Gson has for each type. Reading a non-null object builds a
 * new ConfigurativeValue; writing uses only the Configurative accessors, so any Configurative
 * subclass serializes the same way.
 */
package app.config;

import app.location.Address2;
import app.model.RescueRegion;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("deprecation")
final class ConfigurativeValue extends ConfigurativeCore {

    /**
     * All six values go straight to ConfigurativeCore; nulls from a partial JSON object arrive
     * here unchanged.
     */
    ConfigurativeValue(RescueRegion appRegion, FormSettings network, PhoneSettings sms, LanguageSettings languages, Address2 defaultArea, Address2 area) {
        super(appRegion, network, sms, languages, defaultArea, area);
    }

    static final class ConfigurativeTypeAdapter extends TypeAdapter<Configurative> {

        /**
         * Source of every nested adapter; fixed for the adapter's lifetime.
         */
        private final Gson gson;
        /**
         * Filled on first use and shared by read and write. volatile lets other threads see a
         * cached adapter; if two threads race, getAdapter simply runs more than once.
         */
        private volatile TypeAdapter<RescueRegion> regionAdapter;
        private volatile TypeAdapter<FormSettings> networkAdapter;
        private volatile TypeAdapter<PhoneSettings> smsAdapter;
        private volatile TypeAdapter<LanguageSettings> languagesAdapter;
        /**
         * One adapter serves both defaultArea and area, because both are Address2.
         */
        private volatile TypeAdapter<Address2> areaAdapter;

        ConfigurativeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Configurative read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole value reads as a null configuration.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local stays null unless its key appears with a non-null value.
            RescueRegion appRegion = null;
            FormSettings network = null;
            PhoneSettings sms = null;
            LanguageSettings languages = null;
            Address2 defaultArea = null;
            Address2 area = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so {"area":null} and a missing area
                // key read the same way.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "appRegion": {
                        // The volatile field is copied to a local once, so the null check and the
                        // read use the same adapter.
                        TypeAdapter<RescueRegion> regionAdapter = this.regionAdapter;
                        if (regionAdapter == null) {
                            this.regionAdapter = regionAdapter = gson.getAdapter(RescueRegion.class);
                        }
                        appRegion = regionAdapter.read(jsonReader);
                        continue;
                    }
                    case "network": {
                        TypeAdapter<FormSettings> networkAdapter = this.networkAdapter;
                        if (networkAdapter == null) {
                            this.networkAdapter = networkAdapter = gson.getAdapter(FormSettings.class);
                        }
                        network = networkAdapter.read(jsonReader);
                        continue;
                    }
                    case "sms": {
                        TypeAdapter<PhoneSettings> smsAdapter = this.smsAdapter;
                        if (smsAdapter == null) {
                            this.smsAdapter = smsAdapter = gson.getAdapter(PhoneSettings.class);
                        }
                        sms = smsAdapter.read(jsonReader);
                        continue;
                    }
                    case "languages": {
                        TypeAdapter<LanguageSettings> languagesAdapter = this.languagesAdapter;
                        if (languagesAdapter == null) {
                            this.languagesAdapter = languagesAdapter = gson.getAdapter(LanguageSettings.class);
                        }
                        languages = languagesAdapter.read(jsonReader);
                        continue;
                    }
                    case "defaultArea": {
                        TypeAdapter<Address2> areaAdapter = this.areaAdapter;
                        if (areaAdapter == null) {
                            this.areaAdapter = areaAdapter = gson.getAdapter(Address2.class);
                        }
                        defaultArea = areaAdapter.read(jsonReader);
                        continue;
                    }
                    case "area": {
                        TypeAdapter<Address2> areaAdapter = this.areaAdapter;
                        if (areaAdapter == null) {
                            this.areaAdapter = areaAdapter = gson.getAdapter(Address2.class);
                        }
                        area = areaAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra fields in stored JSON do not stop reading. A key that repeats
                    // overwrites the earlier value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are gathered first and the object is built only after endObject, so keys may
            // come in any order.
            return new ConfigurativeValue(appRegion, network, sms, languages, defaultArea, area);
        }

        /**
         * All six keys are written in a fixed order, each as null when its accessor returns null.
         * Whether those null entries reach the output depends on the JsonWriter's serializeNulls
         * setting; read treats a null entry and a missing key the same.
         */
        public void writeValue(JsonWriter jsonWriter, Configurative object) throws IOException {
            // A null configuration becomes a bare JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("appRegion");
            if (object.appRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RescueRegion> regionAdapter = this.regionAdapter;
                if (regionAdapter == null) {
                    this.regionAdapter = regionAdapter = gson.getAdapter(RescueRegion.class);
                }
                regionAdapter.write(jsonWriter, object.appRegion());
            }
            jsonWriter.name("network");
            if (object.network() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FormSettings> networkAdapter = this.networkAdapter;
                if (networkAdapter == null) {
                    this.networkAdapter = networkAdapter = gson.getAdapter(FormSettings.class);
                }
                networkAdapter.write(jsonWriter, object.network());
            }
            jsonWriter.name("sms");
            if (object.sms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PhoneSettings> smsAdapter = this.smsAdapter;
                if (smsAdapter == null) {
                    this.smsAdapter = smsAdapter = gson.getAdapter(PhoneSettings.class);
                }
                smsAdapter.write(jsonWriter, object.sms());
            }
            jsonWriter.name("languages");
            if (object.languages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LanguageSettings> languagesAdapter = this.languagesAdapter;
                if (languagesAdapter == null) {
                    this.languagesAdapter = languagesAdapter = gson.getAdapter(LanguageSettings.class);
                }
                languagesAdapter.write(jsonWriter, object.languages());
            }
            jsonWriter.name("defaultArea");
            if (object.defaultArea() == null) {
                jsonWriter.nullValue();
            } else {
                // Same cached Address2 adapter as for area and in read.
                TypeAdapter<Address2> areaAdapter = this.areaAdapter;
                if (areaAdapter == null) {
                    this.areaAdapter = areaAdapter = gson.getAdapter(Address2.class);
                }
                areaAdapter.write(jsonWriter, object.defaultArea());
            }
            jsonWriter.name("area");
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Address2> areaAdapter = this.areaAdapter;
                if (areaAdapter == null) {
                    this.areaAdapter = areaAdapter = gson.getAdapter(Address2.class);
                }
                areaAdapter.write(jsonWriter, object.area());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Fixed label for debugging output; it carries no state.
            return "TypeAdapter(" + "Configurative" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, Configurative object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
