/*
 * Describes the sending device as an immutable value: its identifier, model name, battery level,
 * platform, system version and network type. Gson writes each field under the key on its accessor.
 * init builds the value from the dataset's device section, converting the platform and network
 * type to their string values and the battery to a rounded BigDecimal. create takes values that
 * are already prepared.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import format.DecimalFormats;

import com.google.gson.annotations.SerializedName;

import app.dataset.NgSosDataset;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

@AutoValue
public abstract class NgSosIncidentDeviceInfo {

	/**
	 * Filled from the device uuid and sent as "deviceId".
	 */
	@SerializedName("deviceId")
	public abstract String identifier();

	@SerializedName("deviceName")
	public abstract String name();

	@SerializedName("batteryLevel")
	public abstract java.math.BigDecimal batteryLevel();

	@SerializedName("system")
	public abstract String system();

	@SerializedName("systemVersion")
	public abstract String systemVersion();

	@SerializedName("internetConnectionType")
	public abstract String networkType();

	public abstract NgSosIncidentDeviceInfo withIdentifier(String value);

	public abstract NgSosIncidentDeviceInfo withName(String value);

	public abstract NgSosIncidentDeviceInfo withBatteryLevel(java.math.BigDecimal value);

	public abstract NgSosIncidentDeviceInfo withSystem(String value);

	public abstract NgSosIncidentDeviceInfo withSystemVersion(String value);

	public abstract NgSosIncidentDeviceInfo withNetworkType(String value);

	public static NgSosIncidentDeviceInfo create(
			final String identifier,
			final String name,
			final java.math.BigDecimal batteryLevel,
			final String system,
			final String systemVersion,
			final String networkType
	) {
		return new AutoValue_NgSosIncidentDeviceInfo(identifier, name, batteryLevel, system, systemVersion, networkType);
	}

	public static NgSosIncidentDeviceInfo init(final NgSosDataset data) {
		// Math.max clamps negative battery readings to 0.0 before rounding. For example, -1.0
		// becomes 0.0, while 0.87 passes unchanged into DecimalFormats.round with the arguments 1
		// and true.
		return create(
				data.getDevice().uuid(),
				data.getDevice().model(),
				DecimalFormats.round(Math.max(data.getDevice().battery().doubleValue(), 0.0), 1, true),
				data.getDevice().platform().getValue(),
				data.getDevice().systemVersion(),
				data.getDevice().networkType().value()
		);
	}

	public static TypeAdapter<NgSosIncidentDeviceInfo> typeAdapter(final Gson gson) {
		return new $AutoValue_NgSosIncidentDeviceInfo.GsonTypeAdapter(gson);
	}

}
