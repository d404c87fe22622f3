/*
 * Models the top-level incident request, whose accessors are mapped to JSON keys through
 * @SerializedName. init assembles a full request from one NgSosDataset. It calls the init method
 * of each part type (app info, device info, caller, classification, position) and fills the three
 * lists with defaults. create is the plain factory that init uses. The with-methods let callers
 * replace one part afterwards, and typeAdapter supplies a Gson TypeAdapter built around the given
 * Gson.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.dataset.NgSosDataset;

import emergency.EmergencyServiceType;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class NgSosIncident {

    /**
     * The Java name differs from the JSON key: identifier() is written as requestedIncidentId.
     */
    @SerializedName("requestedIncidentId")
    public abstract String identifier();

    @SerializedName("appInfo")
    public abstract NgSosIncidentAppInfo appInfo();

    @SerializedName("deviceInfo")
    public abstract NgSosIncidentDeviceInfo deviceInfo();

    @SerializedName("caller")
    public abstract NgSosIncidentCaller caller();

    @SerializedName("classification")
    public abstract NgSosIncidentClassification classification();

    @SerializedName("position")
    public abstract NgSosIncidentPosition position();

    @SerializedName("phoneNumberVerificationTokens")
    public abstract List<String> phoneNumberVerificationTokens();

    /**
     * emergencyServices() appears in JSON as preferredEmergencyServices.
     */
    @SerializedName("preferredEmergencyServices")
    public abstract List<EmergencyServiceType> emergencyServices();

    @SerializedName("requiredPsaps")
    public abstract List<String> requiredPsaps();

    public abstract NgSosIncident withIdentifier(String identifier);
    public abstract NgSosIncident withAppInfo(NgSosIncidentAppInfo appInfo);
    /**
     * The parameter is named appDevice but it replaces deviceInfo().
     */
    public abstract NgSosIncident withDeviceInfo(NgSosIncidentDeviceInfo appDevice);
    public abstract NgSosIncident withCaller(NgSosIncidentCaller caller);
    public abstract NgSosIncident withClassification(NgSosIncidentClassification classification);
    public abstract NgSosIncident withPosition(NgSosIncidentPosition position);
    public abstract NgSosIncident withPhoneNumberVerificationTokens(List<String> phoneNumberVerificationTokens);
    public abstract NgSosIncident withEmergencyServices(List<EmergencyServiceType> emergencyServices);
    public abstract NgSosIncident withRequiredPsaps(List<String> requiredPsaps);

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoValue_NgSosIncident.GsonTypeAdapter(gson);
    }

    /**
     * Arguments are positional. phoneNumberVerificationTokens and requiredPsaps are both
     * List<String>, so the compiler does not catch a swap.
     */
    public static NgSosIncident create(String identifier,
                                       NgSosIncidentAppInfo appInfo,
                                       NgSosIncidentDeviceInfo appDevice,
                                       NgSosIncidentCaller caller,
                                       NgSosIncidentClassification classification,
                                       NgSosIncidentPosition position,
                                       List<String> phoneNumberVerificationTokens,
                                       List<EmergencyServiceType> emergencyServices,
                                       List<String> requiredPsaps) {
        return new AutoValue_NgSosIncident(identifier,
            appInfo,
            appDevice,
            caller,
            classification,
            position,
            phoneNumberVerificationTokens,
            emergencyServices,
            requiredPsaps);
    }

    /**
     * getIncident() must be non-null, because identifier() is called on it directly. The lists
     * start with no verification tokens, exactly one preferred service EMERGENCY_MEDICAL, and no
     * required PSAPs. Collections.emptyList and singletonList return immutable lists, so change
     * them by passing a new list to a with-method, not by mutating them.
     */
    public static NgSosIncident init(NgSosDataset ngSosDataset) {
        return NgSosIncident.create(ngSosDataset.getIncident().identifier(),
            NgSosIncidentAppInfo.init(ngSosDataset),
            NgSosIncidentDeviceInfo.init(ngSosDataset),
            NgSosIncidentCaller.init(ngSosDataset),
            NgSosIncidentClassification.init(ngSosDataset),
            NgSosIncidentPosition.init(ngSosDataset),
            Collections.emptyList(),
            Collections.singletonList(EmergencyServiceType.EMERGENCY_MEDICAL),
            Collections.emptyList());
    }
}
