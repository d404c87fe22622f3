/*
 * Immutable storage for the incident-create response, holding the id and the list of involved
 * PSAPs. The constructor throws NullPointerException if either is null, so every instance has
 * both. equals, hashCode and toString all use both fields.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NgSosIncidentCreateResponse extends NgSosIncidentCreateResponse {

	private final String id;
	/**
	 * The list is stored by the reference it was given, so a caller that later mutates it also
	 * changes this response and its hash code.
	 */
	private final List<NgSosIncidentPsap> involvedPsaps;

	$AutoValue_NgSosIncidentCreateResponse(
			final String id,
			final List<NgSosIncidentPsap> involvedPsaps
	) {
		if (id == null) {
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (involvedPsaps == null) {
			throw new NullPointerException("Null involvedPsaps");
		}
		this.involvedPsaps = involvedPsaps;
	}

	@SerializedName("id")
	@Override
	public String id() {
		return id;
	}

	@SerializedName("involvedPsaps")
	@Override
	public List<NgSosIncidentPsap> involvedPsaps() {
		return involvedPsaps;
	}

	@Override
	public String toString() {
		return "NgSosIncidentCreateResponse{"
				+ "id=" + id + ", "
				+ "involvedPsaps=" + involvedPsaps
				+ "}";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any NgSosIncidentCreateResponse and compares through its accessors, so equality
		// does not depend on the concrete subclass.
		if (o instanceof NgSosIncidentCreateResponse) {
			final NgSosIncidentCreateResponse that = (NgSosIncidentCreateResponse) o;
			return this.id.equals(that.id())
					&& this.involvedPsaps.equals(that.involvedPsaps());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Multiplying by 1000003 before each XOR makes field order matter. After the id step, h$
		// equals 1000003 ^ id.hashCode(), and int overflow on the next multiply wraps around
		// without error.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= id.hashCode();
		h$ *= 1000003;
		h$ ^= involvedPsaps.hashCode();
		return h$;
	}

}
