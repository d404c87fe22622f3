/*
 * Serializes MountainRescueAreaAvalancheInfo with Gson as an object holding one "area" key. The
 * nested Area is delegated to whatever adapter the shared Gson returns for Area.class. Reading
 * collects the area into a local and only then calls the concrete constructor, so the base class's
 * null check decides whether the JSON yields an instance.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.intra.Area;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds JSON reading and writing for the avalanche info.
 */
abstract class $AutoValue_MountainRescueAreaAvalancheInfo extends $$AutoValue_MountainRescueAreaAvalancheInfo {

    $AutoValue_MountainRescueAreaAvalancheInfo(Area area) {
        super(area);
    }

    static final class AvalancheInfoTypeAdapter extends TypeAdapter<MountainRescueAreaAvalancheInfo> {

        /**
         * The Gson the adapter was created with. Its registered adapters decide how the nested
         * area is encoded, and the area adapter is fetched from it lazily rather than at
         * construction.
         */
        private final Gson gson;
        /**
         * Looked up lazily on first use and cached. volatile lets other threads see the cached
         * adapter. A race only repeats the lookup.
         */
        private volatile TypeAdapter areaAdapter;

        AvalancheInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MountainRescueAreaAvalancheInfo object) throws IOException {
            // A null object is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("area");
            // Instances of this family never have a null area because the constructor checks it.
            // Another MountainRescueAreaAvalancheInfo implementation may reach this branch and is
            // then written as "area": null.
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same adapter.
                TypeAdapter areaAdapter = this.areaAdapter;
                if (areaAdapter == null) {
                    areaAdapter = this.areaAdapter = gson.getAdapter(Area.class);
                }
                areaAdapter.write(jsonWriter, object.area());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MountainRescueAreaAvalancheInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null result rather than an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws for any other token, e.g. a JSON array or a string, so only
            // objects and null are accepted.
            jsonReader.beginObject();
            Area area = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null field values are skipped. A null or absent "area" leaves area null, and the
                // constructor then throws NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "area":
                        TypeAdapter areaAdapter = this.areaAdapter;
                        if (areaAdapter == null) {
                            areaAdapter = this.areaAdapter = gson.getAdapter(Area.class);
                        }
                        // If "area" appears more than once, the last value read wins.
                        area = (Area) areaAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped, so extra fields in the JSON do not fail the
                        // read.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"x":1,"area":{...}} skips x and builds an instance from the area, while {}
            // fails in the constructor.
            return new AutoValue_MountainRescueAreaAvalancheInfo(
                    area);
        }

        @Override
        public String toString() {
            // Names the handled type in debug output.
            return "TypeAdapter(" + "ZalreLioAreaAvalancheInfo" + ")";
        }

    }
}
