/*
 * Maps a requested Java type to the Gson type adapter that its model class supplies through a
 * static method. Gson calls create with the type it needs to read or write. The method takes that
 * type's raw class and tests it against a fixed chain of model classes, from top to bottom. The
 * first class that the requested class equals, extends or implements decides the adapter, which is
 * built with the same Gson instance. A type that no branch matches yields null, and only
 * IntraListResponse also uses the type arguments of the request.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import settings.DisplaySettings;
import settings.NotificationSettings;
import settings.ThemeSettings;

import app.maps.GeocodeResult;

import app.outing.detail.OutingDetailItem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.compatibility.user.v1.MedicalInfo;
import com.jalmetix.zachranka.core.compatibility.user.v1.TemporaryInfo;
import com.jalmetix.zachranka.core.compatibility.user.v1.User;
import com.jalmetix.zachranka.core.compatibility.user.v2.ContactPerson;
import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngel;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngelUpdate;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.cz.data.model.request.intra.Outing;
import com.jalmetix.zachranka.cz.data.model.request.intra.OutingContact;
import com.jalmetix.zachranka.core.data.model.request.intra.OutingRoutePoint;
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
import com.jalmetix.zachranka.core.data.model.response.emergency.NgSosIncidentCreateResponse;
import com.jalmetix.zachranka.core.data.model.response.emergency.NgSosIncidentPsap;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraEmergencyMessageResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingContactItem;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;
import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;
import com.jalmetix.zachranka.cz.data.model.request.intra.Feedback;
import com.jalmetix.zachranka.cz.data.model.request.intra.FeedbackUser;

import app.config.Configurative;
import app.config.FormSettings;
import app.config.LanguageSettings;
import app.config.PhoneSettings;

import app.dataset.DatasetProvider;
import app.dataset.GuardianAngelUpdate2;
import app.dataset.MapsGeocode2;
import app.dataset.NgSosDataset;
import app.dataset.OutingDataset;
import app.dataset.RegistrationDataset;
import app.dataset.SosEvent;
import app.dataset.UserDetailsDataset;

import app.poi.detail.ButtonItem;
import app.poi.detail.ContactItem;
import app.poi.detail.LinkItem;
import app.poi.detail.OpeningHoursItem;
import app.poi.detail.TextItem;

import app.suggest.AutoCompleteSuggestion;

import app.data.AreaItem;
import app.data.Pagination;
import app.data.IntraUser;
import app.data.ListResponse;

import app.menu4.InfoDisplayItem;
import app.menu4.ListItem;
import app.menu4.SelectableOption;
import app.menu4.SequenceItem;

import app.position.PositionInfo;

import app.duration.TimeDuration;

import datasets.FeedbackDataset;

import guardian.angel.GuardianAngel2;

import medicalinfo.MedicalInfoItem;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Returns the generated type adapter of the model class matching the requested raw type. */
final class ModelTypeAdapterFactory extends BaseTypeAdapterFactory {

    /**
     * Each call builds a new adapter through the static method of the matching class. The gson
     * argument is passed on unchanged to that method.
     */
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type drops the generic arguments. A request for
        // IntraListResponse<LocalizedEntry> gives c = IntraListResponse.class, so only the
        // IntraListResponse branch below recovers the arguments, and it does so from
        // type.getType().
        Class<? super T> c = type.getRawType();
        // This variable is final and has no initializer, so Java requires every branch, including
        // the closing else, to assign it exactly once. A new branch that forgets the assignment
        // fails to compile.
        final TypeAdapter<?> typeAdapter;
        // X.class.isAssignableFrom(c) is true when c is X itself or any subclass or implementation
        // of X, so a subtype receives X's adapter. Branches are tested in order and the first
        // match wins. When adding a class related by inheritance to one already listed, put the
        // more specific class first.
        if (AppMetadata.class.isAssignableFrom(c)) {
            typeAdapter = AppMetadata.typeAdapter(gson);
        } else if (AreaItem.class.isAssignableFrom(c)) {
            typeAdapter = AreaItem.typeAdapter(gson);
        } else if (AuthInfo.class.isAssignableFrom(c)) {
            typeAdapter = AuthInfo.typeAdapter(gson);
        } else if (AutoCompleteSuggestion.class.isAssignableFrom(c)) {
            // This class exposes its adapter through createTypeAdapter rather than typeAdapter.
            // MedicalInfoItem further down does the same.
            typeAdapter = AutoCompleteSuggestion.createTypeAdapter(gson);
        } else if (DisplaySettings.class.isAssignableFrom(c)) {
            typeAdapter = DisplaySettings.typeAdapter(gson);
        } else if (Configurative.class.isAssignableFrom(c)) {
            typeAdapter = Configurative.typeAdapter(gson);
        } else if (ContactPerson.class.isAssignableFrom(c)) {
            // The simple name ContactPerson here means the v2 class from the imports. The v3,
            // model.user and v1 classes of the same simple name follow with fully qualified names,
            // and each is a separate class with its own adapter.
            typeAdapter = ContactPerson.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v3.ContactPerson.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.data.model.user.ContactPerson.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.data.model.user.ContactPerson.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v1.ContactPerson.typeAdapter(gson);
        } else if (DeafOptions.class.isAssignableFrom(c)) {
            typeAdapter = DeafOptions.typeAdapter(gson);
        } else if (Device.class.isAssignableFrom(c)) {
            typeAdapter = Device.typeAdapter(gson);
        } else if (EducationUser.class.isAssignableFrom(c)) {
            typeAdapter = EducationUser.typeAdapter(gson);
        } else if (SosEvent.class.isAssignableFrom(c)) {
            typeAdapter = SosEvent.typeAdapter(gson);
        } else if (EmptyResponse.class.isAssignableFrom(c)) {
            typeAdapter = EmptyResponse.typeAdapter(gson);
        } else if (Feedback.class.isAssignableFrom(c)) {
            // Feedback and FeedbackUser are imported from the cz package, not from core, and the
            // imports decide which class each simple name means.
            typeAdapter = Feedback.typeAdapter(gson);
        } else if (FeedbackDataset.class.isAssignableFrom(c)) {
            typeAdapter = FeedbackDataset.typeAdapter(gson);
        } else if (FeedbackUser.class.isAssignableFrom(c)) {
            typeAdapter = FeedbackUser.typeAdapter(gson);
        } else if (GuardianAngel2.class.isAssignableFrom(c)) {
            // GuardianAngel2 is tested before GuardianAngel, and GuardianAngelUpdate before
            // GuardianAngelUpdate2. The order matters only if one class of a pair inherits from
            // the other, because the first match is taken.
            typeAdapter = GuardianAngel2.typeAdapter(gson);
        } else if (GuardianAngel.class.isAssignableFrom(c)) {
            typeAdapter = GuardianAngel.typeAdapter(gson);
        } else if (DatasetProvider.class.isAssignableFrom(c)) {
            typeAdapter = DatasetProvider.typeAdapter(gson);
        } else if (GuardianAngelUpdate.class.isAssignableFrom(c)) {
            typeAdapter = GuardianAngelUpdate.typeAdapter(gson);
        } else if (GuardianAngelUpdate2.class.isAssignableFrom(c)) {
            typeAdapter = GuardianAngelUpdate2.typeAdapter(gson);
        } else if (ThemeSettings.class.isAssignableFrom(c)) {
            typeAdapter = ThemeSettings.typeAdapter(gson);
        } else if (Incident.class.isAssignableFrom(c)) {
            typeAdapter = Incident.typeAdapter(gson);
        } else if (InfoDisplayItem.class.isAssignableFrom(c)) {
            typeAdapter = InfoDisplayItem.typeAdapter(gson);
        } else if (IntraEmergencyMessage.class.isAssignableFrom(c)) {
            typeAdapter = IntraEmergencyMessage.typeAdapter(gson);
        } else if (IntraEmergencyMessageResponse.class.isAssignableFrom(c)) {
            typeAdapter = IntraEmergencyMessageResponse.typeAdapter(gson);
        } else if (ListResponse.class.isAssignableFrom(c)) {
            // ListResponse is matched by raw class alone, so its adapter receives no type
            // arguments, unlike IntraListResponse just below.
            typeAdapter = ListResponse.typeAdapter(gson);
        } else if (IntraListResponse.class.isAssignableFrom(c)) {
            // getActualTypeArguments lists the arguments of the request. For
            // IntraListResponse<LocalizedEntry>, as declared by IntraListResponseTypeToken,
            // subTypes is a one-element array holding LocalizedEntry. The cast needs a
            // parameterized request, because a bare IntraListResponse.class token yields a Class
            // here and the cast throws ClassCastException.
            Type[] subTypes = ((ParameterizedType) type.getType()).getActualTypeArguments();
            // The whole argument array is passed on, so the factory never needs to know how many
            // type arguments there are.
            typeAdapter = IntraListResponse.typeAdapter(gson, subTypes);
        } else if (IntraUser.class.isAssignableFrom(c)) {
            typeAdapter = IntraUser.typeAdapter(gson);
        } else if (LanguageSettings.class.isAssignableFrom(c)) {
            typeAdapter = LanguageSettings.typeAdapter(gson);
        } else if (ListItem.class.isAssignableFrom(c)) {
            typeAdapter = ListItem.typeAdapter(gson);
        } else if (Location.class.isAssignableFrom(c)) {
            typeAdapter = Location.typeAdapter(gson);
        } else if (MapsGeocode.class.isAssignableFrom(c)) {
            typeAdapter = MapsGeocode.typeAdapter(gson);
        } else if (MapsGeocode2.class.isAssignableFrom(c)) {
            typeAdapter = MapsGeocode2.typeAdapter(gson);
        } else if (GeocodeResult.class.isAssignableFrom(c)) {
            typeAdapter = GeocodeResult.typeAdapter(gson);
        } else if (MedicalInfo.class.isAssignableFrom(c)) {
            // The simple name MedicalInfo means the v1 class from the imports. The v2, v3 and
            // model.user variants follow with fully qualified names, and each is matched and
            // adapted separately.
            typeAdapter = MedicalInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v2.MedicalInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v2.MedicalInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v3.MedicalInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v3.MedicalInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.data.model.user.MedicalInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.data.model.user.MedicalInfo.typeAdapter(gson);
        } else if (MedicalInfoItem.class.isAssignableFrom(c)) {
            typeAdapter = MedicalInfoItem.createTypeAdapter(gson);
        } else if (MountainRescueAreaAvalancheInfo.class.isAssignableFrom(c)) {
            typeAdapter = MountainRescueAreaAvalancheInfo.typeAdapter(gson);
        } else if (MountainRescueAreaWarningInfo.class.isAssignableFrom(c)) {
            typeAdapter = MountainRescueAreaWarningInfo.typeAdapter(gson);
        } else if (FormSettings.class.isAssignableFrom(c)) {
            // The app.config classes Configurative, FormSettings, LanguageSettings and
            // PhoneSettings are spread through the chain. Their position matters only through the
            // first-match rule.
            typeAdapter = FormSettings.typeAdapter(gson);
        } else if (NgSosDataset.class.isAssignableFrom(c)) {
            typeAdapter = NgSosDataset.typeAdapter(gson);
        } else if (NgSosIncident.class.isAssignableFrom(c)) {
            // NgSosIncident, each of its part classes (Caller, Position, DeviceInfo and the rest),
            // the create response and Psap all have separate branches. A shared name prefix does
            // not let one branch cover another, since isAssignableFrom follows the class
            // hierarchy, not names.
            typeAdapter = NgSosIncident.typeAdapter(gson);
        } else if (NgSosIncidentAppInfo.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentAppInfo.typeAdapter(gson);
        } else if (NgSosIncidentCaller.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCaller.typeAdapter(gson);
        } else if (NgSosIncidentCallerContact.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCallerContact.typeAdapter(gson);
        } else if (NgSosIncidentCallerMedicalInfo.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCallerMedicalInfo.typeAdapter(gson);
        } else if (NgSosIncidentCallerPermanentResidence.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCallerPermanentResidence.typeAdapter(gson);
        } else if (NgSosIncidentCallerTemporaryInfo.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCallerTemporaryInfo.typeAdapter(gson);
        } else if (NgSosIncidentClassification.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentClassification.typeAdapter(gson);
        } else if (NgSosIncidentCreateResponse.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentCreateResponse.typeAdapter(gson);
        } else if (NgSosIncidentDeviceInfo.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentDeviceInfo.typeAdapter(gson);
        } else if (NgSosIncidentPosition.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentPosition.typeAdapter(gson);
        } else if (NgSosIncidentPsap.class.isAssignableFrom(c)) {
            typeAdapter = NgSosIncidentPsap.typeAdapter(gson);
        } else if (Outing.class.isAssignableFrom(c)) {
            // Outing and OutingContact come from the cz package, while OutingRoutePoint and the
            // outing UI items come from core.
            typeAdapter = Outing.typeAdapter(gson);
        } else if (OutingContact.class.isAssignableFrom(c)) {
            typeAdapter = OutingContact.typeAdapter(gson);
        } else if (OutingContactItem.class.isAssignableFrom(c)) {
            typeAdapter = OutingContactItem.typeAdapter(gson);
        } else if (OutingDataset.class.isAssignableFrom(c)) {
            typeAdapter = OutingDataset.typeAdapter(gson);
        } else if (OutingDetailItem.class.isAssignableFrom(c)) {
            typeAdapter = OutingDetailItem.typeAdapter(gson);
        } else if (OutingRoutePoint.class.isAssignableFrom(c)) {
            typeAdapter = OutingRoutePoint.typeAdapter(gson);
        } else if (OutingRoutePointData.class.isAssignableFrom(c)) {
            typeAdapter = OutingRoutePointData.typeAdapter(gson);
        } else if (OutingRoutePointItem.class.isAssignableFrom(c)) {
            typeAdapter = OutingRoutePointItem.typeAdapter(gson);
        } else if (Pagination.class.isAssignableFrom(c)) {
            typeAdapter = Pagination.typeAdapter(gson);
        } else if (PermissionStatus.class.isAssignableFrom(c)) {
            typeAdapter = PermissionStatus.typeAdapter(gson);
        } else if (ButtonItem.class.isAssignableFrom(c)) {
            // ButtonItem, LinkItem, ContactItem, OpeningHoursItem and TextItem each need their own
            // branch. Sharing the app.poi.detail package gives them no common match.
            typeAdapter = ButtonItem.typeAdapter(gson);
        } else if (LinkItem.class.isAssignableFrom(c)) {
            typeAdapter = LinkItem.typeAdapter(gson);
        } else if (ContactItem.class.isAssignableFrom(c)) {
            typeAdapter = ContactItem.typeAdapter(gson);
        } else if (OpeningHoursItem.class.isAssignableFrom(c)) {
            typeAdapter = OpeningHoursItem.typeAdapter(gson);
        } else if (TextItem.class.isAssignableFrom(c)) {
            typeAdapter = TextItem.typeAdapter(gson);
        } else if (PositionInfo.class.isAssignableFrom(c)) {
            typeAdapter = PositionInfo.typeAdapter(gson);
        } else if (RegistrationDataset.class.isAssignableFrom(c)) {
            typeAdapter = RegistrationDataset.typeAdapter(gson);
        } else if (SelectableOption.class.isAssignableFrom(c)) {
            typeAdapter = SelectableOption.typeAdapter(gson);
        } else if (SequenceItem.class.isAssignableFrom(c)) {
            typeAdapter = SequenceItem.typeAdapter(gson);
        } else if (PhoneSettings.class.isAssignableFrom(c)) {
            typeAdapter = PhoneSettings.typeAdapter(gson);
        } else if (TemporaryInfo.class.isAssignableFrom(c)) {
            // The simple name TemporaryInfo means the v1 class from the imports, and its v2, v3
            // and model.user namesakes follow fully qualified.
            typeAdapter = TemporaryInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v2.TemporaryInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v2.TemporaryInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v3.TemporaryInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v3.TemporaryInfo.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.data.model.user.TemporaryInfo.typeAdapter(gson);
        } else if (TimeDuration.class.isAssignableFrom(c)) {
            typeAdapter = TimeDuration.typeAdapter(gson);
        } else if (TourMaskInfo.class.isAssignableFrom(c)) {
            typeAdapter = TourMaskInfo.typeAdapter(gson);
        } else if (User.class.isAssignableFrom(c)) {
            // The simple name User means the v1 class from the imports. Four more User classes
            // follow, the v2, v3, model.user and request.intra ones, and each has its own adapter.
            typeAdapter = User.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v2.User.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v2.User.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.compatibility.user.v3.User.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.compatibility.user.v3.User.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.data.model.user.User.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.data.model.user.User.typeAdapter(gson);
        } else if (com.jalmetix.zachranka.core.data.model.request.intra.User.class.isAssignableFrom(c)) {
            typeAdapter = com.jalmetix.zachranka.core.data.model.request.intra.User.typeAdapter(gson);
        } else if (UserDetailsDataset.class.isAssignableFrom(c)) {
            typeAdapter = UserDetailsDataset.typeAdapter(gson);
        } else if (NotificationSettings.class.isAssignableFrom(c)) {
            typeAdapter = NotificationSettings.typeAdapter(gson);
        } else {
            // Returning null is Gson's signal that this factory does not handle the type, and Gson
            // then tries the next registered factory. For example, a request for Object matches
            // none of the branches above and ends here.
            typeAdapter = null;
        }

        //noinspection unchecked
        return (TypeAdapter<T>) typeAdapter;
    }
}
