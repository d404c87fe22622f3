// Stand-in: minified name of com.google.gson.JsonObject (Gson) used by the code; holds a real JsonObject.
package com.google.gson;

public final class m_2 {
    public final JsonObject v = new JsonObject();

    /** addProperty(String, Boolean). */
    public void q(String name, Boolean value) {
        v.addProperty(name, value);
    }

    /** addProperty(String, Number). */
    public void r(String name, Number value) {
        v.addProperty(name, value);
    }

    /** addProperty(String, String). */
    public void s(String name, String value) {
        v.addProperty(name, value);
    }

    /** add(String, JsonElement). */
    public void o(String name, h_2 value) {
        v.add(name, value.v);
    }

    public void o(String name, m_2 value) {
        v.add(name, value.v);
    }

    @Override
    public String toString() {
        return v.toString();
    }
}
