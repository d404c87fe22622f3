// Stand-in: minified name of com.google.gson.stream.JsonWriter (Gson) used by the code; wraps and hands on to a real writer.
package e4;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

public class c_2 extends JsonWriter {
    private final JsonWriter d;

    public c_2(JsonWriter delegate) {
        super(new StringWriter());
        this.d = delegate;
        // These settings are copied once; later setters such as setSerializeNulls, setHtmlSafe or
        // setIndent change only this wrapper, while the delegate writes with its own.
        setStrictness(delegate.getStrictness());
        setSerializeNulls(delegate.getSerializeNulls());
        setHtmlSafe(delegate.isHtmlSafe());
    }

    public static c_2 of(JsonWriter writer) {
        return writer instanceof c_2 ? (c_2) writer : new c_2(writer);
    }

    /** nullValue. */
    public c_2 A() {
        // As in a_2, failures of these one-letter methods come out as UncheckedIOException, not
        // the IOException that JsonWriter declares.
        try { d.nullValue(); return this; } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** name. */
    public c_2 y(String name) {
        try { d.name(name); return this; } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** beginObject. */
    public c_2 e() {
        try { d.beginObject(); return this; } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** endObject. */
    public c_2 l() {
        try { d.endObject(); return this; } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override public boolean isLenient() { return d.isLenient(); }
    @Override public JsonWriter beginArray() throws IOException { d.beginArray(); return this; }
    @Override public JsonWriter endArray() throws IOException { d.endArray(); return this; }
    @Override public JsonWriter beginObject() throws IOException { d.beginObject(); return this; }
    @Override public JsonWriter endObject() throws IOException { d.endObject(); return this; }
    @Override public JsonWriter name(String name) throws IOException { d.name(name); return this; }
    @Override public JsonWriter value(String value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(boolean value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(Boolean value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(float value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(double value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(long value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter value(Number value) throws IOException { d.value(value); return this; }
    @Override public JsonWriter nullValue() throws IOException { d.nullValue(); return this; }
    @Override public JsonWriter jsonValue(String value) throws IOException { d.jsonValue(value); return this; }
    @Override public void flush() throws IOException { d.flush(); }
    @Override public void close() throws IOException { d.close(); }
}
