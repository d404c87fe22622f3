// Stand-in: minified name of com.google.gson.JsonElement (Gson) used by the code; holds a real element.
package com.google.gson;

public class l {
    public final JsonElement v;

    public l(JsonElement v) {
        this.v = v;
    }

    /** isJsonArray. */
    public boolean h() {
        return v.isJsonArray();
    }

    /** getAsJsonArray. */
    public i m() {
        return new i(v.getAsJsonArray());
    }

    /** getAsJsonObject. */
    public o l() {
        return new o(v.getAsJsonObject());
    }

    /** getAsString. */
    public String c() {
        return v.getAsString();
    }

    /** getAsDouble. */
    public double d() {
        return v.getAsDouble();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
