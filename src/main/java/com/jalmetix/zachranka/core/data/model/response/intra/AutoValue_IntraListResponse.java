/*
 * Converts IntraListResponse<T> to and from JSON with Gson, taking the element type of items from
 * the first entry of the type arguments passed in. The adapter streams the keys items, items_count
 * and pagination, looks up and caches the List<T>, Integer and Pagination adapters on first use,
 * and builds the value only after the whole object is read, so the parent constructor can reject
 * missing items or pagination.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.data.Pagination;

final class AutoValue_IntraListResponse<T> extends $AutoValue_IntraListResponse<T> {

  AutoValue_IntraListResponse(
      List<T> items,
      int itemsCount,
      Pagination pagination) {
    super(items, itemsCount, pagination);
  }

  static final class GsonTypeAdapter<T> extends TypeAdapter<IntraListResponse<T>> {

    private final Gson gson;
    /**
     * typeArgs[0] must be the element type T; an empty array makes the first lookup of the list
     * adapter throw ArrayIndexOutOfBoundsException.
     */
    private final Type[] typeArgs;
    private volatile TypeAdapter<List<T>> listTAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Pagination> paginationAdapter;

    GsonTypeAdapter(Gson gson, Type[] typeArgs) {
      this.gson = gson;
      this.typeArgs = typeArgs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IntraListResponse<T> object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<T>> listTAdapter = this.listTAdapter;
        if (listTAdapter == null) {
          // Builds the type List<typeArgs[0]> so Gson picks an element adapter for T; the cast is
          // unchecked and relies on typeArgs[0] really being T.
          this.listTAdapter = listTAdapter = (TypeAdapter<List<T>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, typeArgs[0]));
        }
        listTAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("items_count");
      // itemsCount is a primitive and never null, so it is written without a null check, boxed to
      // Integer.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.itemsCount());
      jsonWriter.name("pagination");
      if (object.pagination() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
        if (paginationAdapter == null) {
          this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
        }
        paginationAdapter.write(jsonWriter, object.pagination());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IntraListResponse<T> read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<T> items = null;
      // Defaults to 0 when items_count is missing or null, and nothing checks it against the size
      // of items.
      int itemsCount = 0;
      Pagination pagination = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so "items": null leaves items null and the constructor then
        // throws "Null items".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<T>> listTAdapter = this.listTAdapter;
            if (listTAdapter == null) {
              this.listTAdapter = listTAdapter = (TypeAdapter<List<T>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, typeArgs[0]));
            }
            items = listTAdapter.read(jsonReader);
            continue;
          }
          case "items_count": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer, which is non-null here because JSON nulls were skipped above.
            itemsCount = intAdapter.read(jsonReader);
            continue;
          }
          case "pagination": {
            TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
            if (paginationAdapter == null) {
              this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
            }
            pagination = paginationAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Skips unknown keys and their whole values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException when items or pagination never appeared, with items checked
      // first.
      return new AutoValue_IntraListResponse<>(items, itemsCount, pagination);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "IntraListResponse" + ")";
    }
  }
}
