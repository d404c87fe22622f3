// Stand-in: minified name of com.google.gson.JsonObject (Gson, older build) used by the code; holds a real object.
package com.google.gson;

public final class o {
    public final JsonObject v;

    public o(JsonObject v) {
        this.v = v;
    }

    /** has. */
    public boolean a(String name) {
        return v.has(name);
    }

    /** get. */
    public l b(String name) {
        JsonElement e = v.get(name);
        return e == null ? null : new l(e);
    }
}
