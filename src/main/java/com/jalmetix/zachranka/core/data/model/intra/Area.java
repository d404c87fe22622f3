/*
 * Area is a region record stored by Realm, filled by Gson from JSON keys, written to Parcels and
 * offered as a selectable option labelled with its name in the saved language. Areas form a tree:
 * each holds its parent, and assignChildren rebuilds the transient children lists from a flat
 * list, starting at a root. Reads and writes go through the single-letter q1_2 accessors rather
 * than the fields, since a RealmObjectProxy subclass can override them. A transient locale takes
 * part in equality, hashing and parcels.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import com.google.gson.annotations.SerializedName;

import app.config.ConfigurativeDefaults;
import app.locale.LocaleUtils;
import app.menu4.SelectableOption;
import app.model.RescueRegion;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.q1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Area implements RealmModel, SelectableOption.OptionLabel, Parcelable, q1_2 {
    @SerializedName("parent")
    public Area parent;
    @SerializedName("id")
    public int id;
    @SerializedName("name_cs")
    public String nameCs;
    @SerializedName("name_en")
    public String nameEn;
    @SerializedName("name_de")
    public String nameDe;
    @SerializedName("name_pl")
    public String namePl;
    @SerializedName("name_vi")
    public String nameVi;
    @SerializedName("name_uk")
    public String nameUk;
    @SerializedName("name_hu")
    public String nameHu;
    @SerializedName("name_sk")
    public String nameSk;
    @SerializedName("shortcut")
    public String shortcut;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("default")
    public boolean isDefault;

    @SerializedName("organizational")
    public boolean isOrganizational;
    @SerializedName("mountain_rescue")
    public boolean isZalreLio;

    @SerializedName("outing_book")
    public boolean isOutingBook;

    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel in) {
            return new Area(in);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };

    /**
     * Filled only by assignChildren. Being transient, it is skipped by Gson, and writeToParcel
     * leaves it out, so a parceled or freshly loaded Area starts with an empty list.
     */
    public transient List children = new ArrayList();

    /**
     * Transient, so Gson leaves it at RescueRegion.getDefault(). It is set through withLocale or
     * restored from a parcel, and because hashCode calls getCode on it, it must never be null.
     */
    public transient RescueRegion locale = RescueRegion.getDefault();

    /**
     * Realm context is injected before any accessor runs. The eight name fields then start as
     * empty strings, while shortcut, coordinates and parent start null.
     */
    public Area() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        k("");
        H("");
        v("");
        j("");
        s("");
        i("");
        q("");
        J("");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: locale code, id, the eight
     * names (cs, sk, en, de, pl, vi, uk, hu), shortcut, latitude and longitude each behind a
     * presence byte, four flags, then the parent. A change on one side must be mirrored on the
     * other, or every later value is read from the wrong position.
     */
    protected Area(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        k("");
        H("");
        v("");
        j("");
        s("");
        i("");
        q("");
        J("");
        locale = RescueRegion.fromCodeOrDefault(in.readString());
        a(in.readInt());
        k(in.readString());
        H(in.readString());
        v(in.readString());
        j(in.readString());
        s(in.readString());
        i(in.readString());
        q(in.readString());
        J(in.readString());
        D(in.readString());
        // A zero byte means the coordinate was null. The double is then absent from the parcel,
        // and the field keeps its null.
        if (in.readByte() != 0) {
            n(in.readDouble());
        }
        if (in.readByte() != 0) {
            r(in.readDouble());
        }
        P(in.readByte() != 0);
        y(in.readByte() != 0);
        F(in.readByte() != 0);
        M(in.readByte() != 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            L(in.readParcelable(Area.class.getClassLoader(), Area.class));
        } else {
            //noinspection deprecation
            L(in.readParcelable(Area.class.getClassLoader()));
        }
    }

    // Areas of the given list whose parent is this very instance
    private List childrenOf(List all) {
        List childList = new ArrayList();
        for (Area area : (List<Area>) all) {
            // The check uses identity, not equals. An area counts as a child only if its parent is
            // this exact object, so a separate copy with the same id and locale does not match.
            if (area.I() == this) {
                childList.add(area);
            }
        }
        return childList;
    }

    public int getId() {
        return b();
    }

    public int id() {
        return b();
    }

    public Area getParent() {
        return I();
    }

    public Area parent() {
        return I();
    }

    public Double getLatitude() {
        return m();
    }

    public Double getLongitude() {
        return u();
    }

    public Double longitude() {
        return u();
    }

    public String getName() {
        return getLocalizedName();
    }

    /**
     * The saved language picks the name field. A language with no case here falls back to the
     * configured default language, and if that has no case either, to the English name. For
     * example, saved SLOVAK returns nameSk, which is empty if never filled.
     */
    public String getLocalizedName() {
        switch (LocaleUtils.getSavedLanguage()) {
            case CZECH:
                return w();
            case ENGLISH:
                return l();
            case GERMAN:
                return x();
            case SLOVAK:
                return K();
            case POLISH:
                return p();
            case VIETNAMESE:
                return t();
            case UKRAINIAN:
                return o();
            case HUNGARIAN:
                return C();
            default:
                switch (ConfigurativeDefaults.defaultConfigurative.getConfiguration().getDefaultLanguage()) {
                    case CZECH:
                        return w();
                    case ENGLISH:
                        return l();
                    case GERMAN:
                        return x();
                    case SLOVAK:
                        return K();
                    case POLISH:
                        return p();
                    case VIETNAMESE:
                        return t();
                    case UKRAINIAN:
                        return o();
                    case HUNGARIAN:
                        return C();
                    default:
                        return l();
                }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getLabel(Context context) {
        return getLocalizedName();
    }

    /**
     * Two areas are equal when they share the exact class, id and locale; names, parent and flags
     * are ignored. Because getClass is compared, a RealmObjectProxy subclass instance never equals
     * a plain Area with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Area area = (Area) o;
        return b() == area.b() && locale == area.locale;
    }

    /**
     * Replaces children with those areas in all whose parent is this instance, then recurses into
     * each, so a call on a root builds the whole subtree. Each level scans all of all again, so
     * cost grows with list size times tree size. Parent links must not form a cycle, or the
     * recursion never ends.
     */
    public void assignChildren(List all) {
        children = childrenOf(all);
        for (Area area : (List<Area>) children) {
            area.assignChildren(all);
        }
    }

    /**
     * Mutates this area and each ancestor in turn, but not the children, and returns this so it
     * can be chained.
     */
    public Area withLocale(RescueRegion locale) {
        this.locale = locale;
        if (I() != null) {
            I().withLocale(locale);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Adding an int to a String concatenates, so id 12 hashes the text 12 followed by the
        // locale code. Areas that are equal share id and locale and therefore the hash.
        return Objects.hashCode(b() + locale.getCode());
    }

    /**
     * Each accessor below maps to one field, but the letters do not follow the field names. For
     * example, H sets nameSk while K reads it, and k sets nameCs while w reads it, so check the
     * body before using one.
     */
    @Override
    public String B() {
        return shortcut;
    }

    @Override
    public void D(String shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public boolean E() {
        return isZalreLio;
    }

    @Override
    public void F(boolean isZalreLio) {
        this.isZalreLio = isZalreLio;
    }

    @Override
    public boolean G() {
        return isOrganizational;
    }

    @Override
    public void H(String nameSk) {
        this.nameSk = nameSk;
    }

    @Override
    public Area I() {
        return parent;
    }

    @Override
    public void J(String nameHu) {
        this.nameHu = nameHu;
    }

    @Override
    public String K() {
        return nameSk;
    }

    @Override
    public void L(Area parent) {
        this.parent = parent;
    }

    @Override
    public void M(boolean isOutingBook) {
        this.isOutingBook = isOutingBook;
    }

    @Override
    public void P(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public boolean Q() {
        return isOutingBook;
    }

    @Override
    public boolean R() {
        return isDefault;
    }

    // Areas marked default are the ones a user is notified about without choosing them.
    public boolean isNotificationArea() {
        return R();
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
    public void i(String nameVi) {
        this.nameVi = nameVi;
    }

    @Override
    public void j(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public void k(String nameCs) {
        this.nameCs = nameCs;
    }

    @Override
    public String l() {
        return nameEn;
    }

    @Override
    public Double m() {
        return latitude;
    }

    @Override
    public void n(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String o() {
        return nameUk;
    }

    @Override
    public String p() {
        return namePl;
    }

    @Override
    public void q(String nameUk) {
        this.nameUk = nameUk;
    }

    @Override
    public void r(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void s(String namePl) {
        this.namePl = namePl;
    }

    @Override
    public String t() {
        return nameVi;
    }

    @Override
    public Double u() {
        return longitude;
    }

    @Override
    public void v(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String w() {
        return nameCs;
    }

    /**
     * The Parcel constructor mirrors this order. The parent is written as a nested Parcelable, so
     * the whole ancestor chain, each with its own locale, is copied, while children are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale.getCode());
        dest.writeInt(b());
        dest.writeString(w());
        dest.writeString(K());
        dest.writeString(l());
        dest.writeString(x());
        dest.writeString(p());
        dest.writeString(t());
        dest.writeString(o());
        dest.writeString(C());
        dest.writeString(B());
        dest.writeByte((byte) ((m() != null) ? 1 : 0));
        if (m() != null) {
            dest.writeDouble(m());
        }
        dest.writeByte((byte) ((u() != null) ? 1 : 0));
        if (u() != null) {
            dest.writeDouble(u());
        }
        dest.writeByte((byte) (R() ? 1 : 0));
        dest.writeByte((byte) (G() ? 1 : 0));
        dest.writeByte((byte) (E() ? 1 : 0));
        dest.writeByte((byte) (Q() ? 1 : 0));
        dest.writeParcelable(I(), flags);
    }

    @Override
    public String x() {
        return nameDe;
    }

    @Override
    public void y(boolean isOrganizational) {
        this.isOrganizational = isOrganizational;
    }

    @Override
    public String C() {
        return nameHu;
    }
}
