/*
 * Device holds properties of the running device. A fixed DEFAULT supplies fallback values, create
 * builds any combination, and init overlays runtime details from DeviceInfo, the caller's network
 * type and mobile-services string onto DEFAULT. typeAdapter supplies the Gson adapter for the
 * concrete class, and values change only through with-methods that return copies.
 */
package com.jalmetix.zachranka.core.data.model.common;

import app.config.ConfigurativeDefaults;
import app.locale.LocaleUtils;
import app.model.ConnectionType;
import app.model.Language;
import app.model.Platform;

import android.os.Build;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;

import java.util.UUID;

@AutoValue
public abstract class Device {

    /**
     * Built once when the class is first initialised, so the configured default language, system
     * version and model are read at that moment, and the random UUID differs between process runs.
     * The battery of -1 and app version 1.0.0 remain until init or a with-method replaces them.
     */
    public static final Device DEFAULT =
        Device.create(
            -1D,
            ConfigurativeDefaults.defaultConfigurative.getConfiguration().getDefaultLanguage(),
            "1.0.0",
            DeviceInfo.getSystemVersion(),
            Platform.ANDROID,
            UUID.randomUUID().toString(),
            Build.MODEL,
            ConnectionType.UNKNOWN,
            "GMS");

    public static Device create(
        Double battery,
        Language language,
        String appVersion,
        String systemVersion,
        Platform platform,
        String uuid,
        String model,
        ConnectionType connectionType,
        String mobileServices) {
        return new AutoValue_Device(
            battery,
            language,
            appVersion,
            systemVersion,
            platform,
            uuid,
            model,
            connectionType,
            mobileServices);
    }

    /**
     * Only language, battery, app version, uuid, network type and mobile services are replaced;
     * system version, platform ANDROID and model come from DEFAULT. Each with-call touches a
     * separate field, so their order does not matter.
     */
    public static Device init(
        DeviceInfo deviceInfo, ConnectionType networkType, String mobileServices) {
        return Device.DEFAULT
            .withLanguage(LocaleUtils.getSavedLanguage())
            .withBattery(deviceInfo.getBatteryLevel())
            .withAppVersion(deviceInfo.getAppVersionName())
            .withUuid(deviceInfo.getDeviceId())
            .withNetworkType(networkType)
            .withMobileServices(mobileServices);
    }

    public static TypeAdapter<Device> typeAdapter(Gson gson) {
        return new AutoValue_Device.GsonTypeAdapter(gson);
    }

    public abstract Double battery();
    public abstract Language language();

    public abstract String appVersion();

    public abstract String systemVersion();

    public abstract Platform platform();

    public abstract String uuid();

    public abstract String model();

    public abstract ConnectionType networkType();

    public abstract String mobileServices();

    public abstract Device withLanguage(Language language);

    public abstract Device withBattery(Double battery);

    public abstract Device withAppVersion(String appVersion);

    public abstract Device withSystemVersion(String systemVersion);

    public abstract Device withPlatform(Platform platform);

    public abstract Device withUuid(String uuid);

    public abstract Device withModel(String model);

    public abstract Device withNetworkType(ConnectionType networkType);

    public abstract Device withMobileServices(String mobileServices);


}
