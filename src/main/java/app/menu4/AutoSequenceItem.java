/*
 * Converts sequence items to and from JSON objects with Gson, under the keys number and title.
 * Reading collects both strings and builds a SequenceItemValue, whose constructor rejects either
 * being null. Writing emits number then title. One String adapter taken from the given Gson
 * instance serves both fields; it is fetched on first use and cached in a volatile field.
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
abstract class AutoSequenceItem extends AbstractSequenceItem {
    AutoSequenceItem(String number, String title) {
        super(number, title);
    }

    static final class SequenceItemTypeAdapter extends TypeAdapter<SequenceItem> {
        private final Gson gson;
        private volatile TypeAdapter stringAdapter;

        SequenceItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null, otherwise reads one object in any key order and skips
         * unknown keys. If either key is absent or null, the final constructor throws
         * NullPointerException. For example, {"number":"2"} fails, while
         * {"number":"2","title":"Intro","x":1} yields item 2 titled Intro.
         */
        public SequenceItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                String number = null;
                String title = null;

                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch(_name) {
                            case "number":
                                // The same cached String adapter handles number and title.
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }

                                number = (String)stringAdapter.read(jsonReader);
                                break;
                            case "title":
                                TypeAdapter titleAdapter = this.stringAdapter;
                                if (titleAdapter == null) {
                                    titleAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = titleAdapter;
                                }

                                title = (String)titleAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                // Both strings must be non-null here, or the constructor throws.
                return new SequenceItemValue(number, title);
            }
        }

        /**
         * Writes null for a null item, otherwise an object with number then title. A null field
         * goes through nullValue, whose output depends on the writer's null setting.
         */
        public void write(JsonWriter jsonWriter, SequenceItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("number");
                if (object.getNumber() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }

                    stringAdapter.write(jsonWriter, object.getNumber());
                }

                jsonWriter.name("title");
                if (object.getTitle() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter titleAdapter = this.stringAdapter;
                    if (titleAdapter == null) {
                        titleAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = titleAdapter;
                    }

                    titleAdapter.write(jsonWriter, object.getTitle());
                }

                jsonWriter.endObject();
            }
        }

        /**
         * Names only the handled type.
         */
        public String toString() {
            return "TypeAdapter(" + "SequenceItem" + ")";
        }
    }
}
