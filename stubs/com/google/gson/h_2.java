// Stand-in: minified name of com.google.gson.JsonArray (Gson) used by the code; holds a real JsonArray.
package com.google.gson;

public final class h_2 {
    public final JsonArray v = new JsonArray();

    /** add(JsonElement). */
    public void o(m_2 value) {
        v.add(value.v);
    }

    public void o(h_2 value) {
        v.add(value.v);
    }

    public boolean isEmpty() {
        return v.isEmpty();
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
