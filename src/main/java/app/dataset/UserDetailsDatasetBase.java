/*
 * Converts UserDetailsDataset values to and from a JSON object with the keys user, device, areas
 * and region through a Gson TypeAdapter nested in the abstract base. read collects members into
 * local nulls and builds a UserDetailsDatasetImpl when the object ends; write delegates to
 * writeValue, which emits the four keys in fixed order from the getters. Each key has a delegate
 * adapter fetched from Gson on first use and kept for later calls; areas uses a List of Area type
 * so list elements are handled as Area.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;
import app.model.RescueRegion;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
abstract class UserDetailsDatasetBase extends UserDetailsDatasetValue {
    UserDetailsDatasetBase(final User user, final Device device, final List areas, final RescueRegion region) {
        super(user, device, areas, region);
    }

    static final class UserDetailsDatasetAdapter extends TypeAdapter<UserDetailsDataset> {
        private final Gson gson;
        private volatile TypeAdapter userAdapter;
        private volatile TypeAdapter deviceAdapter;
        /**
         * Holds the adapter for List of Area, not for a raw List, and serves both reading and
         * writing of areas.
         */
        private volatile TypeAdapter areasAdapter;
        private volatile TypeAdapter regionAdapter;

        UserDetailsDatasetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserDetailsDataset read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null decodes to null, not to an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Device device = null;
            List areas = null;
            RescueRegion region = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed and skipped, so {"areas":null} leaves areas null
                // exactly as a missing key does; an empty array is read by the list adapter
                // instead.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "user": {
                        // Read once into a local so the check and the read see one adapter; when
                        // empty, Gson's User adapter is fetched and stored.
                        final TypeAdapter userAdapter = this.userAdapter;
                        user = (User) ((userAdapter != null) ? userAdapter : (this.userAdapter = this.gson.getAdapter(User.class))).read(jsonReader);
                        break;
                    }
                    case "device": {
                        final TypeAdapter deviceAdapter = this.deviceAdapter;
                        device = (Device) ((deviceAdapter != null) ? deviceAdapter : (this.deviceAdapter = this.gson.getAdapter(Device.class))).read(jsonReader);
                        break;
                    }
                    case "areas": {
                        final TypeAdapter areasAdapter = this.areasAdapter;
                        // The parameterized type makes Gson build the element adapter for Area;
                        // with a raw List class the elements would not be typed as Area.
                        areas = (List) ((areasAdapter != null) ? areasAdapter : (this.areasAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Area.class)))).read(jsonReader);
                        break;
                    }
                    case "region": {
                        final TypeAdapter regionAdapter = this.regionAdapter;
                        region = (RescueRegion) ((regionAdapter != null) ? regionAdapter : (this.regionAdapter = this.gson.getAdapter(RescueRegion.class))).read(jsonReader);
                        break;
                    }

                    // Other keys are skipped value and all; a repeated key keeps its last value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built even from {}, giving an instance whose four fields are all null.
            return new UserDetailsDatasetImpl(user, device, areas, region);
        }

        public void writeValue(final JsonWriter jsonWriter, final UserDetailsDataset object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter userAdapter = this.userAdapter;
                ((userAdapter != null) ? userAdapter : (this.userAdapter = this.gson.getAdapter(User.class))).write(jsonWriter, object.getUser());
            }
            jsonWriter.name("device");
            if (object.getDevice() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter deviceAdapter = this.deviceAdapter;
                ((deviceAdapter != null) ? deviceAdapter : (this.deviceAdapter = this.gson.getAdapter(Device.class))).write(jsonWriter, object.getDevice());
            }
            jsonWriter.name("areas");
            // A null list goes to nullValue; an empty list goes to the adapter and is written as
            // an empty array.
            if (object.getAreas() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter areasAdapter = this.areasAdapter;
                ((areasAdapter != null) ? areasAdapter : (this.areasAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Area.class)))).write(jsonWriter, object.getAreas());
            }
            jsonWriter.name("region");
            // A null region goes to nullValue without fetching the RescueRegion adapter.
            if (object.getRegion() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter regionAdapter = this.regionAdapter;
                ((regionAdapter != null) ? regionAdapter : (this.regionAdapter = this.gson.getAdapter(RescueRegion.class))).write(jsonWriter, object.getRegion());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserDetailsDataset" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UserDetailsDataset object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
