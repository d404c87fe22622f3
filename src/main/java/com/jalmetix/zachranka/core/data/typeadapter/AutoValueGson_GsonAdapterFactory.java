/*
 * Picks a Gson TypeAdapter for a requested type by testing the type's raw class against a fixed
 * list of model and UI item classes, in order. It returns the adapter built by the static
 * typeAdapter(gson) method of the first class that matches. Gson calls create for a type it has no
 * cached adapter for, so each adapter it gets back is bound to the Gson instance passed in.
 * Several classes share a simple name across packages, such as ContactPerson, MedicalInfo,
 * TemporaryInfo, OAuthResponse, NotificationInfo and User, so all but one of each are written out
 * in full. Only IntraListResponse reads the full generic type, and a type that matches no branch
 * gets null.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import bf.AlertItem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.compatibility.user.v7.ContactPerson;
import com.jalmetix.zachranka.core.compatibility.user.v7.MedicalInfo;
import com.jalmetix.zachranka.core.compatibility.user.v7.OAuthResponse;
import com.jalmetix.zachranka.core.compatibility.user.v7.TemporaryInfo;
import com.jalmetix.zachranka.core.compatibility.user.v7.User;
import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentAppInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCaller;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerContact;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerMedicalInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerPermanentResidence;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentCallerTemporaryInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentClassification;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentDeviceInfo;
import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncidentPosition;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraEmergencyMessageResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;
import com.jalmetix.zachranka.cz.compatibility.user.v2.NotificationInfo;
import com.jalmetix.zachranka.cz.data.model.request.intra.Outing;
import com.jalmetix.zachranka.cz.data.model.request.intra.OutingContact;
import com.jalmetix.zachranka.cz.data.model.request.intra.OutingRoutePoint;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.cz.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.cz.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.cz.data.model.ui.outing.OutingRoutePointItem;

import ga.AvatarItem;
import ga.OptionItem;
import radio.RadioItem;
import ga.SelectItem;

import ge.ButtonItem;
import ge.ImageItem;
import ge.SwitchItem;
import ge.TextItem;
import ge.ToggleItem;

import ha.SummaryItem;

import ja.StatusItem;

import ka.PermissionItem;

import kg.ListTitleItem;

import la.FooterRow;
import la.HeaderRow;
import la.ListRow;

import ma.NoteItem;

import p9.CheckItem;
import p9.CounterItem;
import p9.GridItem;
import p9.TabItem;

import q9.DividerItem;
import q9.MenuItem;
import q9.ProgressItem;
import q9.SliderItem;

import r9.BadgeItem;
import r9.HintItem;

import v9.CardItem;
import v9.ChoiceItem;
import v9.LinkItem;
import v9.SeparatorItem;

import java.lang.reflect.ParameterizedType;

/**
 * Package-private and final, so in the shown code it is created only through
 * GsonAdapterFactory.newFactory. It has no fields, so create depends only on its two arguments,
 * and one instance can serve any number of Gson instances.
 */
final class AutoValueGson_GsonAdapterFactory extends GsonAdapterFactory {
  /**
   * Each branch builds an adapter for a concrete class but must return TypeAdapter<T>. Because of
   * erasure the compiler cannot check that cast, so the warning is suppressed for the whole method
   * and not line by line.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Taking the raw class drops any type arguments. A token for IntraListResponse<User> has
    // IntraListResponse as its raw class, so every check below compares classes only, and only the
    // IntraListResponse branch goes back to the full type.
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom is true when rawType is BadgeItem itself or any subclass or implementation
    // of it. A token for a subclass therefore still gets BadgeItem's adapter. The argument order
    // matters: BadgeItem.class.isAssignableFrom(Object.class) is false, so a request for Object
    // does not land here.
    if (BadgeItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) BadgeItem.typeAdapter(gson);
    }

    if (AuthInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) AuthInfo.typeAdapter(gson);
    }

    if (ListRow.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ListRow.typeAdapter(gson);
    }

    if (CheckItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) CheckItem.typeAdapter(gson);
    }

    // This is the imported ContactPerson from the v7 compatibility package. The branches after it
    // differ only by package. Each is a separate class, so a v3 ContactPerson fails this test and
    // falls through to its own fully qualified check further down.
    if (ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ContactPerson.typeAdapter(gson);
    }

    // The chain returns on the first match. If a class listed earlier were a supertype of one
    // listed later, the earlier adapter would win and the later branch would never be reached, so
    // the relative order of related classes decides which adapter is used.
    if (com.jalmetix.zachranka.core.data.model.user.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.ContactPerson.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v6.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v6.ContactPerson.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v2.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v2.ContactPerson.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.ContactPerson.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.ContactPerson.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.ContactPerson.typeAdapter(gson);
    }

    if (SummaryItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) SummaryItem.typeAdapter(gson);
    }

    if (SliderItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) SliderItem.typeAdapter(gson);
    }

    if (EducationUser.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) EducationUser.typeAdapter(gson);
    }

    if (CardItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) CardItem.typeAdapter(gson);
    }

    if (EmptyResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) EmptyResponse.typeAdapter(gson);
    }

    if (HeaderRow.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) HeaderRow.typeAdapter(gson);
    }

    if (DividerItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) DividerItem.typeAdapter(gson);
    }

    if (AvatarItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) AvatarItem.typeAdapter(gson);
    }

    if (IntraEmergencyMessage.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) IntraEmergencyMessage.typeAdapter(gson);
    }

    if (IntraEmergencyMessageResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) IntraEmergencyMessageResponse.typeAdapter(gson);
    }

    // IntraListResponse is generic, so its adapter needs the type arguments from the full type,
    // not just the raw class. The token must be parameterized, as with new
    // TypeToken<IntraListResponse<X>>(){}. A token built from IntraListResponse.class carries a
    // plain Class, and the ParameterizedType cast then throws ClassCastException. This branch
    // returns with the same unchecked cast the others use.
    if (IntraListResponse.class.isAssignableFrom(rawType)) {
       // getActualTypeArguments returns the arguments in declaration order. For
       // IntraListResponse<User> the array holds just User, and it is handed over with gson so the
       // adapter can deal with the element type.
       return (TypeAdapter<T>) IntraListResponse.typeAdapter(gson, ((ParameterizedType) type.getType()).getActualTypeArguments());
    }

    if (HintItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) HintItem.typeAdapter(gson);
    }

    if (CounterItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) CounterItem.typeAdapter(gson);
    }

    if (OptionItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OptionItem.typeAdapter(gson);
    }

    if (ProgressItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ProgressItem.typeAdapter(gson);
    }

    // Same pattern as ContactPerson: the imported MedicalInfo is the v7 one, and the core model
    // and each numbered package get their own branch. A MedicalInfo class in a package not listed
    // here matches nothing in this group and ends at the null return unless a later branch matches
    // it.
    if (MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.core.data.model.user.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v6.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v6.MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v2.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v2.MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.MedicalInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.MedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.MedicalInfo.typeAdapter(gson);
    }

    if (StatusItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) StatusItem.typeAdapter(gson);
    }

    if (MountainRescueAreaAvalancheInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) MountainRescueAreaAvalancheInfo.typeAdapter(gson);
    }

    if (MountainRescueAreaWarningInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) MountainRescueAreaWarningInfo.typeAdapter(gson);
    }

    if (GridItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) GridItem.typeAdapter(gson);
    }

    if (LinkItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) LinkItem.typeAdapter(gson);
    }

    // Each part of an incident has its own branch. When an adapter asks gson for the adapter of a
    // nested field type, Gson calls create again for that type, so a nested part is handled only
    // if its class is also listed here.
    if (NgSosIncident.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncident.typeAdapter(gson);
    }

    if (NgSosIncidentAppInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentAppInfo.typeAdapter(gson);
    }

    if (NgSosIncidentCaller.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentCaller.typeAdapter(gson);
    }

    if (NgSosIncidentCallerContact.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentCallerContact.typeAdapter(gson);
    }

    if (NgSosIncidentCallerMedicalInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentCallerMedicalInfo.typeAdapter(gson);
    }

    if (NgSosIncidentCallerPermanentResidence.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentCallerPermanentResidence.typeAdapter(gson);
    }

    if (NgSosIncidentCallerTemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentCallerTemporaryInfo.typeAdapter(gson);
    }

    if (NgSosIncidentClassification.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentClassification.typeAdapter(gson);
    }

    if (NgSosIncidentDeviceInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentDeviceInfo.typeAdapter(gson);
    }

    if (NgSosIncidentPosition.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NgSosIncidentPosition.typeAdapter(gson);
    }

    // The imported NotificationInfo is the one from the cz v2 compatibility package, unlike the
    // groups above, where the imported class is the v7 one. The v4 and v3 variants follow it fully
    // qualified.
    if (NotificationInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NotificationInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.NotificationInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.NotificationInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.NotificationInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.NotificationInfo.typeAdapter(gson);
    }

    // The imported OAuthResponse is from v7. Only v6, v5, v4 and v3 follow, so any other
    // OAuthResponse class has no branch in this chain.
    if (OAuthResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OAuthResponse.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v6.OAuthResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v6.OAuthResponse.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.OAuthResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.OAuthResponse.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.OAuthResponse.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.OAuthResponse.typeAdapter(gson);
    }

    // Outing, OutingContact and OutingRoutePoint are request models, while OutingContactItem,
    // OutingRoutePointItem and OutingRoutePointData come from the ui packages. Each is tested
    // separately, so serializing an Outing relies on the nested classes' own branches for whatever
    // they contain.
    if (Outing.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) Outing.typeAdapter(gson);
    }

    if (OutingContact.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OutingContact.typeAdapter(gson);
    }

    if (OutingContactItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OutingContactItem.typeAdapter(gson);
    }

    if (AlertItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) AlertItem.typeAdapter(gson);
    }

    if (ListTitleItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ListTitleItem.typeAdapter(gson);
    }

    if (OutingRoutePoint.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OutingRoutePoint.typeAdapter(gson);
    }

    if (OutingRoutePointData.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OutingRoutePointData.typeAdapter(gson);
    }

    if (OutingRoutePointItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) OutingRoutePointItem.typeAdapter(gson);
    }

    if (MenuItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) MenuItem.typeAdapter(gson);
    }

    if (PermissionItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) PermissionItem.typeAdapter(gson);
    }

    if (ImageItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ImageItem.typeAdapter(gson);
    }

    if (TextItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) TextItem.typeAdapter(gson);
    }

    if (ToggleItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ToggleItem.typeAdapter(gson);
    }

    if (SwitchItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) SwitchItem.typeAdapter(gson);
    }

    if (ButtonItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ButtonItem.typeAdapter(gson);
    }

    if (NoteItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) NoteItem.typeAdapter(gson);
    }

    if (ChoiceItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) ChoiceItem.typeAdapter(gson);
    }

    if (RadioItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) RadioItem.typeAdapter(gson);
    }

    if (SelectItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) SelectItem.typeAdapter(gson);
    }

    if (TabItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) TabItem.typeAdapter(gson);
    }

    // The imported TemporaryInfo is from v7. It is followed by the core model class and then the
    // numbered compatibility packages, one branch per class.
    if (TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v6.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v6.TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v2.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v2.TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v5.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v5.TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.TemporaryInfo.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.TemporaryInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.TemporaryInfo.typeAdapter(gson);
    }

    if (TourMaskInfo.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) TourMaskInfo.typeAdapter(gson);
    }

    // Three User classes sit outside the numbered cz packages: the imported v7 one, the core model
    // one and the intra request one. Each is a distinct class with its own adapter, so a request
    // for one never picks up another's adapter unless one extends another.
    if (User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.core.data.model.user.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.user.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.core.data.model.request.intra.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.core.data.model.request.intra.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v6.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v6.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v2.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v2.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v5.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v5.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v4.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v4.User.typeAdapter(gson);
    }

    if (com.jalmetix.zachranka.cz.compatibility.user.v3.User.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) com.jalmetix.zachranka.cz.compatibility.user.v3.User.typeAdapter(gson);
    }

    // Classes near the end of the chain are reached only after every earlier test fails. That
    // linear scan runs only for a type Gson has not cached yet, because Gson keeps the adapter it
    // gets back for later calls on the same type.
    if (SeparatorItem.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) SeparatorItem.typeAdapter(gson);
    }

    if (FooterRow.class.isAssignableFrom(rawType)) {
       return (TypeAdapter<T>) FooterRow.typeAdapter(gson);
    }

    // Null tells Gson that this factory does not handle the type, so Gson moves on to its other
    // factories. Strings, primitives, collections and any class not listed above take this path.
    return null;
  }
}
