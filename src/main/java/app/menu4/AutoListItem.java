/*
 * Converts list items to and from JSON objects with Gson, under the keys icon, title, webAddress,
 * intent and analyticsKey. Reading collects members into local defaults and then builds a
 * ListItemValue, whose constructor rejects a null title. Writing emits all five keys in a fixed
 * order. Values are delegated to the Integer, String and Intent adapters of the Gson instance
 * given at construction, looked up on first use and cached in volatile fields.
 */
package app.menu4;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; it forwards the constructor arguments and hosts the nested adapter.
 */
abstract class AutoListItem extends AbstractListItem {

    AutoListItem(int icon, String title, String webAddress, Intent intent, String analyticsKey) {
        super(icon, title, webAddress, intent, analyticsKey);
    }

    static final class ListItemTypeAdapter extends TypeAdapter<ListItem> {
        private final Gson gson;
        private volatile TypeAdapter integerAdapter;
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter intentAdapter;

        ListItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null, otherwise reads one object in any key order. Unknown keys
         * are skipped, and null values leave the defaults: icon 0, the rest null. For example,
         * {"icon":3,"title":"T"} yields a ListItem with no web address, Intent or analytics key.
         */
        public ListItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                int icon = 0;
                String title = null;
                String webAddress = null;
                Intent intent = null;
                String analyticsKey = null;

                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch(_name) {
                            case "icon":
                                TypeAdapter integerAdapter = this.integerAdapter;
                                if (integerAdapter == null) {
                                    integerAdapter = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter;
                                }

                                // The Integer from the delegate is unboxed into the int icon; a
                                // value it cannot parse aborts the read.
                                icon = (Integer)integerAdapter.read(jsonReader);
                                break;
                            case "title":
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }

                                // The single cached String adapter is shared by title, webAddress
                                // and analyticsKey.
                                title = (String)stringAdapter.read(jsonReader);
                                break;
                            case "webAddress":
                                TypeAdapter webAddressAdapter = this.stringAdapter;
                                if (webAddressAdapter == null) {
                                    webAddressAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = webAddressAdapter;
                                }

                                webAddress = (String)webAddressAdapter.read(jsonReader);
                                break;
                            case "intent":
                                TypeAdapter intentAdapter = this.intentAdapter;
                                if (intentAdapter == null) {
                                    // The Intent value is read by whatever adapter this Gson
                                    // instance holds for Intent; nothing here handles Intent
                                    // specially.
                                    intentAdapter = this.gson.getAdapter(Intent.class);
                                    this.intentAdapter = intentAdapter;
                                }

                                intent = (Intent)intentAdapter.read(jsonReader);
                                break;
                            case "analyticsKey":
                                TypeAdapter analyticsKeyAdapter = this.stringAdapter;
                                if (analyticsKeyAdapter == null) {
                                    analyticsKeyAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = analyticsKeyAdapter;
                                }

                                analyticsKey = (String)analyticsKeyAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                // An absent or null title makes this constructor throw NullPointerException; the
                // other four fields may be absent.
                return new ListItemValue(icon, title, webAddress, intent, analyticsKey);
            }
        }

        /**
         * Writes null for a null item, otherwise an object with the keys in the order icon, title,
         * webAddress, intent, analyticsKey. Null fields go through nullValue, so whether they
         * appear depends on the writer's null setting.
         */
        public void write(JsonWriter jsonWriter, ListItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("icon");
                TypeAdapter integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }

                // The icon is primitive, so it is always written, even when it is 0.
                integerAdapter.write(jsonWriter, object.getIcon());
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

                jsonWriter.name("webAddress");
                if (object.getWebAddress() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter webAddressAdapter = this.stringAdapter;
                    if (webAddressAdapter == null) {
                        webAddressAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = webAddressAdapter;
                    }

                    webAddressAdapter.write(jsonWriter, object.getWebAddress());
                }

                jsonWriter.name("intent");
                if (object.getIntent() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter intentAdapter = this.intentAdapter;
                    if (intentAdapter == null) {
                        intentAdapter = this.gson.getAdapter(Intent.class);
                        this.intentAdapter = intentAdapter;
                    }

                    intentAdapter.write(jsonWriter, object.getIntent());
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

                jsonWriter.endObject();
            }
        }

        public String toString() {
            return "TypeAdapter(" + "ListItem" + ")";
        }
    }
}
