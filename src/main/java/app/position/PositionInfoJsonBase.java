/*
 * Handles Gson serialization for PositionInfo. The nested adapter reads a JSON object, keeps only
 * the title field, and skips every other field. It writes an object with a single title field.
 * JSON null maps to a null PositionInfo in both directions. The String adapter is fetched from
 * Gson on first use and then cached.
 */
package app.position;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class PositionInfoJsonBase extends PositionInfoBase {

  PositionInfoJsonBase(String title) {
    super(title);
  }

  static final class PositionInfoJsonAdapter extends TypeAdapter<PositionInfo> {

    private final Gson gson;
    /**
     * Volatile so the lazily cached adapter is visible across threads; if two threads race, the
     * lookup simply runs twice.
     */
    private volatile TypeAdapter<String> stringAdapter;

    PositionInfoJsonAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PositionInfo read(JsonReader in) throws java.io.IOException {
      JsonToken peek = in.peek();
      if (peek == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String title = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Null-valued fields are consumed and ignored, so title stays null for them.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "title": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            title = stringTypeAdapter.read(in);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra JSON fields do not break parsing.
            in.skipValue();
          }
        }
      }
      in.endObject();
      // A missing or null title makes the constructor throw NullPointerException, for example for
      // {} or {"title": null}.
      return new PositionInfoImpl(title);
    }

    @Override
    public void write(JsonWriter out, PositionInfo object) throws java.io.IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("title");
      if (object.getTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(out, object.getTitle());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PositionInfo" + ")";
    }
  }
}
