/*
 * Serializes and parses MountainRescueAreaWarningInfo through the shared Gson. The area goes to
 * Gson's Area adapter, the list to its adapter for List<ZalreLioWarning> and the flag to its
 * Boolean adapter. write always emits all three keys in a fixed order. read accepts them in any
 * order, holds them in locals and only then calls the concrete constructor, so the base class's
 * null checks decide whether an instance is returned.
 */
package com.jalmetix.zachranka.core.data.model.ui.mountainrescue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds JSON reading and writing for the warning info. Keys are "area", "warnings" and
 * "hasAvalanche".
 */
abstract class $AutoValue_MountainRescueAreaWarningInfo extends $$AutoValue_MountainRescueAreaWarningInfo {

    $AutoValue_MountainRescueAreaWarningInfo(
            Area area,
            List warnings,
            boolean hasAvalanche) {
        super(area, warnings, hasAvalanche);
    }

    static final class WarningInfoTypeAdapter extends TypeAdapter<MountainRescueAreaWarningInfo> {

        /**
         * Supplies all three delegate adapters. They are fetched from it on first use, not here,
         * so constructing this adapter does no lookups.
         */
        private final Gson gson;
        /**
         * Each adapter is resolved on first use and cached. volatile publishes it across threads.
         * Concurrent first calls may each perform the lookup.
         */
        private volatile TypeAdapter areaAdapter;
        /**
         * Holds the adapter for List<ZalreLioWarning>, not for a raw List, so elements are
         * converted through ZalreLioWarning's adapter.
         */
        private volatile TypeAdapter warningsAdapter;
        /**
         * Holds Gson's Boolean adapter, shared by the write and read paths.
         */
        private volatile TypeAdapter hasAvalancheAdapter;

        WarningInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MountainRescueAreaWarningInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("area");
            // Reached only by MountainRescueAreaWarningInfo implementations outside this family,
            // whose area may be null; they are written as "area": null.
            if (object.area() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter areaAdapter = this.areaAdapter;
                if (areaAdapter == null) {
                    areaAdapter = this.areaAdapter = gson.getAdapter(Area.class);
                }
                areaAdapter.write(jsonWriter, object.area());
            }
            jsonWriter.name("warnings");
            // As with area, a null list only comes from another implementation, since the
            // constructor rejects it.
            if (object.warnings() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter warningsAdapter = this.warningsAdapter;
                if (warningsAdapter == null) {
                    // The parameterized token makes Gson write and read the elements as
                    // ZalreLioWarning. A raw List would lose the element type.
                    warningsAdapter = this.warningsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ZalreLioWarning.class));
                }
                warningsAdapter.write(jsonWriter, object.warnings());
            }
            // The boolean is always written, even when false.
            jsonWriter.name("hasAvalanche");
            TypeAdapter hasAvalancheAdapter = this.hasAvalancheAdapter;
            if (hasAvalancheAdapter == null) {
                hasAvalancheAdapter = this.hasAvalancheAdapter = gson.getAdapter(Boolean.class);
            }
            // The primitive flag is autoboxed to Boolean to suit the adapter.
            hasAvalancheAdapter.write(jsonWriter, object.hasAvalanche());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public MountainRescueAreaWarningInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any token other than an object start, such as a JSON array, makes beginObject throw.
            jsonReader.beginObject();
            Area area = null;
            List warnings = null;
            // An absent or null "hasAvalanche" stays false.
            boolean hasAvalanche = false;
            // Keys are handled in whatever order they arrive, and a repeated key overwrites the
            // value read earlier.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value for any key is skipped. A null "area" or "warnings" then leaves
                // that field null, and the constructor throws NullPointerException.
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
                        area = (Area) areaAdapter.read(jsonReader);
                        break;
                    case "warnings":
                        TypeAdapter warningsAdapter = this.warningsAdapter;
                        if (warningsAdapter == null) {
                            warningsAdapter = this.warningsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ZalreLioWarning.class));
                        }
                        // With Gson's default collection handling, an empty JSON array gives an
                        // empty list, which the constructor accepts.
                        warnings = (List) warningsAdapter.read(jsonReader);
                        break;
                    case "hasAvalanche":
                        TypeAdapter hasAvalancheAdapter = this.hasAvalancheAdapter;
                        if (hasAvalancheAdapter == null) {
                            hasAvalancheAdapter = this.hasAvalancheAdapter = gson.getAdapter(Boolean.class);
                        }
                        // Unboxing is only reached for non-null values, because nulls were skipped
                        // above.
                        hasAvalanche = (Boolean) hasAvalancheAdapter.read(jsonReader);
                        break;
                    default:
                        // Unrecognised keys are consumed and ignored.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"warnings":[],"area":{...}} gives an instance with an empty list and
            // hasAvalanche false, while {"area":{...}} alone throws NullPointerException "Null
            // warnings".
            return new AutoValue_MountainRescueAreaWarningInfo(
                    area,
                    warnings,
                    hasAvalanche);
        }

        @Override
        public String toString() {
            // Names the handled type in debug output.
            return "TypeAdapter(" + "ZalreLioAreaWarningInfo" + ")";
        }

    }
}
