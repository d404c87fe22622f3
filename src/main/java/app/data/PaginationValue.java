/*
 * Provides the concrete Pagination value and its Gson adapter for a JSON object with the keys
 * page, page_size and page_count. read fills three int locals from whichever keys arrive and then
 * builds a PaginationValue. write always emits all three keys in the order page, page_size,
 * page_count. Both methods share one lazily cached Integer adapter.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import e4.a_2;
import com.google.gson.stream.JsonToken;
import e4.c_2;

import java.io.IOException;

final class PaginationValue extends PaginationBase {


    /**
     * Argument order is page, pageSize, pageCount. All three are int, so a swap would compile
     * unnoticed.
     */
    PaginationValue(int page, int pageSize, int pageCount) {
        super(page, pageSize, pageCount);
    }

    static final class PaginationTypeAdapter extends TypeAdapter<Pagination> {
        /**
         * Filled on first use by read or write. volatile makes it visible to other threads, and a
         * race at worst fetches the same adapter twice.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private final Gson gson;

         PaginationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Wraps the reader with a_2.of. When the whole value is a JSON null, read returns null
         * instead of a PaginationValue.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Pagination read(com.google.gson.stream.JsonReader reader) throws IOException { a_2 jsonReader = a_2.of(reader);
            if (jsonReader.a0() == JsonToken.NULL) {
                jsonReader.V();
                return null;
            }
            jsonReader.c();
            // Locals start at 0, so a missing or null key yields 0. Example: {"page":3} gives
            // PaginationValue(3, 0, 0).
            int pageCount = 0;
            int pageSize = 0;
            int page = 0;
            while (jsonReader.z()) {
                String _name = jsonReader.R();
                // Skipping JSON nulls here also protects the unboxing below, because the Integer
                // delegate is reached only for non-null tokens before its result goes into an int.
                if (jsonReader.a0() == JsonToken.NULL) {
                    jsonReader.V();
                    continue;
                }
                switch (_name) {
                    case "page_count":
                        TypeAdapter<Integer> pageCountAdapter = this.integerAdapter;
                        if (pageCountAdapter == null) {
                            integerAdapter = pageCountAdapter = gson.getAdapter(Integer.class);
                        }
                        pageCount = pageCountAdapter.read(jsonReader);
                        break;
                    case "page_size":
                        TypeAdapter<Integer> pageSizeAdapter = this.integerAdapter;
                        if (pageSizeAdapter == null) {
                            integerAdapter = pageSizeAdapter = gson.getAdapter(Integer.class);
                        }
                        pageSize = pageSizeAdapter.read(jsonReader);
                        break;
                    case "page":
                        TypeAdapter<Integer> pageAdapter = this.integerAdapter;
                        if (pageAdapter == null) {
                            integerAdapter = pageAdapter = gson.getAdapter(Integer.class);
                        }
                        page = pageAdapter.read(jsonReader);
                        break;
                    // Unlisted keys go to r0 and leave the three counts as they were.
                    default:
                        jsonReader.r0();
                }
            }
            jsonReader.l();
            return new PaginationValue(page, pageSize, pageCount);
        }

        /**
         * Unlike read, write has no null branch per field: all three values go straight to the
         * Integer delegate, between e and l. A null Pagination gets only the A call.
         */
        @Override
        public void write(com.google.gson.stream.JsonWriter writer, Pagination object) throws IOException { c_2 jsonWriter = c_2.of(writer);
            if (object == null) {
                jsonWriter.A();
                return;
            }
            jsonWriter.e();
            jsonWriter.y("page");
            TypeAdapter<Integer> intAdapter =this.integerAdapter;
            if (intAdapter == null) {
                integerAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter,object.getPage());
            jsonWriter.y("page_size");
            TypeAdapter<Integer> sizeAdapter = this.integerAdapter;
            if (sizeAdapter == null) {
                integerAdapter = sizeAdapter = gson.getAdapter(Integer.class);
            }
            sizeAdapter.write(jsonWriter, object.getPageSize());
            jsonWriter.y("page_count");
            TypeAdapter<Integer> countAdapterr = this.integerAdapter;
            if (countAdapterr == null) {
                integerAdapter = countAdapterr = gson.getAdapter(Integer.class);
            }
            countAdapterr.write(jsonWriter, object.getPageCount());
            jsonWriter.l();
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(Pagination), whatever the state of the cache.
            return new StringBuilder().append("TypeAdapter(").append("Pagination").append(")").toString();
        }

    }
}
