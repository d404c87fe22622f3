/*
 * Serializes ContactItem with Gson. The abstract class only forwards its constructor to
 * AutoPoiDetailImagesItem. The nested ImagesItemTypeAdapter reads the keys id, name, imageFirst
 * and imageSecond into a ContactItemImpl, and writes a ContactItem back under those keys. The two
 * int keys share one cached Integer adapter and the two string keys share one cached String
 * adapter, each fetched lazily from the supplied Gson.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the GSON type adapter for {@link ContactItem}.
 */

abstract class GsonAutoPoiDetailImagesItem extends AutoPoiDetailImagesItem {

    GsonAutoPoiDetailImagesItem(int id, int name, String imageFirst, String imageSecond) {
        super(id, name, imageFirst, imageSecond);
    }

    /**
     * Works with any ContactItem on write and always builds a ContactItemImpl on read.
     */
    static final class ImagesItemTypeAdapter extends TypeAdapter<ContactItem> {

        private final Gson gson;
        /**
         * intAdapter serves both id and name because both are ints; stringAdapter serves both
         * image keys.
         */
        private volatile TypeAdapter intAdapter;
        private volatile TypeAdapter stringAdapter;

        ImagesItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ContactItem read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read as a null ContactItem.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Absent or null keys leave id and name at 0 and the image strings at null.
            int id = 0;
            int name = 0;
            String imageFirst = null;
            String imageSecond = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch so the int cases never unbox a null
                // Integer.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter _adapter = intAdapter;
                        if (_adapter == null) {
                            intAdapter = _adapter = this.gson.getAdapter(Integer.class);
                        }
                        id = (Integer) _adapter.read(jsonReader);
                        continue;
                    }
                    // name is an int in this item, so it is read through the Integer adapter like
                    // id.
                    case "name": {
                        TypeAdapter _adapter = intAdapter;
                        if (_adapter == null) {
                            intAdapter = _adapter = this.gson.getAdapter(Integer.class);
                        }
                        name = (Integer) _adapter.read(jsonReader);
                        continue;
                    }
                    case "imageFirst": {
                        TypeAdapter _adapter = stringAdapter;
                        if (_adapter == null) {
                            stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        imageFirst = (String) _adapter.read(jsonReader);
                        continue;
                    }
                    case "imageSecond": {
                        TypeAdapter _adapter = stringAdapter;
                        if (_adapter == null) {
                            stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        imageSecond = (String) _adapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with their entire value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys may come in any order; a repeated key keeps its last value.
            return new ContactItemImpl(id, name, imageFirst, imageSecond);
        }

        @Override
        public void write(JsonWriter jsonWriter, ContactItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            TypeAdapter _adapter = intAdapter;
            if (_adapter == null) {
                intAdapter = _adapter = gson.getAdapter(Integer.class);
            }
            _adapter.write(jsonWriter, object.getId());
            // The name key takes getRank, which AutoPoiDetailImagesItem backs with its int name
            // field.
            jsonWriter.name("name");
            TypeAdapter _adapter1 = intAdapter;
            if (_adapter1 == null) {
                intAdapter = _adapter1 = gson.getAdapter(Integer.class);
            }
            _adapter1.write(jsonWriter, object.getRank());
            // imageFirst is written from getPhone and imageSecond from getEmail, the accessors
            // that return those fields in AutoPoiDetailImagesItem.
            jsonWriter.name("imageFirst");
            if (object.getPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter2 = stringAdapter;
                if (_adapter2 == null) {
                    stringAdapter = _adapter2 = gson.getAdapter(String.class);
                }
                _adapter2.write(jsonWriter, object.getPhone());
            }
            jsonWriter.name("imageSecond");
            if (object.getEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter _adapter3 = stringAdapter;
                if (_adapter3 == null) {
                    stringAdapter = _adapter3 = gson.getAdapter(String.class);
                }
                _adapter3.write(jsonWriter, object.getEmail());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Returns the fixed label PoiDetailAdapterImagesItem, the same one the value class
            // prints.
            return "TypeAdapter(" + "PoiDetailAdapterImagesItem" + ")";
        }

    }
}
