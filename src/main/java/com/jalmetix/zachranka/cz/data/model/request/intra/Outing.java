/*
 * Request model for an outing, serialized by Gson under snake_case keys such as area_id and
 * route_points. init converts a stored OutingRecord: it walks the record's contacts, partners and
 * route points, turns each into its request counterpart, and reduces area and activity to their
 * ids. The result is immutable; the with-methods derive changed copies.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import outing2.Contact;
import outing2.RoutePoint;

import outing.OutingRecord;

import com.google.auto.value.AutoValue;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Outing {

    public static Outing create(
            Integer areaId,
            Integer activityId,
            boolean confirmTarget,
            boolean confirmed,
            List<OutingContact> contacts,
            List<OutingContact> partners,
            List<OutingRoutePoint> routePoints) {
        return new AutoValue_Outing(areaId, activityId, confirmTarget, confirmed, contacts, partners, routePoints);
    }

    public static TypeAdapter<Outing> typeAdapter(Gson gson) {
        return new $AutoValue_Outing.GsonTypeAdapter(gson);
    }

    /**
     * Calls record.getOuting() repeatedly, so record and its outing must be non-null; each new
     * list keeps the source order, and an empty source list gives an empty list rather than null.
     */
    public static Outing init(OutingRecord record) {
        List<OutingContact> outingContacts = new ArrayList<>();
        // Contacts go through OutingContact.init, which rewrites each phone to international form.
        for (Contact contact : record.getOuting().getContacts()) {
            outingContacts.add(OutingContact.init(contact));
        }
        List<OutingContact> partnerContacts = new ArrayList<>();
        // getPartners and getRoutePoints are cast to RealmList before iteration, unlike
        // getContacts; any other list type there would throw ClassCastException.
        for (Contact contact : (RealmList<Contact>) record.getOuting().getPartners()) {
            partnerContacts.add(OutingContact.init(contact));
        }
        List<OutingRoutePoint> routePoints = new ArrayList<>();
        for (RoutePoint point : (RealmList<RoutePoint>) record.getOuting().getRoutePoints()) {
            routePoints.add(OutingRoutePoint.init(point));
        }
        // A missing area or activity becomes a null id instead of failing; for example, an outing
        // with area id 4 and no activity yields areaId 4 and activityId null.
        return create(
                record.getOuting().getArea() != null
                        ? record.getOuting().getArea().getId()
                        : null,
                record.getOuting().getActivity() != null
                        ? record.getOuting().getActivity().getId()
                        : null,
                record.getOuting().isConfirmTarget(),
                record.getOuting().isConfirmed(),
                outingContacts,
                partnerContacts,
                routePoints
        );
    }

    @SerializedName("area_id")
    public abstract Integer areaId();

    @SerializedName("activity_id")
    public abstract Integer activityId();

    /**
     * Primitive boolean, so unlike the Integer ids it cannot be null; init copies isConfirmTarget
     * directly.
     */
    @SerializedName("confirm_target")
    public abstract boolean confirmTarget();

    @SerializedName("confirmed")
    public abstract boolean confirmed();

    @SerializedName("contacts")
    public abstract List<OutingContact> contacts();

    @SerializedName("partners")
    public abstract List<OutingContact> partners();

    @SerializedName("route_points")
    public abstract List<OutingRoutePoint> routePoints();


    public abstract Outing withAreaId(Integer areaId);

    public abstract Outing withActivityId(Integer activityId);

    public abstract Outing withConfirmTarget(boolean confirmTarget);

    public abstract Outing withConfirmed(boolean confirmed);

    public abstract Outing withContacts(List<OutingContact> contacts);

    public abstract Outing withPartners(List<OutingContact> partners);

    public abstract Outing withRoutePoints(List<OutingRoutePoint> routePoints);
}
