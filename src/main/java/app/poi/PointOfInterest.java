/*
 * Models a point of interest as a Realm object filled by Gson. It holds contact details, opening
 * hours per weekday, optional coordinates, validity dates, a region, categories and attributes. It
 * also acts as a map marker item, exposing a position and title but no snippet or z-index. Opening
 * hours are read for the current weekday in the device time zone and parsed to decide whether the
 * place is open now. attachTerritory passes the non-persisted territory down to the region and
 * every category, so their icons and labels resolve for the same territory.
 */
package app.poi;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;

import app.clustering.MarkerItem;
import app.location.LatLngMapper;
import app.model.RescueRegion;

import io.realm.L1_2;
import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PointOfInterest implements RealmModel, MarkerItem, L1_2 {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("url")
    public String url;
    @SerializedName("address")
    public String address;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("opening_mo")
    public String openingMonday;
    @SerializedName("opening_tu")
    public String openingTuesday;
    @SerializedName("opening_we")
    public String openingWednesday;
    @SerializedName("opening_th")
    public String openingThursday;
    @SerializedName("opening_fr")
    public String openingFriday;
    @SerializedName("opening_sa")
    public String openingSaturday;
    @SerializedName("opening_su")
    public String openingSunday;
    /**
     * Coordinates are boxed so a missing value stays null. Each location accessor checks both
     * before building a point.
     */
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("image")
    public String image;
    @SerializedName("image_second")
    public String imageSecond;
    @SerializedName("enabled")
    public boolean enabled;
    @SerializedName("valid_from")
    public Date validFrom;
    @SerializedName("valid_to")
    public Date validTo;
    @SerializedName("created")
    public Date created;
    /**
     * Stored under a different Realm field name than the Java field, while the JSON still uses
     * "region".
     */
    @SerializedName("region")
    @io.realm.annotations.RealmField(name = "poiRegion")
    public Region region;
    /**
     * Also renamed in Realm. Each element receives the territory in attachTerritory.
     */
    @SerializedName("categories")
    @io.realm.annotations.RealmField(name = "poiCategories")
    public RealmList<Category> categories;
    @SerializedName("attributes")
    public RealmList<PoiAttribute> attributes;

    public Float score;

    /**
     * Transient, so it is neither persisted nor read from JSON. It defaults to
     * RescueRegion.getDefault() until attachTerritory replaces it.
     */
    public transient RescueRegion territory;

    /**
     * Title and address start empty and created starts at construction time, so a POI built
     * without JSON still has these values. Gson overwrites them when the JSON supplies them.
     */
    public PointOfInterest() {
        territory = RescueRegion.getDefault();

        setTitle("");
        setAddress("");
        setCreated(new Date());
    }

    /**
     * Returns null when either coordinate is missing. Otherwise it wraps both in a platform
     * Location with the fixed provider name "gps" and no other fix data.
     */
    public Location toAndroidLocation() {
        if (getLatitude() == null || getLongitude() == null) {
            return null;
        }

        Location location = new Location("gps");
        location.setLatitude(getLatitude());
        location.setLongitude(getLongitude());

        return location;
    }

    /**
     * Follows the same null rule as toAndroidLocation but returns the common library's LatLng
     * type.
     */
    public com.jalmetix.common.location.LatLng getLocation() {
        if (getLatitude() == null || getLongitude() == null) {
            return null;
        }

        return new com.jalmetix.common.location.LatLng(getLatitude(), getLongitude());
    }

    @Override
    public LatLng getPosition() {
        com.jalmetix.common.location.LatLng location = getLocation();

        // Points without coordinates are placed at 0,0
        return LatLngMapper.toGoogleLatLng(location == null
                ? new com.jalmetix.common.location.LatLng(0.0, 0.0)
                : location);
    }

    /**
     * The marker title delegates to getTitle2, which reads the stored title field.
     */
    @Override
    public String getTitle() {
        return getTitle2();
    }

    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, taken in the device's default time zone, to the matching weekday
     * field; a Wednesday, for example, reads openingWednesday. The result is the raw stored text,
     * or null if that day has none.
     */
    public String getOpeningHoursToday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        switch (currentDay) {
            case Calendar.MONDAY: {
                return getOpeningMonday();
            }
            case Calendar.TUESDAY: {
                return getOpeningTuesday();
            }
            case Calendar.WEDNESDAY: {
                return getOpeningWednesday();
            }
            case Calendar.THURSDAY: {
                return getOpeningThursday();
            }
            case Calendar.FRIDAY: {
                return getOpeningFriday();
            }
            case Calendar.SATURDAY: {
                return getOpeningSaturday();
            }
            case Calendar.SUNDAY: {
                return getOpeningSunday();
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Parses today's hours as comma-separated from-to ranges in minutes since midnight, and
     * returns true if now falls inside any range, with both ends inclusive. A bare hour gets ":00"
     * added. For example, "8-12, 13:30-17" at 14:05 gives now = 845; the range 480..720 misses and
     * 810..1020 matches, so the result is true. With no hours stored for today, the result is
     * false.
     */
    public boolean isOpenNow() {
        String todaysHours = getOpeningHoursToday();

        if (todaysHours == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int now = 60 * calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE);

        String[] openIntervals = todaysHours.split(",");

        for (String openInterval : openIntervals) {
            // Removes all whitespace so that "8 - 12" and "8-12" parse alike. An interval that
            // does not split into exactly two times is skipped.
            String[] openTimes = openInterval.replaceAll("\\s", "").split("-");

            if (openTimes.length != 2) {
                continue;
            }

            // Copied into an ArrayList because Arrays.asList is fixed-size and cannot take the
            // added "00".
            List<String> partial1 = new ArrayList<>(Arrays.asList(openTimes[0].split(":")));

            if (partial1.size() == 1) {
                partial1.add("00");
            }

            List<String> partial2 = new ArrayList<>(Arrays.asList(openTimes[1].split(":")));

            if (partial2.size() == 1) {
                partial2.add("00");
            }

            // A non-numeric part only drops this interval; the loop moves on to the next one.
            try {
                int openFrom = 60 * Integer.parseInt(partial1.get(0)) +
                        Integer.parseInt(partial1.get(1));
                int openTo = 60 * Integer.parseInt(partial2.get(0)) +
                        Integer.parseInt(partial2.get(1));

                if (openFrom <= now && now <= openTo) {
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        return false;
    }

    /**
     * Returns this for chaining. The region is skipped when it is null, but categories are walked
     * without a null check, so the list must be set before calling.
     */
    public PointOfInterest attachTerritory(RescueRegion territory) {
        this.territory = territory;

        if (getRegion() != null) {
            getRegion().attachTerritory(territory);
        }

        for (Category category : getCategories()) {
            category.attachTerritory(territory);
        }

        return this;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle2() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getOpeningMonday() {
        return openingMonday;
    }

    @Override
    public void setOpeningMonday(String openingMonday) {
        this.openingMonday = openingMonday;
    }

    @Override
    public String getOpeningTuesday() {
        return openingTuesday;
    }

    @Override
    public void setOpeningTuesday(String openingTuesday) {
        this.openingTuesday = openingTuesday;
    }

    @Override
    public String getOpeningWednesday() {
        return openingWednesday;
    }

    @Override
    public void setOpeningWednesday(String openingWednesday) {
        this.openingWednesday = openingWednesday;
    }

    @Override
    public String getOpeningThursday() {
        return openingThursday;
    }

    @Override
    public void setOpeningThursday(String openingThursday) {
        this.openingThursday = openingThursday;
    }

    @Override
    public String getOpeningFriday() {
        return openingFriday;
    }

    @Override
    public void setOpeningFriday(String openingFriday) {
        this.openingFriday = openingFriday;
    }

    @Override
    public String getOpeningSaturday() {
        return openingSaturday;
    }

    @Override
    public void setOpeningSaturday(String openingSaturday) {
        this.openingSaturday = openingSaturday;
    }

    @Override
    public String getOpeningSunday() {
        return openingSunday;
    }

    @Override
    public void setOpeningSunday(String openingSunday) {
        this.openingSunday = openingSunday;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getImageSecond() {
        return imageSecond;
    }

    @Override
    public void setImageSecond(String imageSecond) {
        this.imageSecond = imageSecond;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public Date getValidTo() {
        return validTo;
    }

    @Override
    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    @Override
    public Date getCreated() {
        return created;
    }

    @Override
    public void setCreated(Date created) {
        this.created = created;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public void setRegion(Region region) {
        this.region = region;
    }

    @Override
    public RealmList<Category> getCategories() {
        return categories;
    }

    @Override
    public void setCategories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public RealmList<PoiAttribute> getAttributes() {
        return attributes;
    }

    @Override
    public void setAttributes(RealmList attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns null, so this marker supplies no z-index, just as getSnippet supplies no snippet.
     */
    @Override
    public Float getZIndex() {
        return null;
    }
}
