/*
 * Gson adapter that writes a TimeDuration as an object with a single seconds field and reads it
 * back as a SecondsDuration. Both directions fetch the Integer adapter from gson on first use and
 * keep it in a volatile field.
 */
package app.duration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DurationValue extends BaseDuration {

    DurationValue(int seconds) {
        super(seconds);
    }

    static final class DurationTypeAdapter extends TypeAdapter {

        private final Gson gson;

        private volatile TypeAdapter secondsAdapter;

        DurationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // Any non-null value that is not a TimeDuration fails this cast.
            writeDuration(writer, (TimeDuration) value);
        }

        @Override
        public TimeDuration read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Stays 0 when seconds is absent or null, so an empty object and a null seconds value
            // both read as zero seconds.
            int seconds = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                if ("seconds".equals(name)) {
                    if (secondsAdapter == null)
                        secondsAdapter = gson.getAdapter(Integer.class);
                    seconds = (Integer) secondsAdapter.read(reader);
                    continue;
                }
                // Other names are skipped, so extra fields do not break reading.
                reader.skipValue();
            }
            reader.endObject();

            // Always a SecondsDuration, whatever subclass was written.
            return new SecondsDuration(seconds);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TimeDuration" + ")";
        }

        public void writeDuration(JsonWriter writer, TimeDuration timeDuration) throws IOException {
            if (timeDuration == null) {
                // A null duration becomes JSON null, which read turns back into null.
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("seconds");
            if (secondsAdapter == null)
                secondsAdapter = gson.getAdapter(Integer.class);
            secondsAdapter.write(writer, timeDuration.getSeconds());
            writer.endObject();
        }

    }

}
