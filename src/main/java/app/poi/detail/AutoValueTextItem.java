/*
 * Gson TypeAdapter for TextItem, nested in an abstract base that forwards id, name and value to
 * AutoPoiDetailTextItem. It writes one object with the keys id, name and value in that order, and
 * reads the same keys in any order into a TextItemImpl. The Integer and String delegate adapters
 * are fetched from the shared Gson on first need and cached in the adapter's fields.
 */
package app.poi.detail;

import java.io.IOException;

abstract class AutoValueTextItem extends AutoPoiDetailTextItem {

  AutoValueTextItem(
      int id,
      String name,
      String value) {
    super(id, name, value);
  }

  static final class TextItemAdapter extends com.google.gson.TypeAdapter<TextItem> {

    private final com.google.gson.Gson gson;
    /**
     * Both caches are volatile and filled lazily; a single String adapter serves both name and
     * value.
     */
    private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;
    private volatile com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter;

    TextItemAdapter(final com.google.gson.Gson gson) {
      this.gson = gson;
    }

    /**
     * A null item is written as JSON null; id is a boxed int and so never null, while a null name
     * or value is written through nullValue.
     */
    public void writeTextItem(final com.google.gson.stream.JsonWriter jsonWriter, final TextItem object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The cache is copied to a local so the check and the use see the same reference even under
      // concurrent first use.
      com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter =
            integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
      }
      integer_adapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter =
              string_adapter = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter =
              string_adapter1 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter1.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public void write(final com.google.gson.stream.JsonWriter jsonWriter, final TextItem object) throws IOException {
      writeTextItem(jsonWriter, object);
    }

    @Override
    public TextItem read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of an item.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null keys leave id at 0 and name and value null, and a TextItemImpl is still
      // built; e.g. {"name":"Phone"} gives id 0 and a null value, which makes isVisible false.
      int id = 0;
      java.lang.String name = null;
      java.lang.String value = null;
      while (jsonReader.hasNext()) {
        final java.lang.String _name = jsonReader.nextName();
        // Null values are consumed and ignored before the key is examined, so they never replace a
        // default.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly; a repeated key overwrites, so the last one wins.
        switch (_name) {
          case "id":
          {
            com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter =
                  integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
            }
            id = integer_adapter.read(jsonReader);
            break;
          }
          case "name":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter =
                  string_adapter = this.gson.getAdapter(java.lang.String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          case "value":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter =
                  string_adapter1 = this.gson.getAdapter(java.lang.String.class);
            }
            value = string_adapter1.read(jsonReader);
            break;
          }
          default:
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new TextItemImpl(id, name, value);
    }

    @Override
    public java.lang.String toString() {
      // Text used only when the adapter itself is printed.
      return (new java.lang.StringBuilder()).append("TypeAdapter(").append("PoiDetailAdapterTextItem").append(")").toString();
    }
  }
}
