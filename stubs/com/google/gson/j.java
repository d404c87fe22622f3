// Stand-in: minified name of com.google.gson.JsonDeserializationContext (Gson) used by the code; holds the real context.
package com.google.gson;

public final class j {
    public final JsonDeserializationContext v;

    public j(JsonDeserializationContext v) {
        this.v = v;
    }
}
