/*
 * Converts SosEvent values to and from a JSON object with the keys user, incident and device,
 * using the nested Gson TypeAdapter. The outer class only passes its three constructor values up
 * to EmergencyDatasetValue. Each member is written or read by Gson's adapter for that member's own
 * type. That adapter is fetched from the given Gson on first use and kept in a volatile field, so
 * writeDataset and read share one cached adapter per member type.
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

abstract class EmergencyDatasetAutoValue extends EmergencyDatasetValue {

    EmergencyDatasetAutoValue(
            User user,
            Incident incident,
            Device device) {
        super(user, incident, device);
    }

    static final class EmergencyDatasetTypeAdapter extends TypeAdapter {

        private final Gson gson;
        /**
         * The three adapter fields start null and are filled on first use by either writeDataset
         * or read. Because they are volatile, an adapter stored by one thread is seen by the
         * others, and a race can at worst repeat the getAdapter lookup.
         */
        private volatile TypeAdapter userAdapter;
        private volatile TypeAdapter incidentAdapter;
        private volatile TypeAdapter deviceAdapter;

        EmergencyDatasetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeDataset(JsonWriter writer, SosEvent value) throws IOException {
            // A null SosEvent becomes a JSON null rather than an empty object, which mirrors the
            // null check at the start of read.
            if (value == null) {
                writer.nullValue();
                return;
            }
            // Keys are always written in the order user, incident, device. A null member is passed
            // to writer.nullValue(), so whether its key appears depends on the writer's null
            // setting.
            writer.beginObject();
            writer.name("user");
            if (value.getUser() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = userAdapter;
                if (adapter == null) {
                    userAdapter = adapter = gson.getAdapter(User.class);
                }
                adapter.write(writer, value.getUser());
            }
            writer.name("incident");
            if (value.getIncident() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = incidentAdapter;
                if (adapter == null) {
                    incidentAdapter = adapter = gson.getAdapter(Incident.class);
                }
                adapter.write(writer, value.getIncident());
            }
            writer.name("device");
            if (value.getDevice() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = deviceAdapter;
                if (adapter == null) {
                    deviceAdapter = adapter = gson.getAdapter(Device.class);
                }
                adapter.write(writer, value.getDevice());
            }
            writer.endObject();
        }

        @Override
        public SosEvent read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and read returns null instead of building an
            // object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            User user = null;
            Incident incident = null;
            Device device = null;
            // Keys may arrive in any order and are matched by exact name. If a key is repeated,
            // the later value overwrites the earlier one.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A member whose value is JSON null is consumed and skipped, so its local stays
                // null exactly as if the key were absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "user": {
                        TypeAdapter adapter = this.userAdapter;
                        if (adapter == null) {
                            this.userAdapter = adapter = gson.getAdapter(User.class);
                        }
                        user = (User) adapter.read(reader);
                        continue;
                    }
                    case "incident": {
                        TypeAdapter adapter = this.incidentAdapter;
                        if (adapter == null) {
                            this.incidentAdapter = adapter = gson.getAdapter(Incident.class);
                        }
                        incident = (Incident) adapter.read(reader);
                        continue;
                    }
                    case "device": {
                        TypeAdapter adapter = this.deviceAdapter;
                        if (adapter == null) {
                            this.deviceAdapter = adapter = gson.getAdapter(Device.class);
                        }
                        device = (Device) adapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; without it the reader would be left positioned inside
            // this object for the caller.
            reader.endObject();
            // Members that were absent or null in the input reach the SosEventImpl constructor as
            // null.
            return new SosEventImpl(
                    user,
                    incident,
                    device);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "EmergencyDataset" + ")";
        }

        /**
         * The raw TypeAdapter signature takes any Object. A value that is not a SosEvent fails
         * here with ClassCastException before anything is written.
         */
        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            writeDataset(writer, (SosEvent) value);
        }
    }

}
