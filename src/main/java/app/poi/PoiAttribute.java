/*
 * Models one attribute of a point of interest as a Realm object filled from JSON. It carries
 * numeric ids, a name in six languages, a datatype label, a visibility flag and a string value.
 * After Gson fills it, postProcess derives the composite key from id and poiId, so the key stays
 * empty until that call. getLocalizedName picks the name that matches the user's saved language.
 * getDataTypeObject turns the datatype label into a ValueType.
 */
package app.poi;

import app.config.ConfigurativeDefaults;
import app.locale.LocaleUtils;
import app.model.Language;
import app.reference.ValueType;
import app.resources2.ResourceIds;

import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import io.realm.H1_2;
import io.realm.RealmObject;

/**
 * An attribute belonging to a POI. The key in here is of the form ${id}-${poiId}.
 */
public class PoiAttribute extends RealmObject implements PostProcessingEnabler.PostProcessable, H1_2 {
    @SerializedName("id")
    public int id;

    @SerializedName("poi_id")
    public int poiId;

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

    @SerializedName("datatype")
    public String datatype;

    @SerializedName("visible")
    public boolean visible;

    @SerializedName("value")
    public String value;

    /**
     * Empty until postProcess runs. For example, id 7 with poiId 120 gives "7-120", so the same
     * attribute id can appear on several POIs under different keys.
     */
    public String key;

    /**
     * Every string field starts empty rather than null, so fields missing from the JSON read back
     * as "".
     */
    public PoiAttribute() {
        setKey("");
        setNameCs("");
        setNameEn("");
        setNameDe("");
        setNamePl("");
        setNameVi("");
        setNameUk("");
        setDatatype("");
        setValue("");
    }

    /**
     * Must run after deserialization, since it reads the id and poiId that Gson sets. Called on a
     * fresh object it yields "0-0".
     */
    @Override
    public void postProcess() {
        setKey(getId() + "-" + getPoiId());
    }

    public ValueType getDataTypeObject() {
        return ValueType.fromLabel(getDatatype());
    }

    /**
     * Tries the saved language first, then the configured default language, then English. Each
     * step is reached only when the previous language matches none of the six handled cases. A
     * matched language returns its field even when that field is empty, so a missing translation
     * does not fall through to another language.
     */
    public String getLocalizedName() {
        Language currentPreferredLanguage = LocaleUtils.getSavedLanguage();

        switch (currentPreferredLanguage) {
            case CZECH: {
                return getNameCs();
            }
            case ENGLISH: {
                return getNameEn();
            }
            case GERMAN: {
                return getNameDe();
            }
            case POLISH: {
                return getNamePl();
            }
            case VIETNAMESE: {
                return getNameVi();
            }
            case UKRAINIAN: {
                return getNameUk();
            }
        }

        Language defaultPreferredLanguage = ConfigurativeDefaults.defaultConfigurative.getLocaleSettings().getLanguage();

        switch (defaultPreferredLanguage) {
            case CZECH: {
                return getNameCs();
            }
            case ENGLISH: {
                return getNameEn();
            }
            case GERMAN: {
                return getNameDe();
            }
            case POLISH: {
                return getNamePl();
            }
            case VIETNAMESE: {
                return getNameVi();
            }
            case UKRAINIAN: {
                return getNameUk();
            }
        }

        return getNameEn();
    }

    /**
     * True only for attribute id 62, the same id that getSpecialResource checks, so the two
     * methods must change together.
     */
    public boolean isSpecial() {
        return getId() == 62;
    }

    /**
     * Returns null for every other id, so callers should check isSpecial first or handle null.
     */
    public Integer getSpecialResource() {
        if (getId() == 62) {
            return ResourceIds.specialAttribute;
        }

        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getNameCs() {
        return nameCs;
    }

    @Override
    public void setNameCs(String nameCs) {
        this.nameCs = nameCs;
    }

    @Override
    public String getNameEn() {
        return nameEn;
    }

    @Override
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String getNameDe() {
        return nameDe;
    }

    @Override
    public void setNameDe(String nameDe) {
        this.nameDe = nameDe;
    }

    @Override
    public String getNamePl() {
        return namePl;
    }

    @Override
    public void setNamePl(String namePl) {
        this.namePl = namePl;
    }

    @Override
    public String getNameVi() {
        return nameVi;
    }

    @Override
    public void setNameVi(String nameVi) {
        this.nameVi = nameVi;
    }

    @Override
    public String getNameUk() {
        return nameUk;
    }

    @Override
    public void setNameUk(String nameUk) {
        this.nameUk = nameUk;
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
    public int getPoiId() {
        return poiId;
    }

    @Override
    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    @Override
    public String getDatatype() {
        return datatype;
    }

    @Override
    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
