/*
 * Supplies Gson with type adapters for the app's request, response and model value classes. Gson
 * calls create with each requested type, and the method compares the type's raw class against a
 * fixed chain of classes. For the first match it returns whatever that class's static method gives
 * back when passed the same Gson instance. Types outside the chain get null, which under Gson's
 * factory contract means this factory declines and Gson goes on to its other registered factories.
 * The class holds no state, so one instance can serve any number of Gson objects.
 */
package com.jalmetix.zachranka.data.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.data.a.ResponseAdapterHolderV;
import com.jalmetix.zachranka.data.a.ResponseAdapterHolderU;
import com.jalmetix.zachranka.data.a.ResponseAdapterHolderW;
import com.jalmetix.zachranka.data.a.ResponseAdapterHolderX;
import com.jalmetix.zachranka.data.a.EmergencySandboxAdapterHolder;
import com.jalmetix.zachranka.data.a.AppDefaults;
import com.jalmetix.zachranka.data.model.a.DeafOptionsMapper;
import com.jalmetix.zachranka.data.model.a.ContactInfoMapper;
import com.jalmetix.zachranka.data.model.a.LocationMapper;
import com.jalmetix.zachranka.data.model.b.AlarmRequest;
import com.jalmetix.zachranka.data.model.b.ModelAdapterHolderBH;
import com.jalmetix.zachranka.data.model.c.a.ModelAdapterHolderAG;
import com.jalmetix.zachranka.data.model.c.a.ModelAdapterHolderAH;
import com.jalmetix.zachranka.data.model.c.Contact;
import com.jalmetix.zachranka.data.model.c.ModelAdapterHolderN;
import com.jalmetix.zachranka.data.model.c.ModelAdapterHolderO;
import com.jalmetix.zachranka.data.model.c.AgeHelper;
import com.jalmetix.zachranka.helpers.h.FlowStarter;
import com.jalmetix.zachranka.helpers.geocoding.GeocodingAdapterHolderK;
import com.jalmetix.zachranka.helpers.geocoding.GeocodingAdapterHolderL;
import com.jalmetix.zachranka.helpers.geocoding.GeocodingAdapterHolderM;
import com.jalmetix.zachranka.data.model.request.EmergencySandbox;
import com.jalmetix.zachranka.data.model.request.RemoteNotificationRegistration;
import com.jalmetix.zachranka.data.model.response.EmergencySandboxResponse;

public final class AutoValueGson_GsonAdapterFactory extends GsonAdapterFactory {

    public AutoValueGson_GsonAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is compared, so generic arguments are ignored: a parameterized form
        // of a listed class gets the same adapter as the plain class.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom matches the listed class itself and also any subclass or implementation
        // of it. The chain stops at the first match, so a type related to two listed classes is
        // served by whichever appears earlier, and reordering the branches can change which
        // adapter wins.
        if (EmergencySandboxAdapterHolder.class.isAssignableFrom(rawType)) {
            // The cast to TypeAdapter<T> is unchecked and relies on the called method producing an
            // adapter for the matched class. The same Gson instance is passed on so that nested
            // fields can be resolved through it.
            return (TypeAdapter<T>) EmergencySandboxAdapterHolder.a(gson);
        } else if (AppDefaults.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AppDefaults.a(gson);
        } else if (ResponseAdapterHolderX.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ResponseAdapterHolderX.a(gson);
        } else if (ResponseAdapterHolderW.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ResponseAdapterHolderW.a(gson);
        } else if (ResponseAdapterHolderU.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ResponseAdapterHolderU.a(gson);
        } else if (ResponseAdapterHolderV.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ResponseAdapterHolderV.a(gson);
        } else if (Contact.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Contact.a(gson);
        } else if (ModelAdapterHolderO.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ModelAdapterHolderO.a(gson);
        } else if (AgeHelper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgeHelper.a(gson);
        } else if (ModelAdapterHolderAH.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ModelAdapterHolderAH.a(gson);
        } else if (ModelAdapterHolderAG.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ModelAdapterHolderAG.a(gson);
        } else if (ModelAdapterHolderN.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ModelAdapterHolderN.a(gson);
        } else if (EmergencySandboxResponse.class.isAssignableFrom(rawType)) {
            // These request and response classes expose their adapter through a method named
            // typeAdapter instead of a, but are dispatched the same way as the rest of the chain.
            return (TypeAdapter<T>) EmergencySandboxResponse.typeAdapter(gson);
        } else if (ModelAdapterHolderBH.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ModelAdapterHolderBH.a(gson);
        } else if (AlarmRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AlarmRequest.a(gson);
        } else if (RemoteNotificationRegistration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RemoteNotificationRegistration.typeAdapter(gson);
        } else if (EmergencySandbox.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EmergencySandbox.typeAdapter(gson);
        } else if (ContactInfoMapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ContactInfoMapper.a(gson);
        } else if (LocationMapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LocationMapper.a(gson);
        } else if (DeafOptionsMapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeafOptionsMapper.a(gson);
        } else if (FlowStarter.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FlowStarter.a(gson);
        } else if (GeocodingAdapterHolderK.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAdapterHolderK.a(gson);
        } else if (GeocodingAdapterHolderM.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAdapterHolderM.a(gson);
        } else if (GeocodingAdapterHolderL.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAdapterHolderL.a(gson);
        }

        // Reached for every type not in the chain, such as String or any class from another
        // package. Returning null rather than throwing lets Gson fall back to its built-in
        // adapters.
        return null;
    }
}
