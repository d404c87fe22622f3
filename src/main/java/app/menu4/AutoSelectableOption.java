/*
 * Converts selectable options to and from JSON objects with Gson, under the keys option and
 * isSelected. Reading builds a SelectableOptionValue, which requires a label, and writing emits
 * both keys in that order. The label goes through the adapter the Gson instance returns for
 * SelectableOptionLabel and the flag through its Boolean adapter, each fetched once and cached.
 */
package app.menu4;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; it forwards to the base and hosts the nested adapter.
 */
abstract class AutoSelectableOption extends AbstractSelectableOption {
    AutoSelectableOption(SelectableOptionLabel option, boolean selected) {
        super(option, selected);
    }

    static final class SelectableOptionTypeAdapter extends TypeAdapter<SelectableOption> {
        private final Gson gson;
        private volatile TypeAdapter optionAdapter;
        private volatile TypeAdapter booleanAdapter;

        SelectableOptionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null, otherwise reads one object. An absent or null isSelected
         * leaves the flag false. An absent or null option makes the constructor throw
         * NullPointerException. Unknown keys are skipped.
         */
        public SelectableOption read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                SelectableOptionLabel option = null;
                boolean selected = false;

                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch(_name) {
                            case "option":
                                TypeAdapter optionAdapter = this.optionAdapter;
                                if (optionAdapter == null) {
                                    // The label is read by whatever adapter this Gson instance
                                    // holds for the SelectableOptionLabel interface type.
                                    optionAdapter = this.gson.getAdapter(SelectableOptionLabel.class);
                                    this.optionAdapter = optionAdapter;
                                }

                                option = (SelectableOptionLabel)optionAdapter.read(jsonReader);
                                break;
                            case "isSelected":
                                TypeAdapter booleanAdapter = this.booleanAdapter;
                                if (booleanAdapter == null) {
                                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                                    this.booleanAdapter = booleanAdapter;
                                }

                                // The Boolean from the delegate is unboxed; a value it cannot
                                // parse aborts the read.
                                selected = (Boolean) booleanAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                return new SelectableOptionValue(option, selected);
            }
        }

        /**
         * The JSON key is "isSelected", not the field name, and read expects the same key, so the
         * two must change together.
         */
        public void write(JsonWriter jsonWriter, SelectableOption object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("option");
                if (object.getOption() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter optionAdapter = this.optionAdapter;
                    if (optionAdapter == null) {
                        optionAdapter = this.gson.getAdapter(SelectableOptionLabel.class);
                        this.optionAdapter = optionAdapter;
                    }

                    optionAdapter.write(jsonWriter, object.getOption());
                }

                jsonWriter.name("isSelected");
                TypeAdapter booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }

                // The flag is primitive, so it is always written, false included.
                booleanAdapter.write(jsonWriter, object.isSelected());
                jsonWriter.endObject();
            }
        }

        public String toString() {
            return "TypeAdapter(" + "SelectableOption" + ")";
        }
    }
}
