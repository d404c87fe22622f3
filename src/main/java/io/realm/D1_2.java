// Realm-generated proxy interface (minified name) for com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxyInterface (the accessors ZalreLioStation implements).
package io.realm;

import com.jalmetix.zachranka.core.data.model.intra.Area;

/**
 * The parameters name what each setter carries (id, title, area). The three no-argument methods
 * return an int, a String and an Area, the same three types.
 */
public interface D1_2 {
    void a(int id);
    int b();
    void c(String title);
    String d();
    Area e();
    void f(Area area);
}
