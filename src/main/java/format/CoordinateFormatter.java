/*
 * Formats a location as degrees, minutes and seconds for latitude, then longitude, each followed
 * by a hemisphere letter taken from the sign of the raw value.
 */
package format;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.util.optional.Dms;

public class CoordinateFormatter {

    // Splits a decimal coordinate into whole degrees, minutes and seconds of its absolute value
    private Dms toDms(Double dd) {
        Double nn = Math.abs(dd);
        Double cc = nn - (int) Math.floor(nn);
        Integer stupne = (int) Math.floor(nn);
        // 0.016666666666666666 is 1/60, so minutes are the fraction times 60 and seconds are the
        // leftover times 3600, both floored. Example: fraction 0.5078125 gives 30' and 28".
        Integer minuty = (int) Math.floor(cc / 0.016666666666666666);
        Integer sekundy = (int) Math.floor((cc - minuty / 60.) / 0.016666666666666666 / 0.016666666666666666);
        return new Dms(stupne, minuty, sekundy);
    }

    public String formatCoordinates(Location loc) {
        Double lat = loc.latitude();
        Double lnt = loc.longitude();
        Dms dmsLat = toDms(lat);
        Dms dmsLnt = toDms(lnt);
        // Zero counts as north, and likewise as east.
        String smerLat = lat >= 0 ? "N" : "S";
        String smerLnt = lnt >= 0 ? "E" : "W";
        return dmsLat.degrees + "° " + dmsLat.minutes + "' " + dmsLat.seconds + "\" " + smerLat +
                " " + dmsLnt.degrees + "° " + dmsLnt.minutes + "' " + dmsLnt.seconds + "\" " + smerLnt;
    }

}
