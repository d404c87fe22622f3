/*
 * Converts GuardianAngelUpdate2 values to and from a JSON object with the keys identifier,
 * isArchived and guardianAngel, and passes the three constructor values up to
 * GuardianAngelUpdateValue. The int and boolean go through Gson's boxed Integer and Boolean
 * adapters, and the guardian angel through Gson's GuardianAngel2 adapter. Each adapter is fetched
 * from the Gson on first use by either writeDataset or read and cached in a volatile field shared
 * by both directions. When reading, missing keys become 0, false and null.
 */
package app.dataset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import guardian.angel.GuardianAngel2;

import java.io.IOException;

abstract class GuardianAngelUpdateAutoValue extends GuardianAngelUpdateValue {

    GuardianAngelUpdateAutoValue(
            int identifier,
            boolean isArchived,
            GuardianAngel2 guardianAngel) {
        super(identifier, isArchived, guardianAngel);
    }

    static final class GuardianAngelUpdateTypeAdapter extends TypeAdapter {

        private final Gson gson;
        /**
         * These fields are volatile, so an adapter stored by one thread is visible to the others;
         * a race can only repeat the getAdapter call.
         */
        private volatile TypeAdapter integerAdapter;
        private volatile TypeAdapter booleanAdapter;
        private volatile TypeAdapter guardianAngelAdapter;

        GuardianAngelUpdateTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeDataset(JsonWriter writer, GuardianAngelUpdate2 value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("identifier");
            TypeAdapter identifierAdapter = integerAdapter;
            if (identifierAdapter == null) {
                integerAdapter = identifierAdapter = gson.getAdapter(Integer.class);
            }
            // The int and the boolean are boxed to Integer and Boolean here, so unlike
            // guardianAngel they are never written as null.
            identifierAdapter.write(writer, value.getIdentifier());
            writer.name("isArchived");
            TypeAdapter archivedAdapter = booleanAdapter;
            if (archivedAdapter == null) {
                booleanAdapter = archivedAdapter = gson.getAdapter(Boolean.class);
            }
            archivedAdapter.write(writer, value.isArchived());
            writer.name("guardianAngel");
            // Only the object member can be null, and in that case it goes to writer.nullValue().
            if (value.getGuardianAngel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = guardianAngelAdapter;
                if (adapter == null) {
                    guardianAngelAdapter = adapter = gson.getAdapter(GuardianAngel2.class);
                }
                adapter.write(writer, value.getGuardianAngel());
            }
            writer.endObject();
        }

        @Override
        public GuardianAngelUpdate2 read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults used when a key is missing or null: identifier 0, isArchived false,
            // guardianAngel null.
            int identifier = 0;
            boolean isArchived = false;
            GuardianAngel2 guardianAngel = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping nulls here also keeps the Integer and Boolean casts below from unboxing
                // a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "identifier": {
                        TypeAdapter adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = adapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer that was read is unboxed into the int local. If the key
                        // repeats, the last value wins.
                        identifier = (Integer) adapter.read(reader);
                        continue;
                    }
                    case "isArchived": {
                        TypeAdapter adapter = this.booleanAdapter;
                        if (adapter == null) {
                            this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
                        }
                        isArchived = (Boolean) adapter.read(reader);
                        continue;
                    }
                    case "guardianAngel": {
                        TypeAdapter adapter = this.guardianAngelAdapter;
                        if (adapter == null) {
                            this.guardianAngelAdapter = adapter = gson.getAdapter(GuardianAngel2.class);
                        }
                        guardianAngel = (GuardianAngel2) adapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped together with their value.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Built from whatever was collected, including the defaults for any absent keys.
            return new Settings(
                    identifier,
                    isArchived,
                    guardianAngel);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GuardianAngelUpdateDataset" + ")";
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // The value is cast to GuardianAngelUpdate2; any other type fails with
            // ClassCastException before output starts.
            writeDataset(writer, (GuardianAngelUpdate2) value);
        }
    }

}
