// Stand-in: minified name of com.google.gson.TypeAdapter (Gson) used by the code; reads and writes through e4 stand-ins.
package com.google.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import e4.a_2;
import e4.c_2;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class w_2<T> extends TypeAdapter<T> {
    public abstract T read(a_2 in);

    public abstract void write(c_2 out, T value);

    @Override
    public T read(JsonReader in) throws IOException {
        try {
            // Gson's TypeAdapter declares IOException on read and write, but this stub's a_2 and
            // c_2 methods declare none, so failures travel as UncheckedIOException and are
            // unwrapped here.
            return read(a_2.of(in));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        try {
            write(c_2.of(out), value);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** Wraps a real adapter, e.g. one from Gson.getAdapter. */
    public static <T> w_2<T> of(final TypeAdapter<T> adapter) {
        if (adapter instanceof w_2) {
            return (w_2<T>) adapter;
        }
        return new w_2<T>() {
            @Override
            public T read(a_2 in) {
                try {
                    return adapter.read(in);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void write(c_2 out, T value) {
                try {
                    adapter.write(out, value);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
