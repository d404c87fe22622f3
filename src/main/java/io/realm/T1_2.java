// Realm-generated proxy interface (minified name) for outing2_Outing2RealmProxyInterface (the accessors Outing2 implements).
package io.realm;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import io.realm.RealmList;
import java.util.Date;
import outing2.Activity2;

/**
 * The setters take an id, created and updated dates, an Activity2, an Area, three RealmLists
 * (route points, contacts, partners) and three booleans (guardianAngel, confirmed,
 * confirm_target). The a/b, e/f and g/h letters have the same signatures as in E1_2.
 */
public interface T1_2 {
    boolean isResponseOk();
    void a(int outingId);
    RealmList S0();
    int b();
    Date h();
    Date W();
    RealmList X();
    Activity2 c0();
    void n0(Activity2 activity2);
    Area e();
    void d0(RealmList routePoints);
    RealmList v0();
    boolean I0();
    boolean L0();
    boolean X0();
    void Y0(boolean guardianAngel);
    void T0(RealmList contacts);
    void f(Area area);
    void T(boolean confirmed);
    void t0(boolean confirm_target);
    void R(RealmList partners);
    void g(Date created);
    void r0(Date updated);
}
