/*
 * ZalreLioWarning is a Realm-stored warning with title, message, creation date, Area and optional
 * station, filled by Gson and written to Parcels. Named getters and setters such as getName,
 * getDescription and setText wrap the E1_2 single-letter accessors, which are the only code
 * touching the fields. A transient locale, set through withLocale, is passed on to the area and
 * its parents and saved in parcels.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.RescueRegion;

import io.realm.E1_2;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ZalreLioWarning implements RealmModel, Parcelable, E1_2 {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
    @SerializedName("created")
    public Date created;
    @SerializedName("area")
    public Area area;
    @SerializedName("station")
    public ZalreLioStation station;

    /**
     * Transient, so Gson leaves it at RescueRegion.getDefault(). writeToParcel calls getCode on
     * it, so it must stay non-null.
     */
    public transient RescueRegion locale = RescueRegion.getDefault();

    /**
     * The message starts as an empty string and created as the construction time. The title gets
     * no default and stays null until c sets it.
     */
    public ZalreLioWarning() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        j("");
        g(new Date());
    }

    /**
     * The defaults are set first and then overwritten by parcel values, read in the order
     * writeToParcel writes them: locale code, id, title, message, creation millis, area, station.
     */
    protected ZalreLioWarning(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        j("");
        g(new Date());
        locale = RescueRegion.fromCodeOrDefault(in.readString());
        a(in.readInt());
        c(in.readString());
        j(in.readString());
        g(new Date(in.readLong()));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            f(in.readParcelable(Area.class.getClassLoader(), Area.class));
            k(in.readParcelable(ZalreLioStation.class.getClassLoader(), ZalreLioStation.class));
        } else {
            //noinspection deprecation
            f(in.readParcelable(Area.class.getClassLoader()));
            k(in.readParcelable(ZalreLioStation.class.getClassLoader()));
        }
    }

    public static final Creator<ZalreLioWarning> CREATOR = new Creator<ZalreLioWarning>() {
        @Override
        public ZalreLioWarning createFromParcel(Parcel in) {
            return new ZalreLioWarning(in);
        }

        @Override
        public ZalreLioWarning[] newArray(int size) {
            return new ZalreLioWarning[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mutates in place and passes the locale to the area, which forwards it to each ancestor. The
     * station and its own area are not updated.
     */
    public ZalreLioWarning withLocale(RescueRegion locale) {
        this.locale = locale;
        if (e() != null) {
            e().withLocale(locale);
        }
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale.getCode());
        dest.writeInt(b());
        dest.writeString(d());
        dest.writeString(i());
        // created must be non-null here. It is stored as epoch milliseconds and rebuilt with new
        // Date(millis), so the time survives to the millisecond.
        dest.writeLong(h().getTime());
        dest.writeParcelable(e(), flags);
        dest.writeParcelable(l(), flags);
    }

    public int getId() {
        return b();
    }

    public Area getArea() {
        return e();
    }

    /** The station the warning was issued for; null for a warning of the whole area. */
    public ZalreLioStation getLocation() {
        return l();
    }

    public String getName() {
        return d();
    }

    public String getDescription() {
        return i();
    }

    public void setArea(Area area) {
        f(area);
    }

    /**
     * Despite its name, this sets the message, which getDescription returns, not the title.
     */
    public void setText(String text) {
        j(text);
    }

    @Override
    public void a(int id) {
        this.id = id;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public void c(String title) {
        this.title = title;
    }

    @Override
    public String d() {
        return title;
    }

    @Override
    public Area e() {
        return area;
    }

    @Override
    public void f(Area area) {
        this.area = area;
    }

    @Override
    public void g(Date created) {
        this.created = created;
    }

    @Override
    public Date h() {
        return created;
    }

    @Override
    public String i() {
        return message;
    }

    @Override
    public void j(String message) {
        this.message = message;
    }

    @Override
    public void k(ZalreLioStation station) {
        this.station = station;
    }

    @Override
    public ZalreLioStation l() {
        return station;
    }
}
