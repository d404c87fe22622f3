/*
 * Converts DatasetProvider values to and from a JSON object with the single key guardianAngel,
 * whose value goes through Gson's adapter for GuardianAngel2. The outer class only passes its one
 * value up to GuardianAngelDatasetValue. The GuardianAngel2 adapter is looked up from the given
 * Gson on first use by either direction and cached in a volatile field.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import guardian.angel.GuardianAngel2;

import java.io.IOException;

abstract class GuardianAngelDatasetAutoValue extends GuardianAngelDatasetValue {

    GuardianAngelDatasetAutoValue(
            GuardianAngel2 guardianAngel) {
        super(guardianAngel);
    }

    static final class GuardianAngelDatasetTypeAdapter extends TypeAdapter {

        private final Gson gson;
        private volatile TypeAdapter guardianAngelAdapter;

        GuardianAngelDatasetTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeDataset(JsonWriter writer, DatasetProvider value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("guardianAngel");
            // The member is read through getSource, the getter DatasetProvider declares. A null
            // source is passed to writer.nullValue().
            if (value.getSource() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = guardianAngelAdapter;
                if (adapter == null) {
                    guardianAngelAdapter = adapter = gson.getAdapter(GuardianAngel2.class);
                }
                adapter.write(writer, value.getSource());
            }
            writer.endObject();
        }

        @Override
        public DatasetProvider read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            GuardianAngel2 guardianAngel = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null for any key is consumed and skipped, so guardianAngel stays null,
                // just as it does when the key is missing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "guardianAngel": {
                        TypeAdapter adapter = this.guardianAngelAdapter;
                        if (adapter == null) {
                            this.guardianAngelAdapter = adapter = gson.getAdapter(GuardianAngel2.class);
                        }
                        guardianAngel = (GuardianAngel2) adapter.read(reader);
                        continue;
                    }
                    // Any other key has its value skipped, so extra fields in the input do not
                    // stop parsing.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // The result is built even when guardianAngel is still null because the key was
            // missing or null.
            return new DatasetProviderImpl(
                    guardianAngel);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GuardianAngelDataset" + ")";
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // The value is cast to DatasetProvider; any other type fails with ClassCastException
            // before output starts.
            writeDataset(writer, (DatasetProvider) value);
        }
    }

}
