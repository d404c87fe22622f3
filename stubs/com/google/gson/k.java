// Stand-in: minified name of com.google.gson.JsonDeserializer (Gson) used by the code; deserialize hands on to a(l, Type, j).
package com.google.gson;

import java.lang.reflect.Type;

public interface k<T> extends JsonDeserializer<T> {
    /** deserialize. */
    T a(l json, Type typeOfT, j context) throws p;

    @Override
    default T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return a(new l(json), typeOfT, new j(context));
    }
}
