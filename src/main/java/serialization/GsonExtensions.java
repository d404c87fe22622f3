// Registers Gson type adapters for the ThreeTenBP date types the app's models and stores carry (ISO-8601 text).
package serialization;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public final class GsonExtensions {

    private GsonExtensions() {
    }

    /**
     * Returns the same builder so calls can chain. Each adapter is wrapped in nullSafe, so a Java
     * null is written as JSON null and a JSON null is read back as null.
     */
    public static GsonBuilder register(GsonBuilder builder) {
        return builder
                .registerTypeAdapter(LocalDate.class, new IsoAdapter<>(LocalDate::parse).nullSafe())
                .registerTypeAdapter(LocalDateTime.class, new IsoAdapter<>(LocalDateTime::parse).nullSafe())
                .registerTypeAdapter(ZonedDateTime.class, new IsoAdapter<>(ZonedDateTime::parse).nullSafe());
    }

    /**
     * Receives each type's static parse method as a method reference, such as LocalDate::parse.
     */
    private interface Parser<T> {
        T parse(CharSequence text);
    }

    private static final class IsoAdapter<T> extends TypeAdapter<T> {
        private final Parser<T> parser;

        IsoAdapter(Parser<T> parser) {
            this.parser = parser;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // toString of these ThreeTenBP types gives the ISO-8601 form that the matching parse
            // accepts, so a written value reads back equal.
            out.value(value.toString());
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // Lets the adapter cope with JSON null even when it is used without the nullSafe
            // wrapper.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Text that is not in ISO form makes parse throw DateTimeParseException, which
            // propagates out of read.
            return parser.parse(in.nextString());
        }
    }
}
