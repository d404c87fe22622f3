/*
 * Converts RegistrationDataset values to and from a JSON object with the keys user, device and
 * date through a Gson TypeAdapter nested in the abstract base. read fills local nulls from the
 * members and builds a RegistrationDatasetImpl when the object ends; write delegates to
 * writeValue, which emits the keys in fixed order from the getters. The User, Device and DateTime
 * adapters come from Gson on first use and are kept in fields for later calls, so their format is
 * whatever that Gson instance provides.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;
import datetime.DateTime;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class RegistrationDatasetBase extends RegistrationDatasetValue {
    RegistrationDatasetBase(final User user, final Device device, final DateTime date) {
        super(user, device, date);
    }

    static final class RegistrationDatasetAdapter extends TypeAdapter<RegistrationDataset> {
        private final Gson gson;
        /**
         * Cached delegates, empty until a read or write first needs each one.
         */
        private volatile TypeAdapter userAdapter;
        private volatile TypeAdapter deviceAdapter;
        private volatile TypeAdapter dateAdapter;

        RegistrationDatasetAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public RegistrationDataset read(final JsonReader jsonReader) throws IOException {
            // A bare JSON null decodes to null rather than to an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User user = null;
            Device device = null;
            DateTime date = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed and skipped, so {"date":null} leaves date null just as
                // a missing key would.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "user": {
                        final TypeAdapter userAdapter = this.userAdapter;
                        user = (User) ((userAdapter != null) ? userAdapter : (this.userAdapter = this.gson.getAdapter(User.class))).read(jsonReader);
                        break;
                    }
                    case "device": {
                        final TypeAdapter deviceAdapter = this.deviceAdapter;
                        device = (Device) ((deviceAdapter != null) ? deviceAdapter : (this.deviceAdapter = this.gson.getAdapter(Device.class))).read(jsonReader);
                        break;
                    }
                    case "date": {
                        // Read once into a local so the check and the read see one adapter; when
                        // empty, Gson's DateTime adapter is fetched and stored for later calls.
                        final TypeAdapter dateAdapter = this.dateAdapter;
                        date = (DateTime) ((dateAdapter != null) ? dateAdapter : (this.dateAdapter = this.gson.getAdapter(DateTime.class))).read(jsonReader);
                        break;
                    }

                    // Other keys are skipped value and all; a repeated key keeps its last value.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // {} still builds an instance, with user, device and date all null.
            return new RegistrationDatasetImpl(user, device, date);
        }

        public void writeValue(final JsonWriter jsonWriter, final RegistrationDataset object) throws IOException {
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
            jsonWriter.name("date");
            // A null date goes to nullValue, so the DateTime adapter is never asked to write null.
            if (object.getDate() == null) {
                jsonWriter.nullValue();
            } else {
                final TypeAdapter dateAdapter = this.dateAdapter;
                ((dateAdapter != null) ? dateAdapter : (this.dateAdapter = this.gson.getAdapter(DateTime.class))).write(jsonWriter, object.getDate());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RegistrationDataset" + ")";
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RegistrationDataset object) throws IOException {
            writeValue(jsonWriter, object);
        }
    }
}
