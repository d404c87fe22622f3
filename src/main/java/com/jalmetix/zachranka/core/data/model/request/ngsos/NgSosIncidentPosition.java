/*
 * Snapshot of the incident's latest location: latitude, longitude, capture time, accuracy and
 * altitude, sent through Gson as BigDecimal and DateTime values. init reads the dataset's
 * latestLocation once and rounds each number through DecimalFormats.round. When no location
 * exists, init still produces a complete object rather than returning null.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import format.DecimalFormats;

import com.google.gson.annotations.SerializedName;

import app.dataset.NgSosDataset;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.common.Location;

import timeutil.TimeConversions;

import datetime.DateTime;

import java.math.BigDecimal;

@AutoValue
public abstract class NgSosIncidentPosition {

	@SerializedName("latitude")
	public abstract java.math.BigDecimal latitude();

	@SerializedName("longitude")
	public abstract java.math.BigDecimal longitude();

	@SerializedName("captureAtUtc")
	public abstract DateTime date();

	@SerializedName("accuracy")
	public abstract java.math.BigDecimal accuracy();

	@SerializedName("altitude")
	public abstract java.math.BigDecimal altitude();

	public abstract NgSosIncidentPosition withLatitude(java.math.BigDecimal value);

	public abstract NgSosIncidentPosition withLongitude(java.math.BigDecimal value);

	public abstract NgSosIncidentPosition withDate(DateTime value);

	public abstract NgSosIncidentPosition withAccuracy(java.math.BigDecimal value);

	public abstract NgSosIncidentPosition withAltitude(java.math.BigDecimal value);

	public static NgSosIncidentPosition create(
			final java.math.BigDecimal latitude,
			final java.math.BigDecimal longitude,
			final DateTime date,
			final java.math.BigDecimal accuracy,
			final java.math.BigDecimal altitude
	) {
		return new AutoValue_NgSosIncidentPosition(latitude, longitude, date, accuracy, altitude);
	}

	public static NgSosIncidentPosition init(final NgSosDataset data) {
		// Read once into a local, so all five fields come from the same Location object.
		final Location location = data.getIncident().latestLocation();

		// With no location, each numeric field becomes the rounded value of 0.0 and date falls
		// back to TimeConversions.now(), so receivers get coordinates 0,0 instead of a missing
		// field. Latitude and longitude are rounded with the arguments 5 and false, accuracy and
		// altitude with 2 and true.
		return create(
				DecimalFormats.round(location != null ? location.latitude().doubleValue() : 0.0d, 5, false),
				DecimalFormats.round(location != null ? location.longitude().doubleValue() : 0.0d, 5, false),
				location != null ? location.date() : TimeConversions.now(),
				DecimalFormats.round(location != null ? location.accuracy().doubleValue() : 0.0d, 2, true),
				DecimalFormats.round(location != null ? location.altitude().doubleValue() : 0.0d, 2, true)
		);
	}

	public static TypeAdapter<NgSosIncidentPosition> typeAdapter(final Gson gson) {
		return new $AutoValue_NgSosIncidentPosition.GsonTypeAdapter(gson);
	}

}
