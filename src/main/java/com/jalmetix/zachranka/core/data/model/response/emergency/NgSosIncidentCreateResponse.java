/*
 * Response returned when an incident is created, carrying the incident id and the PSAPs involved.
 * isResponseOk always reports true. typeAdapter hands Gson the AutoValue_ adapter, which requires
 * both fields to be present.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import java.util.List;

@AutoValue
public abstract class NgSosIncidentCreateResponse implements NetworkResponse {

	@SerializedName("id")
	public abstract String id();

	@SerializedName("involvedPsaps")
	public abstract List<NgSosIncidentPsap> involvedPsaps();

	@Override
	public boolean isResponseOk() { return true; }

	/**
	 * Passes straight to the subclass constructor, so a null id or a null list throws
	 * NullPointerException.
	 */
	public static NgSosIncidentCreateResponse create(
			final String id,
			final List<NgSosIncidentPsap> involvedPsaps
	) {
		return new AutoValue_NgSosIncidentCreateResponse(id, involvedPsaps);
	}

	public static TypeAdapter<NgSosIncidentCreateResponse> typeAdapter(final Gson gson) {
		return new AutoValue_NgSosIncidentCreateResponse.GsonTypeAdapter(gson);
	}

}
