/*
 * Abstract detail row with view type 3, holding an id, an integer name and one opening-hours
 * string for each weekday, Monday through Sunday. create builds an OpeningHoursItemImpl with the
 * values in the same order. typeAdapter supplies the Gson adapter that writes and reads those nine
 * fields.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class OpeningHoursItem implements DetailItem {
    public static OpeningHoursItem create(
            int id,
            int name,
            String openingMo,
            String openingTu,
            String openingWe,
            String openingTh,
            String openingFr,
            String openingSa,
            String openingSu) {
        return new OpeningHoursItemImpl(id, name, openingMo, openingTu,
                openingWe, openingTh, openingFr, openingSa, openingSu);
    }

    public static TypeAdapter<OpeningHoursItem> typeAdapter(Gson gson) {
        return new AutoValueOpeningHoursItem.OpeningHoursItemAdapter(gson);
    }

    @Override
    public int getType() {
        return 3;
    }

    public abstract int getId();

    public abstract int getName();

    public abstract String getOpeningMo();
    public abstract String getOpeningTu();
    public abstract String getOpeningWe();
    public abstract String getOpeningTh();
    public abstract String getOpeningFr();
    public abstract String getOpeningSa();
    public abstract String getOpeningSu();

    @Override
    public boolean isVisible() {
        // Visible as soon as any single weekday has text; e.g. only openingSa = "9-12" still shows
        // the row, while seven null or empty strings hide it.
        return (getOpeningMo() != null && !getOpeningMo().isEmpty())
                || (getOpeningTu() != null && !getOpeningTu().isEmpty())
                || (getOpeningWe() != null && !getOpeningWe().isEmpty())
                || (getOpeningTh() != null && !getOpeningTh().isEmpty())
                || (getOpeningFr() != null && !getOpeningFr().isEmpty())
                || (getOpeningSa() != null && !getOpeningSa().isEmpty())
                || (getOpeningSu() != null && !getOpeningSu().isEmpty());
    }
}
