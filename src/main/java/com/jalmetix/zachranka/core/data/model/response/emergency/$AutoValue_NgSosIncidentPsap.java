/*
 * Immutable storage for one PSAP entry of the create response: id, display name and
 * EmergencyServiceType. The constructor throws NullPointerException naming the first null field in
 * that order, so a PSAP missing any of the three cannot be built. equals compares all three
 * through the accessors of any NgSosIncidentPsap, and hashCode mixes them in the same order.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.annotations.SerializedName;

import emergency.EmergencyServiceType;

abstract class $AutoValue_NgSosIncidentPsap extends NgSosIncidentPsap {

	private final String id;
	private final String displayName;
	private final EmergencyServiceType type;

	$AutoValue_NgSosIncidentPsap(
			final String id,
			final String displayName,
			final EmergencyServiceType type
	) {
		if (id == null) {
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (displayName == null) {
			throw new NullPointerException("Null displayName");
		}
		this.displayName = displayName;
		if (type == null) {
			throw new NullPointerException("Null type");
		}
		this.type = type;
	}

	@SerializedName("id")
	@Override
	public String id() {
		return id;
	}

	@SerializedName("displayName")
	@Override
	public String displayName() {
		return displayName;
	}

	@SerializedName("type")
	@Override
	public EmergencyServiceType type() {
		return type;
	}

	@Override
	public String toString() {
		// Produces, for example, NgSosIncidentPsap{id=7, displayName=Central, type=X}, where type
		// is rendered by its own toString.
		return "NgSosIncidentPsap{"
				+ "id=" + id + ", "
				+ "displayName=" + displayName + ", "
				+ "type=" + type
				+ "}";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof NgSosIncidentPsap) {
			final NgSosIncidentPsap that = (NgSosIncidentPsap) o;
			return this.id.equals(that.id())
					&& this.displayName.equals(that.displayName())
					&& this.type.equals(that.type());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same scheme as the create response: each step multiplies by 1000003 and then
		// XORs in the next field's hash, taking id, then displayName, then type.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= id.hashCode();
		h$ *= 1000003;
		h$ ^= displayName.hashCode();
		h$ *= 1000003;
		h$ ^= type.hashCode();
		return h$;
	}

}
