/*
 * Public face of a numbered sequence entry, with a factory and a Gson adapter factory; both
 * strings are required.
 */
package app.menu4;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SequenceItem {
    public abstract String getNumber();

    public abstract String getTitle();

    public static SequenceItem create(String number, String title) {
        return new SequenceItemValue(number, title);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoSequenceItem.SequenceItemTypeAdapter(gson);
    }
}
