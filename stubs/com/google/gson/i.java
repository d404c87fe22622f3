// Stand-in: minified name of com.google.gson.JsonArray (Gson, older build) used by the code; holds a real array.
package com.google.gson;

public final class i {
    public final JsonArray v;

    public i(JsonArray v) {
        this.v = v;
    }

    /** size. */
    public int a() {
        return v.size();
    }

    /** get. */
    public l a(int index) {
        return new l(v.get(index));
    }
}
