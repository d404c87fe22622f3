// Realm-generated proxy interface (minified name) for com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxyInterface (the accessors Area implements).
package io.realm;

import android.content.Context;
import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * The setter parameters show the columns: a shortcut, a parent Area, latitude and longitude as
 * boxed Double, four flags (isZalreLio, isOutingBook, isDefault, isOrganizational) and names in
 * eight languages, which adds Sk and Hu to those of H1_2. There are nine String getters for the
 * nine String setters and four boolean getters for the four flag setters. getLabel takes a
 * Context, like N1_2's.
 */
public interface q1_2 {
    String getLabel(Context context);
    String B();
    void D(String shortcut);
    boolean E();
    void F(boolean isZalreLio);
    boolean G();
    void H(String nameSk);
    Area I();
    void J(String nameHu);
    String K();
    void L(Area parent);
    void M(boolean isOutingBook);
    void P(boolean isDefault);
    boolean Q();
    boolean R();
    void a(int id);
    int b();
    void i(String nameVi);
    void j(String nameDe);
    void k(String nameCs);
    String l();
    Double m();
    void n(Double latitude);
    String o();
    String p();
    void q(String nameUk);
    void r(Double longitude);
    void s(String namePl);
    String t();
    Double u();
    void v(String nameEn);
    String w();
    String x();
    void y(boolean isOrganizational);
    String C();
}
