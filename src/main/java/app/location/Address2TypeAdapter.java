/*
 * Writes an enum area as its simple class name, a dot and its constant name. Reading searches
 * KINDS for the class named before the first dot, then searches that class's constants for the
 * name after it.
 */
package app.location;

import app.region.AustrianMountainRegion;
import app.region.AustrianRegion;
import app.region.Country;
import app.region.CzechMountainRegion;
import app.region.CzechRegion;
import app.region.SlovakMountainRegion;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for areas: an area is written as its kind and constant, e.g. "CzechRegion.PRAGUE"
 * or "Country.SLOVAKIA". An unknown text reads as null. Register it for Address2.class.
 */
public class Address2TypeAdapter extends TypeAdapter<Address2> {

    /**
     * An area enum missing from this list still writes its name but reads back as null.
     */
    private static final Class<?>[] KINDS = {Country.class, CzechRegion.class, CzechMountainRegion.class,
            SlovakMountainRegion.class, AustrianRegion.class, AustrianMountainRegion.class};

    @Override
    public void write(JsonWriter out, Address2 area) throws IOException {
        // A non-enum area is written as JSON null, so it also reads back as null.
        if (area instanceof Enum) out.value(area.getClass().getSimpleName() + "." + ((Enum<?>) area).name());
        else out.nullValue();
    }

    @Override
    public Address2 read(JsonReader in) throws IOException {
        // The null token must be consumed so the reader moves on to the next value.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        int dot = text.indexOf('.');
        // For example, "PRAGUE" has no dot and gives null, while "Country.SLOVAKIA" splits into
        // kind Country and name SLOVAKIA.
        if (dot < 0) return null;
        String kind = text.substring(0, dot);
        String name = text.substring(dot + 1);
        for (Class<?> type : KINDS) {
            if (type.getSimpleName().equals(kind)) {
                for (Object constant : type.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(name)) return (Address2) constant;
                }
            }
        }
        return null;
    }
}
