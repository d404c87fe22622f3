/*
 * Persisted point of interest that tells the UI three things: how far away it is, what attributes
 * it carries, and whether it is open right now. Distance compares its lat/lng with a given or last
 * known location. Attributes are loaded from the ItemAttribute rows that point back at it. Opening
 * status is parsed from one free-text hours string per weekday, and none of these methods write
 * anything back.
 */
package deprecated.com.medicalit.zachranka.dataManagement;

import android.content.Context;
import android.location.Location;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@Table(name = "Item")
public class Item extends Model {

    @Column(name = "desc")
    public String desc;

    @Column(name = "address")
    public String address;

    @Column(name = "opening_mo")
    public String openingMo;

    @Column(name = "opening_tu")
    public String openingTu;

    @Column(name = "opening_we")
    public String openingWe;

    @Column(name = "opening_th")
    public String openingTh;

    @Column(name = "opening_fr")
    public String openingFr;

    @Column(name = "opening_sa")
    public String openingSa;

    @Column(name = "opening_su")
    public String openingSu;

    @Column(name = "type")
    public ItemType type;

    @Column(name = "identifier")
    public Long identifier;

    @Column(name = "lat")
    public double lat;

    @Column(name = "lng")
    public double lng;

    @Column(name = "name")
    public String name;

    @Column(name = "image")
    public String image;

    @Column(name = "imageSecond")
    public String imageSecond;

    @Column(name = "approved")
    public boolean approved;

    @Column(name = "time_created")
    public Date timeCreated;

    /**
     * Returns the straight-line distance in metres from the given location, or from the last
     * location held by AlarmController when none is passed. A latitude or longitude of exactly 0.0
     * counts as no stored position, and null is returned whenever either position is missing.
     */
    public Float distanceFrom(Location fromLocation) {
        if (fromLocation == null) {
            fromLocation = AlarmController.getInstance((Context) null).getLastLocation();
        }
        if (this.lat != 0.0 && this.lng != 0.0 && fromLocation != null) {
            Location itemLocation = new Location("itemLocation");
            itemLocation.setLatitude(lat);
            itemLocation.setLongitude(lng);
            return fromLocation.distanceTo(itemLocation);
        }
        return null;
    }

    /**
     * Returns the first non-empty value among this item's attributes whose type is named
     * AppConstants.DETAIL_ATTRIBUTE_NAME, or null when there is none.
     */
    public String findValue(String label) {
        for (ItemAttribute att : getAttributes()) {
            if (!AccessibilityUtils.isEmpty(att.value) && att.attributeType.name.equals(AppConstants.DETAIL_ATTRIBUTE_NAME)) {
                return att.value;
            }
        }
        return null;
    }


    /**
     * Takes the list from getAttributes and removes, in place through the iterator, each entry
     * whose type is not marked visible.
     */
    public List<ItemAttribute> getVisibleAttributes() {
        List<ItemAttribute> visAtts = getAttributes();
        Iterator<ItemAttribute> i = visAtts.iterator();
        while (i.hasNext()) {
            ItemAttribute att = i.next();
            if (!att.attributeType.visible) {
                i.remove();
            }
        }
        return visAtts;
    }

    public List<ItemAttribute> getAttributes() {
        return getMany(ItemAttribute.class, "item");
    }

    /**
     * Formats distanceFrom(null) for display, or returns null when no distance is known. Above
     * 1000 m the text switches to kilometres with one decimal, so 1530 m gives "1.5 km", while
     * exactly 1000 m stays "1000 m".
     */
    public String getDistanceText() {
        String distanceText = null;
        Float distance = distanceFrom(null);
        if (distance != null) {
            if (distance > 1000.0f) {
                distance /= 1000.0f;
                distanceText = String.format("%.1f km", distance);
            } else {
                distanceText = String.format("%.0f m", distance);
            }
        }
        return distanceText;
    }

    /**
     * Decides from today's hours string whether the item is open at this moment. Each range is
     * "start–end" with an en dash or hyphen, whitespace is ignored, and each side is either "H" or
     * "H:MM".
     */
    public boolean isOpenNow() {

        String opening = "";
        Calendar c = Calendar.getInstance();
        // Every DAY_OF_WEEK value maps to one of the seven stored strings, so opening becomes that
        // day's field, which may itself be null.
        switch (c.get(Calendar.DAY_OF_WEEK)) {

            case Calendar.MONDAY:
                opening = openingMo;
                break;
            case Calendar.TUESDAY:
                opening = openingTu;
                break;
            case Calendar.WEDNESDAY:
                opening = openingWe;
                break;
            case Calendar.THURSDAY:
                opening = openingTh;
                break;
            case Calendar.FRIDAY:
                opening = openingFr;
                break;
            case Calendar.SATURDAY:
                opening = openingSa;
                break;
            case Calendar.SUNDAY:
                opening = openingSu;
                break;

        }

        // Missing hours for today count as open only when the item has no hours on any day; hours
        // on other days mean today is a closed day.
        if (opening == null || opening.isEmpty()){
            return !hasOpeningHours();
        }

        // The word zavřeno, compared in lower case, marks the day as closed.
        if (opening.toLowerCase().equals("zavřeno"))
            return false;

        // A comma separates several ranges; only the first two are examined.
        String[] openingTimes = opening.split(",");

        if (openingTimes.length > 1){
            // two time ranges for the day, e.g. a lunch break
            String[] range = openingTimes[0].split("[–-]");
            if (!opening.equals("")) {
                // Text that is not a full range, or whose numbers fail to parse, is treated as
                // open.
                if (range.length < 2) return true;
                int start_h, start_m = 0, end_h, end_m = 0;
                try {
                    start_h = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[0]);
                    if (range[0].replaceAll("\\s", "").split(":").length > 1)
                        start_m = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[1]);
                    end_h = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[0]);
                    if (range[1].replaceAll("\\s", "").split(":").length > 1)
                        end_m = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[1]);
                } catch (NumberFormatException e) {
                    return true;
                }
                int nowH = c.get(Calendar.HOUR_OF_DAY);
                int nowM = c.get(Calendar.MINUTE);

                // A range has started when its start is earlier than now by hour or minute, or
                // when it wraps past midnight (end hour below start hour) and now falls in its
                // early-hour part. Minutes compare strictly, so at exactly 8:00 a range starting
                // at 8:00 has not started.
                if (start_h < nowH || (start_h == nowH && start_m < nowM) || (start_h > nowH && end_h < start_h)) {
                    // Being inside the first range is enough to return open; otherwise the second
                    // range decides. The second clause covers a wrapping range late in the
                    // evening, e.g. 22–6 at 23:00, where end hour 6 is below both 22 and 23.
                    if (end_h > nowH || (end_h == nowH && end_m > nowM))
                        return true;
                    else if (end_h < nowH && end_h < start_h && start_h < nowH)
                        return true;
                }

                range = openingTimes[1].split("[–-]");

                if (!opening.equals("")) {
                    if (range.length < 2) return true;
                    start_m = 0;
                    end_m = 0;
                    try {
                        start_h = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[0]);
                        if (range[0].replaceAll("\\s", "").split(":").length > 1)
                            start_m = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[1]);
                        end_h = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[0]);
                        if (range[1].replaceAll("\\s", "").split(":").length > 1)
                            end_m = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[1]);
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    nowH = c.get(Calendar.HOUR_OF_DAY);
                    nowM = c.get(Calendar.MINUTE);

                    // Outside the second range the item is closed, since the first range was
                    // already ruled out.
                    if (!(start_h < nowH || (start_h == nowH && start_m < nowM) || (start_h > nowH && end_h < start_h)))
                        return false;
                    else if (!(end_h > nowH || (end_h == nowH && end_m > nowM) || (end_h < nowH && end_h < start_h && start_h < nowH)))
                        return false;
                }
            }
            return true;
        }else{
            String[] range = opening.split("[–-]");
            if (!opening.equals("")) {
                if (range.length < 2) return true;
                int start_h, start_m = 0, end_h, end_m = 0;
                try {
                    start_h = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[0]);
                    if (range[0].replaceAll("\\s", "").split(":").length > 1)
                        start_m = Integer.parseInt(range[0].replaceAll("\\s", "").split(":")[1]);
                    end_h = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[0]);
                    if (range[1].replaceAll("\\s", "").split(":").length > 1)
                        end_m = Integer.parseInt(range[1].replaceAll("\\s", "").split(":")[1]);
                } catch (NumberFormatException e) {
                    return true;
                }
                int nowH = c.get(Calendar.HOUR_OF_DAY);
                int nowM = c.get(Calendar.MINUTE);

                // For "8:00 - 16:30": at 12:15 both checks pass, so it is open; at 16:45 the end
                // check fails (same hour, and 30 is not after 45), so it is closed.
                if (!(start_h < nowH || (start_h == nowH && start_m < nowM) || (start_h > nowH && end_h < start_h)))
                    return false;
                else if (!(end_h > nowH || (end_h == nowH && end_m > nowM) || (end_h < nowH && end_h < start_h && start_h < nowH)))
                    return false;
            }
            return true;
        }

    }

    /**
     * True when at least one weekday has a non-empty hours string; isOpenNow uses this to tell "no
     * data" from "closed today".
     */
    public boolean hasOpeningHours() {
        return (openingMo != null && !openingMo.isEmpty())
                || (openingTu != null && !openingTu.isEmpty())
                || (openingWe != null && !openingWe.isEmpty())
                || (openingTh != null && !openingTh.isEmpty())
                || (openingFr != null && !openingFr.isEmpty())
                || (openingSa != null && !openingSa.isEmpty())
                || (openingSu != null && !openingSu.isEmpty());
    }

}
