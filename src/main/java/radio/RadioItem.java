/*
 * Immutable list row that pairs a value with a selection flag; equality covers both fields.
 * withSelected produces a new instance instead of changing this one. The Gson adapter stores the
 * value's runtime class name next to its JSON, so read can rebuild the value as that class rather
 * than as Gson's default types.
 */
package radio;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * One row of a radio or checkbox list: the value it stands for and whether it is selected.
 */
public final class RadioItem {

    /**
     * A value that can label a row: a resource id when it has one, else a plain text.
     */
    public interface Description {
        String description();

        Integer descriptionRes();
    }

    private final Object value;
    private final boolean selected;

    private RadioItem(Object value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public static RadioItem create(Object value, boolean selected) {
        return new RadioItem(value, selected);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Returns the same object as getValue.
     */
    public Object getData() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public RadioItem withSelected(boolean selected) {
        return new RadioItem(value, selected);
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must match. Values compare with Objects.equals, so two null values count as
        // equal.
        return o instanceof RadioItem && Objects.equals(value, ((RadioItem) o).value) && selected == ((RadioItem) o).selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, selected);
    }

    /**
     * Writes {"valueClass", "value", "selected"}; the value is read back as its recorded class.
     */
    public static TypeAdapter<RadioItem> typeAdapter(Gson gson) {
        return new TypeAdapter<RadioItem>() {
            @Override
            public void write(JsonWriter out, RadioItem item) throws IOException {
                if (item == null) {
                    out.nullValue();
                    return;
                }
                JsonObject json = new JsonObject();
                // A null value writes neither key, so read gives back a null value.
                if (item.value != null) {
                    // The runtime class is recorded so that, for example, an Integer 3 reads back
                    // as Integer 3 rather than as a Double.
                    json.addProperty("valueClass", item.value.getClass().getName());
                    json.add("value", gson.toJsonTree(item.value));
                }
                json.addProperty("selected", item.selected);
                Streams.write(json, out);
            }

            @Override
            public RadioItem read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // A non-object token makes getAsJsonObject throw.
                JsonObject json = Streams.parse(in).getAsJsonObject();
                Object value = null;
                JsonElement valueJson = json.get("value");
                // A value without a valueClass key is dropped and read as null.
                if (valueJson != null && json.has("valueClass")) {
                    try {
                        value = gson.fromJson(valueJson, Class.forName(json.get("valueClass").getAsString()));
                    } catch (ClassNotFoundException e) {
                        // IOException is the only checked exception read may throw, so the lookup
                        // failure is wrapped in one.
                        throw new IOException(e);
                    }
                }
                // A missing selected key reads as false.
                return new RadioItem(value, json.has("selected") && json.get("selected").getAsBoolean());
            }
        };
    }
}
