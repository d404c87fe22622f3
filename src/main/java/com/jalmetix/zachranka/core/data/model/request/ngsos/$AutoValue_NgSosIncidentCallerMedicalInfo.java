/*
 * Converts caller medical details between their Java form and a JSON object using Gson, through
 * the nested GsonTypeAdapter. The outer abstract class only forwards its ten constructor values to
 * its superclass. When reading, the adapter builds an AutoValue_NgSosIncidentCallerMedicalInfo.
 * write emits all ten JSON keys in a fixed order. read accepts the keys in any order, ignores
 * unknown ones, and leaves absent or null ones as null. The adapter fetches its three delegate
 * adapters from the Gson instance on first use and caches them in volatile fields that both
 * directions share.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import yb.g_2;

/**
 * Adds no state or behaviour of its own. It sits between the superclass that holds the values and
 * the concrete AutoValue_NgSosIncidentCallerMedicalInfo that read instantiates, and it carries the
 * JSON adapter as a nested type.
 */
abstract class $AutoValue_NgSosIncidentCallerMedicalInfo extends $$AutoValue_NgSosIncidentCallerMedicalInfo {

    /**
     * Every argument may be null. read passes null for any key that was missing or held JSON null,
     * and no check is made here before the values go to the superclass.
     */
    $AutoValue_NgSosIncidentCallerMedicalInfo(
            Boolean deaf,
            Boolean blind,
            Boolean diabetes,
            Boolean speechIssues,
            Boolean heartIssues,
            Boolean lungsIssues,
            Boolean mentalIssues,
            String regularPrescription,
            String other,
            g_2 updated) {
        super( deaf,  blind,  diabetes,  speechIssues,  heartIssues,  lungsIssues,  mentalIssues,  regularPrescription,  other,  updated);
    }

    /**
     * Maps one medical-info object to and from a single JSON object. A top-level JSON null
     * corresponds to a Java null in both directions.
     */
    static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerMedicalInfo> {

        /**
         * Supplies the delegate adapters. Those delegates are looked up lazily, so this must be
         * the Gson instance whose registered adapters should handle Boolean, String and g_2.
         */
        private final Gson gson;
        /**
         * One cached Boolean adapter serves all seven Boolean members in both write and read. It
         * is volatile so that a thread sees an adapter that another thread has stored. If two
         * threads race, both may call gson.getAdapter, and the later store simply overwrites the
         * earlier one.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by regularPrescription and other, in both directions.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Handles only the updated value, under the JSON key lastUpdatedUtc. How that value is
         * formatted is left entirely to whatever adapter Gson returns for g_2.
         */
        private volatile TypeAdapter<g_2> dateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NgSosIncidentCallerMedicalInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Several JSON keys differ from the Java accessor names: deaf becomes
            // hearingImpairment, speechIssues becomes speechDefect, heartIssues becomes heart,
            // lungsIssues becomes lungs, mentalIssues becomes mentalDisorders, and updated becomes
            // lastUpdatedUtc. read must use the same strings, so renaming one side alone breaks
            // the round trip.
            jsonWriter.beginObject();
            jsonWriter.name("hearingImpairment");
            if (object.deaf() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local variable. The null check and the
                // write call then use the same adapter even if another thread stores into the
                // field in between.
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.deaf());
            }
            jsonWriter.name("blind");
            if (object.blind() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.blind());
            }
            jsonWriter.name("diabetes");
            if (object.diabetes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.diabetes());
            }
            jsonWriter.name("speechDefect");
            if (object.speechIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.speechIssues());
            }
            jsonWriter.name("heart");
            if (object.heartIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.heartIssues());
            }
            jsonWriter.name("lungs");
            if (object.lungsIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.lungsIssues());
            }
            jsonWriter.name("mentalDisorders");
            if (object.mentalIssues() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.mentalIssues());
            }
            // From here the two String members share stringAdapter, following the same read-once,
            // cache-on-first-use pattern as the Boolean members above.
            jsonWriter.name("regularPrescription");
            if (object.regularPrescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.regularPrescription());
            }
            jsonWriter.name("other");
            if (object.other() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.other());
            }
            jsonWriter.name("lastUpdatedUtc");
            if (object.updated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<g_2> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = gson.getAdapter(g_2.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, object.updated());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public NgSosIncidentCallerMedicalInfo read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns Java null without building an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each value starts as null, so any key absent from the JSON stays null in the result.
            Boolean deaf = null;
            Boolean blind = null;
            Boolean diabetes = null;
            Boolean speechIssues = null;
            Boolean heartIssues = null;
            Boolean lungsIssues = null;
            Boolean mentalIssues = null;
            String regularPrescription = null;
            String other = null;
            g_2 updated = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is JSON null is consumed and skipped before the switch
                // runs. Its variable therefore keeps its earlier value, which is null unless the
                // same key appeared before.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                // For example, {"heart":true,"foo":1,"heart":false,"lungs":null} gives heartIssues
                // false: foo is skipped, lungs stays null, and every other value is null.
                switch (_name) {
                    case "hearingImpairment": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        deaf = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "blind": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        blind = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "diabetes": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        diabetes = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "speechDefect": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        speechIssues = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "heart": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        heartIssues = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "lungs": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        lungsIssues = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "mentalDisorders": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        mentalIssues = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "regularPrescription": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        regularPrescription = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "other": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        other = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "lastUpdatedUtc": {
                        TypeAdapter<g_2> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = gson.getAdapter(g_2.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        updated = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays. This
                    // keeps the reader aligned for the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The argument order must match the constructor's parameter order. All of them have
            // the same type except the last three, so swapping two Boolean values would still
            // compile.
            return new AutoValue_NgSosIncidentCallerMedicalInfo(
                    deaf,
                    blind,
                    diabetes,
                    speechIssues,
                    heartIssues,
                    lungsIssues,
                    mentalIssues,
                    regularPrescription,
                    other,
                    updated);
        }

        @Override
        public String toString() {
            // A fixed label naming the adapted type, useful when an adapter appears in log or
            // debugger output.
            return "TypeAdapter(" + "NgSosIncidentCallerMedicalInfo" + ")";
        }
    }

}
