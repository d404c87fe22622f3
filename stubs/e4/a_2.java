// Stand-in: minified name of com.google.gson.stream.JsonReader (Gson) used by the code; wraps and hands on to a real reader.
package e4;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;

public class a_2 extends JsonReader {
    private final JsonReader d;

    public a_2(JsonReader delegate) {
        super(new StringReader(""));
        this.d = delegate;
        // Strictness is copied once; later setStrictness or setLenient calls change only this
        // wrapper, not the delegate that parses.
        setStrictness(delegate.getStrictness());
    }

    public static a_2 of(JsonReader reader) {
        return reader instanceof a_2 ? (a_2) reader : new a_2(reader);
    }

    /** peek. */
    public JsonToken a0() {
        // Unlike JsonReader's peek, which declares IOException, these one-letter methods rethrow
        // failures as UncheckedIOException.
        try { return d.peek(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** nextNull. */
    public void V() {
        try { d.nextNull(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** beginObject. */
    public void c() {
        try { d.beginObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** endObject. */
    public void l() {
        try { d.endObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** hasNext. */
    public boolean z() {
        try { return d.hasNext(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** nextName. */
    public String R() {
        try { return d.nextName(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** skipValue. */
    public void r0() {
        try { d.skipValue(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override public void beginArray() throws IOException { d.beginArray(); }
    @Override public void endArray() throws IOException { d.endArray(); }
    @Override public void beginObject() throws IOException { d.beginObject(); }
    @Override public void endObject() throws IOException { d.endObject(); }
    @Override public boolean hasNext() throws IOException { return d.hasNext(); }
    @Override public JsonToken peek() throws IOException { return d.peek(); }
    @Override public String nextName() throws IOException { return d.nextName(); }
    @Override public String nextString() throws IOException { return d.nextString(); }
    @Override public boolean nextBoolean() throws IOException { return d.nextBoolean(); }
    @Override public void nextNull() throws IOException { d.nextNull(); }
    @Override public double nextDouble() throws IOException { return d.nextDouble(); }
    @Override public long nextLong() throws IOException { return d.nextLong(); }
    @Override public int nextInt() throws IOException { return d.nextInt(); }
    @Override public void close() throws IOException { d.close(); }
    @Override public void skipValue() throws IOException { d.skipValue(); }
    @Override public String toString() { return d.toString(); }
    @Override public String getPath() { return d.getPath(); }
    @Override public String getPreviousPath() { return d.getPreviousPath(); }
}
