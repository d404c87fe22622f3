/*
 * Converts info display items to and from JSON objects with Gson, under the keys name,
 * analyticsKey, imageUrl, defaultImage, url and item. Reading gathers the object's members into
 * local defaults and then builds an InfoDisplayItemValue, whose constructor enforces the non-null
 * rules. Writing emits all six keys in a fixed order. Field values go through the String, Integer
 * and InfoSection adapters of the Gson instance given at construction, fetched on first use and
 * kept in the adapter's fields.
 */
package app.menu4;

import app.milestone.InfoSection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own; it passes every argument to the field-holding base and carries the
 * nested JSON adapter.
 */
abstract class AutoInfoDisplayItem extends AbstractInfoDisplayItem {
    AutoInfoDisplayItem(String name, String analyticsKey, String imageUrl, int defaultImage, String url, InfoSection item) {
        super(name, analyticsKey, imageUrl, defaultImage, url, item);
    }

    /**
     * Created through InfoDisplayItem.typeAdapter. Reading always yields an InfoDisplayItemValue,
     * whatever concrete class was written.
     */
    static final class InfoDisplayItemTypeAdapter extends TypeAdapter<InfoDisplayItem> {
        private final Gson gson;
        // Delegate adapters are looked up lazily and cached
        private volatile TypeAdapter stringAdapter;
        /**
         * Volatile makes an adapter cached by one thread visible to others. If two threads race on
         * first use, each fetches one from Gson and the last store wins, which only repeats a
         * lookup.
         */
        private volatile TypeAdapter integerAdapter;
        private volatile TypeAdapter itemAdapter;

        InfoDisplayItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null and otherwise reads one object. Members may come in any
         * order, and unknown keys are skipped. A JSON null value leaves its field at the default:
         * null, or 0 for defaultImage. A missing or null name or analyticsKey makes the final
         * constructor throw NullPointerException. For example,
         * {"name":"A","analyticsKey":"k","extra":5} gives imageUrl null, defaultImage 0, url null
         * and item null.
         */
        public InfoDisplayItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                String name = null;
                String analyticsKey = null;
                String imageUrl = null;
                int defaultImage = 0;
                String url = null;
                InfoSection item = null;

                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // The null token is consumed here so no delegate adapter ever sees it. A later
                    // non-null duplicate key overwrites an earlier value; a later null does not.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch(_name) {
                            case "name":
                                // The one cached String adapter serves name, analyticsKey,
                                // imageUrl and url alike.
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }

                                name = (String)stringAdapter.read(jsonReader);
                                break;
                            case "analyticsKey":
                                TypeAdapter analyticsKeyAdapter = this.stringAdapter;
                                if (analyticsKeyAdapter == null) {
                                    analyticsKeyAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = analyticsKeyAdapter;
                                }

                                analyticsKey = (String)analyticsKeyAdapter.read(jsonReader);
                                break;
                            case "imageUrl":
                                TypeAdapter imageUrlAdapter = this.stringAdapter;
                                if (imageUrlAdapter == null) {
                                    imageUrlAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = imageUrlAdapter;
                                }

                                imageUrl = (String)imageUrlAdapter.read(jsonReader);
                                break;
                            case "defaultImage":
                                TypeAdapter integerAdapter = this.integerAdapter;
                                if (integerAdapter == null) {
                                    integerAdapter = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter;
                                }

                                // The delegate's Integer is unboxed into the int; a value the
                                // Integer adapter cannot parse fails the whole read instead of
                                // defaulting.
                                defaultImage = (Integer)integerAdapter.read(jsonReader);
                                break;
                            case "url":
                                TypeAdapter urlAdapter = this.stringAdapter;
                                if (urlAdapter == null) {
                                    urlAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = urlAdapter;
                                }

                                url = (String)urlAdapter.read(jsonReader);
                                break;
                            case "item":
                                TypeAdapter itemAdapter = this.itemAdapter;
                                if (itemAdapter == null) {
                                    itemAdapter = this.gson.getAdapter(InfoSection.class);
                                    this.itemAdapter = itemAdapter;
                                }

                                item = (InfoSection)itemAdapter.read(jsonReader);
                                break;
                            default:
                                // skipValue consumes a whole nested object or array, so unknown
                                // members of any shape are tolerated.
                                jsonReader.skipValue();
                        }
                    }
                }

                // endObject must follow the loop so the reader is left just past this object for
                // the caller.
                jsonReader.endObject();
                return new InfoDisplayItemValue(name, analyticsKey, imageUrl, defaultImage, url, item);
            }
        }

        /**
         * Writes a JSON null for a null item, otherwise one object whose keys always come in the
         * same order as read accepts them. Null fields go through JsonWriter.nullValue, so whether
         * such a key appears depends on the writer's null-serialization setting.
         */
        public void write(JsonWriter jsonWriter, InfoDisplayItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("name");
                if (object.getName() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }

                    stringAdapter.write(jsonWriter, object.getName());
                }

                jsonWriter.name("analyticsKey");
                if (object.getAnalyticsKey() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter analyticsKeyAdapter = this.stringAdapter;
                    if (analyticsKeyAdapter == null) {
                        analyticsKeyAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = analyticsKeyAdapter;
                    }

                    analyticsKeyAdapter.write(jsonWriter, object.getAnalyticsKey());
                }

                jsonWriter.name("imageUrl");
                if (object.getImageUrl() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter imageUrlAdapter = this.stringAdapter;
                    if (imageUrlAdapter == null) {
                        imageUrlAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = imageUrlAdapter;
                    }

                    imageUrlAdapter.write(jsonWriter, object.getImageUrl());
                }

                jsonWriter.name("defaultImage");
                TypeAdapter integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }

                // defaultImage is a primitive, so it is always written as a number, 0 included,
                // and needs no null check.
                integerAdapter.write(jsonWriter, object.getDefaultImage());
                jsonWriter.name("url");
                if (object.getUrl() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter urlAdapter = this.stringAdapter;
                    if (urlAdapter == null) {
                        urlAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = urlAdapter;
                    }

                    urlAdapter.write(jsonWriter, object.getUrl());
                }

                jsonWriter.name("item");
                if (object.getItem() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter itemAdapter = this.itemAdapter;
                    if (itemAdapter == null) {
                        itemAdapter = this.gson.getAdapter(InfoSection.class);
                        this.itemAdapter = itemAdapter;
                    }

                    itemAdapter.write(jsonWriter, object.getItem());
                }

                jsonWriter.endObject();
            }
        }

        /**
         * Names only the handled type and carries no per-item data.
         */
        public String toString() {
            return "TypeAdapter(" + "InfoDisplayItem" + ")";
        }
    }
}
