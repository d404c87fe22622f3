/*
 * Stores one list entry as a Realm object that Gson can also fill: an id, a position, a name and a
 * URL for each of six languages, and an image. The s1_2 accessors read and write those fields
 * directly. getLocalizedName and getLocalizedUrl pick the name or URL for the language LocaleUtils
 * has saved, fall back to the configured default language and then to English. localizedKey turns
 * the English name into a lowercase key.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import app.config.ConfigurativeDefaults;
import io.realm.RealmObject;
import io.realm.s1_2;
import app.model.Language;
import app.locale.LocaleUtils;

public class LocalizedEntry extends RealmObject implements s1_2 {

    /**
     * Gson reads it from the key id and Realm stores it under the field name id, so the Java name
     * itemId appears in neither the JSON nor the database. a sets it and b returns it.
     */
    @SerializedName("id")
    @io.realm.annotations.RealmField(name = "id")
    public int itemId;

    /**
     * Read from the key position; O sets it and b1 returns it.
     */
    @SerializedName("position")
    public int position;

    /**
     * Each language has its own name field, mapped by key suffix. w, l, x, p, t and o return the
     * Czech, English, German, Polish, Vietnamese and Ukrainian names.
     */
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


    /**
     * URL fields follow the same pattern; a1, f0, Z0, w0, c1 and p0 return the Czech, English,
     * German, Polish, Vietnamese and Ukrainian URLs.
     */
    @SerializedName("url_cs")
    public String urlCs;
    @SerializedName("url_en")
    public String urlEn;
    @SerializedName("url_de")
    public String urlDe;
    @SerializedName("url_pl")
    public String urlPl;
    @SerializedName("url_vi")
    public String urlVi;
    @SerializedName("url_uk")
    public String urlUk;

    /**
     * The only text field the constructor leaves unset, so it stays null until M or a deserializer
     * sets it.
     */
    @SerializedName("image")
    public String image;


    /**
     * Seeds all twelve name and URL fields with an empty string through the setters, so every
     * localized getter returns non-null text until something else assigns a field. itemId and
     * position stay 0.
     */
    public LocalizedEntry() {
        k("");
        v("");
        j("");
        s("");
        i("");
        q("");
        e0("");
        E0("");
        b0("");
        j0("");
        Q0("");
        P0("");
    }

    // Accessors below implement s1_2.
    @Override
    public String B() {
        return image;
    }

    @Override
    public void E0(String value) {
        urlEn = value;
    }

    @Override
    public void M(String value) {
        image = value;
    }

    @Override
    public void O(int value) {
        position = value;
    }

    @Override
    public void P0(String value) {
        urlUk = value;
    }

    @Override
    public void Q0(String value) {
        urlVi = value;
    }

    @Override
    public String Z0() {
        return this.urlDe;
    }

    @Override
    public void a(int value) {
        this.itemId = value;

    }

    @Override
    public String a1() {
        return urlCs;
    }

    @Override
    public int b() {
        return itemId;

    }

    @Override
    public void b0(String value) {
        urlDe = value;
    }

    @Override
    public int b1() {
       return position;
    }

    @Override
    public String c1() {
        return urlVi;
    }

    @Override
    public void e0(String value) {
        urlCs = value;
    }

    @Override
    public String f0() {
        return this.urlEn;
    }

    @Override
    public void i(String value) {
        nameVi = value;
    }

    @Override
    public void j(String value) {
        nameDe = value;
    }

    @Override
    public void j0(String value) {
        urlPl = value;
    }

    @Override
    public void k(String value) {
        nameCs = value;
    }


    /**
     * Works only on the English name from l. Example: "First Aid\nKit" becomes "First_Aid_Kit"
     * after the two replacements and "first_aid_kit" after lowercasing. The first pattern is the
     * regex \n, which matches a newline character.
     */
    public String localizedKey() {
        String key = this.l();
        key = key.replaceAll("\\n", "_");
        key = key.replaceAll(" ", "_");
        key = key.toLowerCase();
        return key;
    }

    @Override
    public String l() {
        return nameEn;

    }

    /**
     * Maps the saved language to the matching name getter. Only a saved value outside the six
     * listed cases reaches the configured default language, and a default outside those cases
     * yields the English name.
     */
    public String getLocalizedName() {
        Language savedLang = LocaleUtils.getSavedLanguage();
        switch (savedLang) {
            case CZECH:
                return w();
            case GERMAN:
                return x();
            case POLISH:
                return p();
            case VIETNAMESE:
                return t();
            case UKRAINIAN:
                return o();
            case ENGLISH:
                return l();
            default:
                // Reached only for a saved language with no case above; here ENGLISH and every
                // unlisted value share the final return.
                switch (ConfigurativeDefaults.instance.getConfiguration().getDefaultLanguage()) {
                    case CZECH:
                        return w();
                    case GERMAN:
                        return x();
                    case POLISH:
                        return p();
                    case VIETNAMESE:
                        return t();
                    case UKRAINIAN:
                        return o();
                    case ENGLISH:
                    default:
                        return l();
                }
        }
    }

    /**
     * Makes the same two-level choice as getLocalizedName, over the URL fields. Example: with
     * GERMAN saved it returns urlDe through Z0, whatever the configured default is.
     */
    public String getLocalizedUrl() {
        Language savedLang = LocaleUtils.getSavedLanguage();
        switch (savedLang) {
            case CZECH:
                return a1();
            case GERMAN:
                return Z0();
            case POLISH:
                return w0();
            case VIETNAMESE:
                return c1();
            case UKRAINIAN:
                return p0();
            case ENGLISH:
                return f0();
            default:
                switch (ConfigurativeDefaults.instance.getConfiguration().getDefaultLanguage()) {
                    case CZECH:
                        return a1();
                    case GERMAN:
                        return Z0();
                    case POLISH:
                        return w0();
                    case VIETNAMESE:
                        return c1();
                    case UKRAINIAN:
                        return p0();
                    case ENGLISH:
                    default:
                        return f0();
                }
        }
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
    public String p0() {
        return urlUk;
    }

    @Override
    public void q(String value) {
        nameUk = value;
    }

    @Override
    public void s(String value) {
        namePl = value;
    }

    @Override
    public String t() {
        return nameVi;
    }

    @Override
    public void v(String value) {
        nameEn = value;
    }

    @Override
    public String w() {
        return nameCs;
    }

    @Override
    public String w0() {
        return urlPl;
    }

    @Override
    public String x() {
        return nameDe;
    }
}
