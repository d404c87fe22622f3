/*
 * Gson factory that wraps the normal adapter of every type so that each deserialized object
 * implementing PostProcessable has postProcess called once reading finishes; writing passes
 * through unchanged.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PostProcessingEnabler implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself and recurse.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                T object = delegate.read(in);
                // Runs after the delegate has fully read the object; a null result fails the
                // instanceof test and is returned unchanged.
                if (object instanceof PostProcessable) {
                    ((PostProcessable) object).postProcess();
                }
                return object;
            }

            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }
        };
    }


    /**
     * Implement to adjust or derive state after Gson has filled the fields.
     */
    public interface PostProcessable {
        void postProcess();
    }
}
