/*
 * Declares the read-only shape of a user record handled as a NetworkResponse: device data,
 * personal and body details, contacts, medical and temporary info, two yb.g_2 values and a set of
 * areas. Every getter may return null, which the adapter from typeAdapter handles field by field.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;

import java.util.List;
import java.util.Set;

public abstract class IntraUser implements NetworkResponse {

    /**
     * Each call builds a new adapter bound to the given Gson, with all its delegate caches still
     * empty.
     */
    public static TypeAdapter<IntraUser> typeAdapter(Gson gson) {
        return new IntraUserValue.IntraUserTypeAdapter(gson);
    }


    public abstract String getDeviceId();

    public abstract String getDeviceName();

    public abstract String getFcmToken();

    public abstract String getAppVersion();

    public abstract String getSystemVersion();

    public abstract String getPlatform();

    public abstract Boolean getRegistered();

    public abstract Boolean getEmailPublic();

    public abstract String getLanguage();

    public abstract String getName();

    public abstract String getPhone();

    public abstract String getEmail();

    public abstract Integer getBirthYear();

    public abstract Integer getWeight();

    public abstract Integer getHeight();

    public abstract String getIdentificationNumber();

    public abstract String getPermanentResidence();

    public abstract List getContacts();

    public abstract MedicalInfo getMedicalInfo();

    public abstract TemporaryInfo getTemporaryInfo();

    public abstract yb.g_2 getCreated();

    public abstract yb.g_2 getUpdated();

    public abstract Set getAreas();

    /**
     * Reports success unconditionally; no field of the record is inspected.
     */
    @Override
    public boolean isResponseOk() {
        return true;
    }


}
