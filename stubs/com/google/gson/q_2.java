// Stand-in: minified name of com.google.gson.JsonSerializer (Gson) used by the code; its result may be an m_2/h_2 holder.
package com.google.gson;

import java.lang.reflect.Type;

public interface q_2<T> extends JsonSerializer<T> {
    /** serialize; returns a JsonElement or an m_2/h_2 holder. */
    Object a(T src, Type typeOfSrc, JsonSerializationContext context);

    @Override
    default JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        Object r = a(src, typeOfSrc, context);
        if (r instanceof m_2) {
            return ((m_2) r).v;
        }
        if (r instanceof h_2) {
            return ((h_2) r).v;
        }
        return r == null ? JsonNull.INSTANCE : (JsonElement) r;
    }
}
