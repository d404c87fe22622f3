/*
 * Models a planned outing: an area, an activity, confirmation flags and an ordered list of route
 * points whose first and last entries supply the start and end place and time. createOuting builds
 * a new outing with fresh lists plus a start point and an end point. isComplete then gates both
 * the network response check and the two notification builders. The reminder, overdue and ongoing
 * checks compare the start or end time with TimeConversions.now(), and the simple getters and
 * setters delegate to interface accessors that touch the fields directly.
 */
package outing2;

import app.resources2.ResourceIds;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import io.realm.RealmList;
import io.realm.S0_2;
import io.realm.T1_2;

import app.model.NotificationType;
import app.model.RescueRegion;

import activity.ActivityType;

import timeutil.TimeConversions;

import yb.g_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Outing2 extends S0_2 implements NetworkResponse, T1_2 {

    /**
     * Gson and Realm both use the name "id", and an id of 0 keeps isComplete false.
     */
    @com.google.gson.annotations.SerializedName("id")
    @io.realm.annotations.RealmField(name = "id")
    public int outingId;
    @com.google.gson.annotations.SerializedName("area")
    public Area area;
    @com.google.gson.annotations.SerializedName("confirmed")
    public boolean confirmed;
    @com.google.gson.annotations.SerializedName("confirm_target")
    public boolean confirmTarget;
    @com.google.gson.annotations.SerializedName("guardian_angel")
    public boolean guardianAngel;
    @com.google.gson.annotations.SerializedName("activity")
    public Activity2 activity;
    @com.google.gson.annotations.SerializedName("route_points")
    public RealmList<RoutePoint> routePoints;
    @com.google.gson.annotations.SerializedName("contacts")
    public RealmList<Contact> contacts;
    @com.google.gson.annotations.SerializedName("partners")
    public RealmList<Contact> partners;
    @com.google.gson.annotations.SerializedName("created")
    public Date created;
    @com.google.gson.annotations.SerializedName("updated")
    public Date updated;
    // transient fields
    public transient RescueRegion resolver;

    public Outing2() {
        super();
        // A new outing always has a creation date and the default region until something replaces
        // them.
        resolver = RescueRegion.getDefault();
        g(new Date());
    }

    public static Outing2 createOuting(List<ContactPerson> contacts, Area area) {
        Outing2 outing = new Outing2();
        // New outings start unconfirmed with confirmTarget set, so isAwaitingConfirmation is true
        // from the start.
        outing.T(false);
        outing.t0(true);
        outing.f(area);
        // The lists must be assigned before the adds below, because v0() and X() return the fields
        // directly and the constructor leaves them unassigned.
        outing.T0(new RealmList<>());
        outing.R(new RealmList<>());
        outing.d0(new RealmList<>());
        // Index 0 becomes the start point and the last index the end point, whose time stays null.
        // Both names start empty, so the outing stays incomplete until the places are named, the
        // end time is set and an id is assigned.
        outing.v0().add(RoutePoint.createStartPoint());
        outing.v0().add(RoutePoint.createEndPoint());
        // Contacts are converted with toOutingContact and kept in input order, while partners
        // start empty.
        for (ContactPerson c : contacts) {
            outing.X().add(c.toOutingContact());
        }
        return outing;
    }

    private RoutePoint firstRoutePoint() {
        if (!v0().isEmpty()) {
            return (RoutePoint) v0().first();
        } else {
            return null;
        }
    }

    private RoutePoint lastRoutePoint() {
        // A single point counts only as the start. With one point, getStartTime can return a time
        // while getEndTime returns null.
        if (v0().size() >= 2) {
            return (RoutePoint) v0().last();
        } else {
            return null;
        }
    }

    private boolean isComplete() {
        // Example: an outing fresh from createOuting fails on its id of 0 alone, even before the
        // empty place names are checked.
        return b() != 0 && getStartPlace() != null && getStartTime() != null && getEndPlace() != null && getEndTime() != null;
    }

    public void setEndTime(g_2 time) {
        // Does nothing when there are no points or the last slot is null. Otherwise it stamps the
        // converted time on the last point and writes it back at index size - 1.
        if (!(v0().isEmpty() || v0().last() == null)) {
            RoutePoint point = (RoutePoint) v0().last();
            if (point != null) {
                point.D0(TimeConversions.toDate(time));
                v0().set(v0().size() - 1, point);
            }
        }
    }

    public Outing2 withResolver(RescueRegion resolver) {
        this.resolver = resolver;
        // The resolver is passed to the area only when an area is set, and returning this allows
        // chaining.
        if (e() != null) {
            e().withLocale(resolver);
        }
        return this;
    }

    @Override
    public boolean isResponseOk() {
        return isComplete();
    }

    public ActivityType getActivityType() {
        // Returns null when no activity is attached. Otherwise the activity's id from b is looked
        // up as an ActivityType code.
        return this.c0() != null ? ActivityType.fromCode(this.c0().b()) : null;
    }

    public NotificationInfo buildConfirmNotification(Context context) {
        // Incomplete outings yield null, so callers must handle a null notification.
        if (!isComplete()) return null;

        // The title label prefers the area's localized name and falls back to the resolver's label
        // when there is no area or the name is null.
        String areaExtLabel = e() != null ? e().getLocalizedName() : null;
        if (areaExtLabel == null) {
            areaExtLabel = resolver.getLabel(context);
        }

        NotificationInfo info = new NotificationInfo();
        info.setId(b());
        info.setTitle(context.getString(ResourceIds.outingConfirmTitle, areaExtLabel));
        info.setMessage(context.getString(ResourceIds.outingConfirmText, getStartPlace(), getEndPlace()));
        info.setFireDate(TimeConversions.toDate(getEndTime()));
        info.setBadge(1);
        info.setType(NotificationType.OUTING_CONFIRM.getCode());
        info.setAreas(new RealmList<>());
        if (e() != null) {
            info.getAreas().add(e());
        }
        // Unlike the guardian-angel notification, this one repeats, with interval 3600 and count
        // 3, and it fires at the planned end rather than the start.
        info.setRepeats(true);
        info.setRepeatInterval(3600);
        info.setRepeatCount(3);
        info.region = resolver;
        info.resetPrimaryKey();
        return info;
    }

    public NotificationInfo buildGuardianAngelNotification(Context context) {
        if (!isComplete()) return null;

        NotificationInfo info = new NotificationInfo();
        info.setId(b());
        info.setTitle(context.getString(ResourceIds.guardianAngelTitle));
        info.setMessage(context.getString(ResourceIds.guardianAngelText, getStartPlace(), getEndPlace()));
        // Built like the confirm notification, but the title takes no area label and no repeat
        // values are set.
        info.setFireDate(TimeConversions.toDate(getStartTime()));
        info.setBadge(1);
        info.setType(NotificationType.OUTING_GUARDIAN_ANGEL.getCode());
        info.setAreas(new RealmList<>());
        if (e() != null) {
            info.getAreas().add(e());
        }
        info.region = resolver;
        info.resetPrimaryKey();
        return info;
    }

    public List getMiddleRoutePoints() {
        // Example: with 4 points this returns subList(1, 3), meaning the points at indices 1 and
        // 2. With 2 or fewer points it returns a new empty ArrayList.
        if (v0().size() <= 2) return new ArrayList<>();
        return v0().subList(1, v0().size() - 1);
    }

    public g_2 getStartTime() {
        RoutePoint point = firstRoutePoint();
        return point == null ? null : point.getDateTime();
    }

    public String getStartPlace() {
        RoutePoint point = firstRoutePoint();
        // An empty name is reported as null so that isComplete treats it as missing. The name
        // itself must be non-null, since isEmpty is called on it.
        return point != null ? (!point.d().isEmpty() ? point.d() : null) : null;
    }

    public g_2 getEndTime() {
        RoutePoint point = lastRoutePoint();
        return point == null ? null : point.getDateTime();
    }

    public String getEndPlace() {
        RoutePoint point = lastRoutePoint();
        return point != null ? (!point.d().isEmpty() ? point.d() : null) : null;
    }

    public boolean shouldRemindStart() {
        g_2 start = getStartTime();
        // Uses the same expression as isOngoing. It is false when there is no start time or once
        // the end has passed.
        return start != null && (start.x(TimeConversions.now()) || start.y(TimeConversions.now())) && !isEndPassed();
    }

    public boolean isAwaitingConfirmation() {
        return L0() && !I0();
    }

    // three hours after the planned end
    public boolean shouldRemindEnd() {
        g_2 end = getEndTime();
        // Unlike isOverdue, this also requires the outing to still await confirmation, and a
        // missing end time gives false.
        return end != null && isAwaitingConfirmation() && end.e0(10_800L).x(TimeConversions.now());
    }

    // one day after the planned end
    public boolean isOverdue() {
        g_2 end = getEndTime();
        if (end != null) {
            // Uses w rather than the x used by the other checks, and ignores the confirmation
            // flags.
            return end.e0(86_400L).w(TimeConversions.now());
        }
        return false;
    }

    public boolean isEndPassed() {
        g_2 end = getEndTime();
        if (end != null) {
            return end.x(TimeConversions.now());
        }
        return false;
    }

    // Started (start at or before now) and the planned end not yet passed.
    public boolean isOngoing() {
        g_2 start = getStartTime();
        return start != null && (start.x(TimeConversions.now()) || start.y(TimeConversions.now())) && !isEndPassed();
    }

    public Date getCreated() {
        return h();
    }

    public RealmList<Contact> getContacts() {
        return X();
    }

    public RealmList getPartners() {
        return S0();
    }

    public RealmList getRoutePoints() {
        return v0();
    }

    public Area getArea() {
        return e();
    }

    public Activity2 getActivity() {
        return c0();
    }

    public boolean isConfirmTarget() {
        return L0();
    }

    public boolean isConfirmed() {
        return I0();
    }

    public void setConfirmed(boolean confirmed) {
        T(confirmed);
    }

    public boolean isGuardianAngelActive() {
        return X0();
    }

    public int getId() {
        return b();
    }

    /**
     * The accessors below read and write the fields with no checks, and the simple getters and
     * setters above route through them.
     */
    @Override
    public void a(int outingId) {
        this.outingId = outingId;
    }

    @Override
    public RealmList S0() {
        return partners;
    }

    @Override
    public int b() {
        return outingId;
    }

    @Override
    public Date h() {
        return created;
    }

    @Override
    public Date W() {
        return updated;
    }

    @Override
    public RealmList X() {
        return contacts;
    }

    @Override
    public Activity2 c0() {
        return activity;
    }

    @Override
    public void n0(Activity2 activity2) {
        this.activity = activity2;
    }

    @Override
    public Area e() {
        return area;
    }

    @Override
    public void d0(RealmList routePoints) {
        this.routePoints = routePoints;
    }

    @Override
    public RealmList v0() {
        return routePoints;
    }

    @Override
    public boolean I0() {
        return confirmed;
    }

    @Override
    public boolean L0() {
        return confirmTarget;
    }

    @Override
    public boolean X0() {
        return guardianAngel;
    }

    @Override
    public void Y0(boolean guardianAngel) {
        this.guardianAngel = guardianAngel;
    }

    @Override
    public void T0(RealmList contacts) {
        this.contacts = contacts;
    }

    @Override
    public void f(Area area) {
        this.area = area;
    }

    @Override
    public void T(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void t0(boolean confirm_target) {
        this.confirmTarget = confirm_target;
    }

    @Override
    public void R(RealmList partners) {
        this.partners = partners;
    }

    @Override
    public void g(Date created) {
        this.created = created;
    }

    @Override
    public void r0(Date updated) {
        this.updated = updated;
    }
}
