/*
 * Gson TypeAdapter for OpeningHoursItem, nested in an abstract base that only forwards its nine
 * constructor values to AutoPoiDetailOpeningHoursItem. Writing emits one JSON object with the keys
 * id, name and openingMo through openingSu in that fixed order. Reading accepts those keys in any
 * order and rebuilds an OpeningHoursItemImpl. Both directions take Integer and String delegate
 * adapters from the shared Gson the first time each is needed and cache them in the adapter's
 * fields, so later items reuse them without another lookup.
 */
package app.poi.detail;

import java.io.IOException;

abstract class AutoValueOpeningHoursItem extends AutoPoiDetailOpeningHoursItem {

  AutoValueOpeningHoursItem(
      int id,
      int name,
      String openingMo,
      String openingTu,
      String openingWe,
      String openingTh,
      String openingFr,
      String openingSa,
      String openingSu) {
    super(id, name, openingMo, openingTu, openingWe, openingTh, openingFr, openingSa, openingSu);
  }

  static final class OpeningHoursItemAdapter extends com.google.gson.TypeAdapter<OpeningHoursItem> {

    /**
     * Source of the delegate adapters; set once in the constructor and never reassigned.
     */
    private final com.google.gson.Gson gson;
    /**
     * Lazily filled caches, volatile so a value stored by one thread is seen by others; two
     * threads that find a cache null at the same time both call getAdapter, and the later store
     * wins.
     */
    private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;
    private volatile com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter;

    OpeningHoursItemAdapter(final com.google.gson.Gson gson) {
      this.gson = gson;
    }

    /**
     * A null item is written as a JSON null instead of an object. Otherwise a name is written for
     * every one of the nine keys, even when its value is null; whether those null entries reach
     * the output depends on the JsonWriter's serializeNulls setting.
     */
    public void writeOpeningHours(final com.google.gson.stream.JsonWriter jsonWriter, final OpeningHoursItem object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The field is read once into a local, so the null check and the write use the same
      // reference even if another thread stores into the cache meanwhile.
      com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        this.integer_adapter =
            integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
      }
      // getId returns an int, which is boxed here and can never be null, so the int keys need no
      // null branch, unlike the String days.
      integer_adapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // name is also an int, so it shares the Integer cache filled just above.
      com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter1 = this.integer_adapter;
      if (integer_adapter1 == null) {
        this.integer_adapter =
            integer_adapter1 = this.gson.getAdapter(java.lang.Integer.class);
      }
      integer_adapter1.write(jsonWriter, object.getName());
      jsonWriter.name("openingMo");
      // An absent day is written through nullValue directly, without fetching the String adapter.
      if (object.getOpeningMo() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter =
              string_adapter = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter.write(jsonWriter, object.getOpeningMo());
      }
      // The remaining weekdays repeat the Monday pattern; each rereads the shared String cache,
      // which is already filled once any earlier day was non-null.
      jsonWriter.name("openingTu");
      if (object.getOpeningTu() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter =
              string_adapter1 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter1.write(jsonWriter, object.getOpeningTu());
      }
      jsonWriter.name("openingWe");
      if (object.getOpeningWe() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter =
              string_adapter2 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter2.write(jsonWriter, object.getOpeningWe());
      }
      jsonWriter.name("openingTh");
      if (object.getOpeningTh() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          this.string_adapter =
              string_adapter3 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter3.write(jsonWriter, object.getOpeningTh());
      }
      jsonWriter.name("openingFr");
      if (object.getOpeningFr() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          this.string_adapter =
              string_adapter4 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter4.write(jsonWriter, object.getOpeningFr());
      }
      jsonWriter.name("openingSa");
      if (object.getOpeningSa() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          this.string_adapter =
              string_adapter5 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter5.write(jsonWriter, object.getOpeningSa());
      }
      jsonWriter.name("openingSu");
      if (object.getOpeningSu() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<java.lang.String> string_adapter6 = this.string_adapter;
        if (string_adapter6 == null) {
          this.string_adapter =
              string_adapter6 = this.gson.getAdapter(java.lang.String.class);
        }
        string_adapter6.write(jsonWriter, object.getOpeningSu());
      }
      jsonWriter.endObject();
    }

    @Override
    public void write(final com.google.gson.stream.JsonWriter jsonWriter, final OpeningHoursItem object) throws IOException {
      // Delegates, so a direct call to writeOpeningHours and Gson's own write path produce the
      // same output.
      writeOpeningHours(jsonWriter, object);
    }

    @Override
    public OpeningHoursItem read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null item rather than an OpeningHoursItemImpl.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults kept for keys that are missing or null: 0 for id and name, null for each day.
      int id = 0;
      int name = 0;
      java.lang.String openingMo = null;
      java.lang.String openingTu = null;
      java.lang.String openingWe = null;
      java.lang.String openingTh = null;
      java.lang.String openingFr = null;
      java.lang.String openingSa = null;
      java.lang.String openingSu = null;
      while (jsonReader.hasNext()) {
        final java.lang.String _name = jsonReader.nextName();
        // A null value for any key, known or not, is consumed here and the default kept; e.g.
        // {"id":null} leaves id at 0.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively; a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        switch (_name) {
          case "id":
          {
            com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter =
                  integer_adapter = this.gson.getAdapter(java.lang.Integer.class);
            }
            // The Integer result is unboxed; a token that is not a number makes the delegate throw
            // instead of falling back to 0.
            id = integer_adapter.read(jsonReader);
            break;
          }
          case "name":
          {
            com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter =
                  integer_adapter1 = this.gson.getAdapter(java.lang.Integer.class);
            }
            name = integer_adapter1.read(jsonReader);
            break;
          }
          case "openingMo":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter =
                  string_adapter = this.gson.getAdapter(java.lang.String.class);
            }
            openingMo = string_adapter.read(jsonReader);
            break;
          }
          case "openingTu":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter =
                  string_adapter1 = this.gson.getAdapter(java.lang.String.class);
            }
            openingTu = string_adapter1.read(jsonReader);
            break;
          }
          case "openingWe":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter =
                  string_adapter2 = this.gson.getAdapter(java.lang.String.class);
            }
            openingWe = string_adapter2.read(jsonReader);
            break;
          }
          case "openingTh":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter =
                  string_adapter3 = this.gson.getAdapter(java.lang.String.class);
            }
            openingTh = string_adapter3.read(jsonReader);
            break;
          }
          case "openingFr":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter =
                  string_adapter4 = this.gson.getAdapter(java.lang.String.class);
            }
            openingFr = string_adapter4.read(jsonReader);
            break;
          }
          case "openingSa":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter5 = this.string_adapter;
            if (string_adapter5 == null) {
              this.string_adapter =
                  string_adapter5 = this.gson.getAdapter(java.lang.String.class);
            }
            openingSa = string_adapter5.read(jsonReader);
            break;
          }
          case "openingSu":
          {
            com.google.gson.TypeAdapter<java.lang.String> string_adapter6 = this.string_adapter;
            if (string_adapter6 == null) {
              this.string_adapter =
                  string_adapter6 = this.gson.getAdapter(java.lang.String.class);
            }
            openingSu = string_adapter6.read(jsonReader);
            break;
          }
          default:
            // Unknown keys are skipped with their whole value, including nested objects or arrays,
            // so extra fields do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"openingMo":"9-17","extra":[1]} yields id 0, name 0, Monday "9-17" and six null
      // days.
      return new OpeningHoursItemImpl(id, name, openingMo, openingTu, openingWe, openingTh, openingFr, openingSa, openingSu);
    }

    @Override
    public java.lang.String toString() {
      // Text used only when the adapter itself is printed:
      // TypeAdapter(PoiDetailAdapterOpeningHoursItem).
      return (new java.lang.StringBuilder()).append("TypeAdapter(").append("PoiDetailAdapterOpeningHoursItem").append(")").toString();
    }
  }
}
