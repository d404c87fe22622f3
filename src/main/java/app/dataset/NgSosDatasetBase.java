/*
 * Converts NgSosDataset values to and from a JSON object with the keys user, incident and device
 * through a Gson TypeAdapter nested in the abstract base. read fills local nulls from the object's
 * members and builds an NgSosDatasetValue2 when the object ends; write passes to writeValue, which
 * emits the three keys in fixed order using the getters. Each key has its own delegate adapter,
 * fetched from Gson on first use and kept for later calls.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class NgSosDatasetBase extends NgSosDatasetValue {
    NgSosDatasetBase(final User user, final Incident incident, final Device device) {
        super(user, incident, device);
    }

    static final class NgSosDatasetAdapter extends TypeAdapter<NgSosDataset> {
        private final Gson gson;
        /**
         * Cached delegate adapters, one per key, each empty until the first read or write that
         * needs it.
         */
        private volatile TypeAdapter userAdapter;
        private volatile TypeAdapter incidentAdapter;
        private volatile TypeAdapter deviceAdapter;

        NgSosDatasetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public NgSosDataset read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null decodes to null rather than to an instance with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Incident incident = null;
            Device device = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed and skipped, so {"user":null} leaves user null exactly
                // as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "user": {
                        // Read once into a local so the null check and the read use the same
                        // adapter; when empty, Gson is asked for the User adapter and the result
                        // stored.
                        final TypeAdapter userAdapter = this.userAdapter;
                        user = (User) ((userAdapter != null) ? userAdapter : (this.userAdapter = this.gson.getAdapter(User.class))).read(jsonReader);
                        break;
                    }
                    case "incident": {
                        final TypeAdapter incidentAdapter = this.incidentAdapter;
                        incident = (Incident) ((incidentAdapter != null) ? incidentAdapter : (this.incidentAdapter = this.gson.getAdapter(Incident.class))).read(jsonReader);
                        break;
                    }
                    case "device": {
                        final TypeAdapter deviceAdapter = this.deviceAdapter;
                        device = (Device) ((deviceAdapter != null) ? deviceAdapter : (this.deviceAdapter = this.gson.getAdapter(Device.class))).read(jsonReader);
                        break;
                    }

                    // Any other key has its whole value skipped, so extra members do not stop
                    // decoding; if a key repeats, the last value wins.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Built even when keys are missing: {"device":{...}} gives an instance with null user
            // and incident.
            return new NgSosDatasetValue2(user, incident, device);
        }

        public void writeValue(final JsonWriter jsonWriter, final NgSosDataset object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            // A null field goes to nullValue without touching the delegate, so its adapter is not
            // fetched for it.
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter userAdapter = this.userAdapter;
                ((userAdapter != null) ? userAdapter : (this.userAdapter = this.gson.getAdapter(User.class))).write(jsonWriter, object.getUser());
            }
            jsonWriter.name("incident");
            if (object.getIncident() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter incidentAdapter = this.incidentAdapter;
                ((incidentAdapter != null) ? incidentAdapter : (this.incidentAdapter = this.gson.getAdapter(Incident.class))).write(jsonWriter, object.getIncident());
            }
            jsonWriter.name("device");
            if (object.getDevice() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter deviceAdapter = this.deviceAdapter;
                ((deviceAdapter != null) ? deviceAdapter : (this.deviceAdapter = this.gson.getAdapter(Device.class))).write(jsonWriter, object.getDevice());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "NgSosDataset" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final NgSosDataset object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
