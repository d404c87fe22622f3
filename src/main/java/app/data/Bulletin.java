/*
 * Holds one bulletin as a Realm object that Gson fills through the @SerializedName keys, with
 * nested problems, dangers, a tendency and an area. It keeps one description per supported
 * language, and localizedDescription picks the one for a given Language. The session region is not
 * part of the JSON: it starts at the default region and is set afterwards through withSession,
 * which also passes it on to the area. Equality and hashing rest on the id together with that
 * region, so the same id under two different region objects gives two unequal bulletins.
 */
package app.data;

import app.model.Language;
import app.model.RescueRegion;

import com.google.gson.annotations.SerializedName;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.Objects;

public class Bulletin extends RealmObject {
    @SerializedName("id")
    public int id;
    @SerializedName("description_cs")
    public String descriptionCs;
    @SerializedName("description_en")
    public String descriptionEn;
    @SerializedName("description_de")
    public String descriptionDe;
    @SerializedName("description_pl")
    public String descriptionPl;
    @SerializedName("description_vi")
    public String descriptionVi;
    @SerializedName("description_uk")
    public String descriptionUk;
    @SerializedName("valid_from")
    public Date validFrom;
    @SerializedName("valid_to")
    public Date validTo;
    @SerializedName("created")
    public Date created;
    @SerializedName("problems")
    public RealmList< Problem> problems;
    @SerializedName("tendency")
    public Tendency tendency;
    @SerializedName("dangers")
    public RealmList< Danger> dangers;
    @SerializedName("area")
    public Area area;
    /**
     * Transient, so Gson neither reads nor writes it; it starts as RescueRegion.getDefault() until
     * withSession replaces it, and both equals and hashCode read it.
     */
    public transient RescueRegion session = RescueRegion.getDefault();


    /**
     * Stamps the creation time at construction; Gson builds instances through this no-argument
     * constructor, so a "created" value in the JSON overwrites the stamp, while an absent one
     * leaves the construction time.
     */
    public Bulletin() {
        this.setCreated(new Date());
    }

    public void setValidTo( Date validTo) {
        this.validTo = validTo;
    }

    public String getDescriptionVi() {
        return descriptionVi;
    }

    public void setDescriptionVi( String descriptionVi) {
        this.descriptionVi = descriptionVi;
    }

    public void setProblems( RealmList problems) {
        this.problems = problems;
    }

    public void setDescriptionCs( String descriptionCs) {
        this.descriptionCs = descriptionCs;
    }

    public void setValidFrom( Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setDescriptionDe( String descriptionDe) {
        this.descriptionDe = descriptionDe;
    }

    public Date getValidTo() {
        return validTo;
    }

    public String getDescriptionDe() {
        return descriptionDe;
    }

    public String getDescriptionCs() {
        return descriptionCs;
    }

    public Tendency getTendency() {
        return tendency;
    }

    public void setDescriptionPl( String descriptionPl) {
        this.descriptionPl = descriptionPl;
    }

    public void setTendency( Tendency tendency) {
        this.tendency = tendency;
    }

    public RealmList getProblems() {
        return problems;
    }

    public RealmList getDangers() {
        return dangers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescriptionUk() {
        return descriptionUk;
    }

    public int getId() {
        return id;
    }

    public Area getArea() {
        return area;
    }

    public void setArea( Area area) {
        this.area = area;
    }

    public void setCreated( Date created) {
        this.created = created;
    }

    public String getDescriptionPl() {
        return descriptionPl;
    }

    public Date getCreated() {
        return created;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    /**
     * Equal only for the same concrete class, the same id and the same session object, with the
     * region compared by reference; id 7 under region A and id 7 under region B are not equal.
     */
    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Bulletin other = (Bulletin) obj;
        if (getId() != other.getId()) {
            return false;
        }
        return session == other.session;
    }


    /**
     * Mixes the id with the region's code so that bulletins equal under equals share a hash;
     * session must be non-null here because it is dereferenced.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getId() + session.getCode());
    }

    /**
     * Returns the description field for the language; constants other than the six listed fall
     * through to null, and a null lang throws NullPointerException from the switch.
     */
    public String localizedDescription( Language lang) {
        switch (lang) {
            case CZECH:
                return getDescriptionCs();
            case GERMAN:
                return getDescriptionDe();
            case POLISH:
                return getDescriptionPl();
            case ENGLISH:
                return getDescriptionEn();
            case VIETNAMESE:
                return getDescriptionVi();
            case UKRAINIAN:
                return getDescriptionUk();
            default:
                return null;
        }
    }

    public void setDescriptionEn( String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    /**
     * Mutates this bulletin in place and returns it for chaining; the area, when present, receives
     * the same region through withLocale, and since equals and hashCode read session, the hash
     * changes with it.
     */
    public Bulletin withSession( RescueRegion session) {
        this.session = session;
        if (getArea() != null) {
            getArea().withLocale(session);
        }
        return this;
    }

    public void setDescriptionUk( String descriptionUk) {
        this.descriptionUk = descriptionUk;
    }

    public void setDangers( RealmList dangers) {
        this.dangers = dangers;
    }

    public Date getValidFrom() {
        return validFrom;
    }
}
