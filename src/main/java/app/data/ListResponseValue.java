/*
 * Carries one list reply (a count, two raw lists named items and entries, an optional total and
 * two yb.g_2 stamps) and converts it to and from JSON. The nested ListTypeAdapter fetches its
 * Integer, List and yb.g_2 delegates from its Gson instance on first use. It writes every key,
 * with null fields as JSON null, and reads keys in any order into locals before building a new
 * ListResponseValue. equals and hashCode cover the same six fields.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.List;

// Value class and Gson adapter of ListResponse: fields, accessors, equals/hashCode/toString.
final class ListResponseValue extends ListResponse {

  /**
   * count is a primitive int and can never be null. A missing or null "count" in the JSON leaves
   * it at 0.
   */
  private final int count;
  private final List items;
  /**
   * Unlike count, total is a boxed Integer and can stay null.
   */
  private final Integer total;
  private final List entries;
  private final yb.g_2 created;
  private final yb.g_2 lastUpdated;

  ListResponseValue(int count, List items, Integer total, List entries, yb.g_2 created, yb.g_2 lastUpdated) {
    this.count = count;
    this.items = items;
    this.total = total;
    this.entries = entries;
    this.created = created;
    this.lastUpdated = lastUpdated;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public List getItems() {
    return items;
  }

  @Override
  public Integer getTotal() {
    return total;
  }

  @Override
  public List getEntries() {
    return entries;
  }

  @Override
  public yb.g_2 getCreated() {
    return created;
  }

  @Override
  public yb.g_2 getLastUpdated() {
    return lastUpdated;
  }

  @Override
  public String toString() {
    return "ListResponse{"
        + "count=" + count + ", "
        + "items=" + items + ", "
        + "total=" + total + ", "
        + "entries=" + entries + ", "
        + "created=" + created + ", "
        + "lastUpdated=" + lastUpdated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListResponse) {
      ListResponse that = (ListResponse) o;
      // count is compared with ==, and the other fields are compared null-safely. Any ListResponse
      // is accepted, and its values are read through its getters.
      return (this.count == that.getCount())
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.total == null ? that.getTotal() == null : this.total.equals(that.getTotal()))
          && (this.entries == null ? that.getEntries() == null : this.entries.equals(that.getEntries()))
          && (this.created == null ? that.getCreated() == null : this.created.equals(that.getCreated()))
          && (this.lastUpdated == null ? that.getLastUpdated() == null : this.lastUpdated.equals(that.getLastUpdated()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int count is itself XORed in as its hash, so count 5 XORs 5 into h.
    h ^= count;
    h *= 1000003;
    h ^= (items == null) ? 0 : items.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    h *= 1000003;
    h ^= (entries == null) ? 0 : entries.hashCode();
    h *= 1000003;
    h ^= (created == null) ? 0 : created.hashCode();
    h *= 1000003;
    h ^= (lastUpdated == null) ? 0 : lastUpdated.hashCode();
    return h;
  }

  /**
   * Each adapter keeps the Gson it was created with and asks that instance for its delegates.
   */
  static final class ListTypeAdapter extends TypeAdapter<ListResponse> {
    private final Gson gson;
    /**
     * The delegate adapters are cached lazily. volatile makes a value stored by one thread visible
     * to the others. If two threads race, each may fetch from gson, and the last store wins.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List> listAdapter;
    private volatile TypeAdapter<yb.g_2> ybG2Adapter;

    ListTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The field is read once into a local, filled from gson on first use, and the local is
     * returned, so the method never hands back null after the lookup.
     */
    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    private TypeAdapter<List> listAdapter() {
      TypeAdapter<List> a = listAdapter;
      if (a == null) {
        // This asks gson for its adapter of raw List, so the element objects are whatever that
        // adapter produces, not a class chosen here.
        listAdapter = a = gson.getAdapter(List.class);
      }
      return a;
    }

    private TypeAdapter<yb.g_2> ybG2Adapter() {
      TypeAdapter<yb.g_2> a = ybG2Adapter;
      if (a == null) {
        ybG2Adapter = a = gson.getAdapter(yb.g_2.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListResponse object) throws IOException {
      // A null response is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("count");
      // The int count is boxed to Integer for the delegate and is always written, since it cannot
      // be null.
      integerAdapter().write(jsonWriter, object.getCount());
      jsonWriter.name("items");
      // Null fields are written as explicit nulls rather than left out, so every key appears in
      // the output.
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        listAdapter().write(jsonWriter, object.getItems());
      }
      jsonWriter.name("total");
      if (object.getTotal() == null) {
        jsonWriter.nullValue();
      } else {
        integerAdapter().write(jsonWriter, object.getTotal());
      }
      jsonWriter.name("entries");
      if (object.getEntries() == null) {
        jsonWriter.nullValue();
      } else {
        listAdapter().write(jsonWriter, object.getEntries());
      }
      jsonWriter.name("created");
      if (object.getCreated() == null) {
        jsonWriter.nullValue();
      } else {
        ybG2Adapter().write(jsonWriter, object.getCreated());
      }
      // The JSON key is last_updated, not the field name. read matches the same text, so both
      // places must change together.
      jsonWriter.name("last_updated");
      if (object.getLastUpdated() == null) {
        jsonWriter.nullValue();
      } else {
        ybG2Adapter().write(jsonWriter, object.getLastUpdated());
      }
      jsonWriter.endObject();
    }

    @Override
    public ListResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for keys that are absent or null: count is 0 and every other field is null.
      int count = 0;
      List items = null;
      Integer total = null;
      List entries = null;
      yb.g_2 created = null;
      yb.g_2 lastUpdated = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, so the default stays. For example,
        // {"count":null} gives count 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "count":
            // The Integer that is read is unboxed into count. Null tokens were already skipped
            // above, so a non-null value is expected here.
            count = integerAdapter().read(jsonReader);
            break;
          case "items":
            items = listAdapter().read(jsonReader);
            break;
          case "total":
            total = integerAdapter().read(jsonReader);
            break;
          case "entries":
            entries = listAdapter().read(jsonReader);
            break;
          case "created":
            created = ybG2Adapter().read(jsonReader);
            break;
          case "last_updated":
            lastUpdated = ybG2Adapter().read(jsonReader);
            break;
          // Unknown keys are skipped with their whole value, so extra fields in the reply do not
          // break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      jsonReader.endObject();
      return new ListResponseValue(count, items, total, entries, created, lastUpdated);
    }

    @Override
    public String toString() {
      // Names the handled type rather than printing any state.
      return "TypeAdapter(ListResponse)";
    }
  }
}
