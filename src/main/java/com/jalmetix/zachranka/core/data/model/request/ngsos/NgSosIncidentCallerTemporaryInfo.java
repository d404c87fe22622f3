/*
 * Carries a caller's temporary message and its expiry time as an immutable value, which Gson
 * writes under the keys "message" and "validUntilUtc". init pulls both values from the user's
 * temporary info in the dataset. create builds one directly, and each with method returns an
 * instance that differs only in that one property.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import app.dataset.NgSosDataset;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import datetime.DateTime;

@AutoValue
public abstract class NgSosIncidentCallerTemporaryInfo {

	@SerializedName("message")
	public abstract String text();

	@SerializedName("validUntilUtc")
	public abstract DateTime validUntil();

	public abstract NgSosIncidentCallerTemporaryInfo withText(String value);

	public abstract NgSosIncidentCallerTemporaryInfo withValidUntil(DateTime value);

	public static NgSosIncidentCallerTemporaryInfo create(
			final String text,
			final DateTime validUntil
	) {
		return new AutoValue_NgSosIncidentCallerTemporaryInfo(text, validUntil);
	}

	/**
	 * Returns null when the dataset reports the temporary info as not valid, so callers must
	 * handle a missing object instead of an empty one.
	 */
	public static NgSosIncidentCallerTemporaryInfo init(final NgSosDataset data) {
		if (!data.getUser().temporaryInfo().isValid()) {
			return null;
		}

		return create(
				data.getUser().temporaryInfo().text(),
				data.getUser().temporaryInfo().validUntil()
		);
	}

	public static TypeAdapter<NgSosIncidentCallerTemporaryInfo> typeAdapter(final Gson gson) {
		return new $AutoValue_NgSosIncidentCallerTemporaryInfo.GsonTypeAdapter(gson);
	}

}
