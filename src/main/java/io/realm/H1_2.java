// Realm-generated proxy interface (minified name) for app_poi_PoiAttributeRealmProxyInterface (the accessors PoiAttribute implements).
package io.realm;


/**
 * The name is stored in six separate columns, one per language suffix (Cs, En, De, Pl, Vi, Uk),
 * not in one localized field. poiId is a plain int, not a Realm link. postProcess is the only
 * method that is neither a getter nor a setter.
 */
public interface H1_2 {
    void postProcess();
    String getKey();
    void setKey(String key);
    String getNameCs();
    void setNameCs(String nameCs);
    String getNameEn();
    void setNameEn(String nameEn);
    String getNameDe();
    void setNameDe(String nameDe);
    String getNamePl();
    void setNamePl(String namePl);
    String getNameVi();
    void setNameVi(String nameVi);
    String getNameUk();
    void setNameUk(String nameUk);
    int getId();
    void setId(int id);
    int getPoiId();
    void setPoiId(int poiId);
    String getDatatype();
    void setDatatype(String datatype);
    boolean isVisible();
    void setVisible(boolean visible);
    String getValue();
    void setValue(String value);
}
