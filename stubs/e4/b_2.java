// Stand-in: minified name of com.google.gson.stream.JsonToken (Gson) used by the first commit; its constants are the real tokens.
package e4;

import com.google.gson.stream.JsonToken;

public final class b_2 {
    public static final JsonToken NULL = JsonToken.NULL;

    private b_2() {
    }
}
