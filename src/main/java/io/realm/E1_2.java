// Realm-generated proxy interface (minified name) for com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxyInterface (the accessors ZalreLioWarning implements).
package io.realm;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import java.util.Date;

/**
 * Shares a(int)/b(), c(String)/d() and e()/f(Area) with D1_2 letter for letter. The extra setters
 * take a created Date, a message String and a ZalreLioStation, and i() is the one further
 * String-returning method.
 */
public interface E1_2 {
    void a(int id);
    int b();
    void c(String title);
    String d();
    Area e();
    void f(Area area);
    void g(Date created);
    Date h();
    String i();
    void j(String message);
    void k(ZalreLioStation station);
    ZalreLioStation l();
}
