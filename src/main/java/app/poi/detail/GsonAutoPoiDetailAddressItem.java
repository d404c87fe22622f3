/*
 * Serializes ButtonItem with Gson. The abstract class only forwards its constructor to
 * AutoPoiDetailAddressItem. The nested AddressItemTypeAdapter reads a JSON object into a
 * ButtonItemImpl and writes a ButtonItem as an object with the keys id, name, value, icon,
 * permission and callable. Delegate adapters come from the Gson instance passed at construction;
 * each is fetched on first need and cached in a volatile field shared by read and write.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Holds the GSON type adapter for {@link ButtonItem}.
 */

abstract class GsonAutoPoiDetailAddressItem extends AutoPoiDetailAddressItem {

    GsonAutoPoiDetailAddressItem(int id, String name, String value, int icon, String permission, Callable callable) {
        super(id, name, value, icon, permission, callable);
    }

    /**
     * One adapter instance can serve many reads and writes; its only state besides gson is the
     * cached delegate adapters.
     */
    static final class AddressItemTypeAdapter extends TypeAdapter<ButtonItem> {

        private final Gson gson;
        /**
         * Each cache starts null and is filled on first use. Two threads may both fetch the same
         * adapter from gson, and volatile makes the stored reference visible to other threads.
         */
        private volatile TypeAdapter intAdapter;
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter callableAdapter;

        AddressItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ButtonItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null ButtonItem, leaving the reader
            // positioned after the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default (0 for ints, null for references) and keeps it when
            // its key is absent or JSON null.
            int id = 0;
            String name = null;
            String value = null;
            int icon = 0;
            String permission = null;
            Callable<Void> callable = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed before the switch, so it never reaches the Integer
                // casts, where unboxing a null would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter _adapter = intAdapter;
                        if (_adapter == null) {
                            intAdapter = _adapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer read here is unboxed into the int local; a non-numeric JSON
                        // value makes Gson's Integer adapter fail.
                        id = (Integer) _adapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter _adapter = stringAdapter;
                        if (_adapter == null) {
                            stringAdapter = _adapter = gson.getAdapter(String.class);
                        }
                        name = (String) _adapter.read(jsonReader);
                        continue;
                    }
                    case "value": {
                        TypeAdapter _adapter = stringAdapter;
                        if (_adapter == null) {
                            stringAdapter = _adapter = gson.getAdapter(String.class);
                        }
                        value = (String) _adapter.read(jsonReader);
                        continue;
                    }
                    case "icon": {
                        TypeAdapter _adapter = intAdapter;
                        if (_adapter == null) {
                            intAdapter = _adapter = gson.getAdapter(Integer.class);
                        }
                        icon = (Integer) _adapter.read(jsonReader);
                        continue;
                    }
                    case "permission": {
                        TypeAdapter _adapter = stringAdapter;
                        if (_adapter == null) {
                            stringAdapter = _adapter = gson.getAdapter(String.class);
                        }
                        permission = (String) _adapter.read(jsonReader);
                        continue;
                    }
                    // The Callable<Void> adapter is looked up with a parameterized TypeToken, and
                    // whatever Gson returns for that type is stored.
                    case "callable": {
                        TypeAdapter _adapter = callableAdapter;
                        if (_adapter == null) {
                            callableAdapter = _adapter = gson.getAdapter(TypeToken.getParameterized(Callable.class, Void.class));
                        }
                        callable = (Callable<Void>) _adapter.read(jsonReader);
                        continue;
                    }
                    // An unrecognized key has its whole value skipped, nested objects included, so
                    // extra JSON fields are ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may arrive in any order. If a key repeats, the last value wins because each
            // case overwrites its local.
            return new ButtonItemImpl(id, name, value, icon, permission, callable);
        }

        @Override
        public void write(JsonWriter jsonWriter, ButtonItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The id key takes getCount and the icon key takes getId, the same accessors that
            // AutoPoiDetailAddressItem.equals pairs with its id and icon fields.
            jsonWriter.name("id");
            TypeAdapter _adapter = intAdapter;
            if (_adapter == null) {
                intAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            _adapter.write(jsonWriter, object.getCount());
            jsonWriter.name("name");
            // Strings are null-checked before the string adapter is used, so a null becomes a JSON
            // null without a lookup.
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter1 = stringAdapter;
                if (_adapter1 == null) {
                    stringAdapter = _adapter1 = gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.getSubtitle());
            }
            jsonWriter.name("value");
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter1 = stringAdapter;
                if (_adapter1 == null) {
                    stringAdapter = _adapter1 = gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.getText());
            }
            jsonWriter.name("icon");
            TypeAdapter _adapter2 = intAdapter;
            if (_adapter2 == null) {
                intAdapter = _adapter2 = gson.getAdapter(Integer.class);
            }
            _adapter2.write(jsonWriter, object.getId());
            jsonWriter.name("permission");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter1 = stringAdapter;
                if (_adapter1 == null) {
                    stringAdapter = _adapter1 = gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.getTitle());
            }
            // The callable key is written through the Callable<Void> adapter, so its JSON form is
            // whatever Gson produces for that type.
            jsonWriter.name("callable");
            if (object.getAction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter1 = callableAdapter;
                if (_adapter1 == null) {
                    callableAdapter = _adapter1 = gson.getAdapter(TypeToken.getParameterized(Callable.class, Void.class));
                }
                _adapter1.write(jsonWriter, object.getAction());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Identifies the adapter by the same fixed label the value class prints in its
            // toString.
            return "TypeAdapter(" + "PoiDetailAdapterAddressItem" + ")";
        }

    }
}
