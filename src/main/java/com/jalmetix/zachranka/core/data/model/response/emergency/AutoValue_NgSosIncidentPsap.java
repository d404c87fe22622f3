/*
 * Concrete PSAP class together with its Gson TypeAdapter. read maps "id", "displayName" and "type"
 * into locals and constructs the entry, and write emits the same three keys in that order. The
 * String and EmergencyServiceType adapters are fetched from Gson on first use and cached in
 * volatile fields. Because the superclass constructor rejects nulls, an entry that lacks a key or
 * holds a JSON null for one makes read throw NullPointerException. Inside a list read by the
 * create-response adapter, that exception fails the whole response.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import emergency.EmergencyServiceType;

import java.io.IOException;

final class AutoValue_NgSosIncidentPsap extends $AutoValue_NgSosIncidentPsap {

	AutoValue_NgSosIncidentPsap(
			final String id,
			final String displayName,
			final EmergencyServiceType type
	) {
		super(
				id,
				displayName,
				type
		);
	}
	static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentPsap> {

		private final Gson gson;
		/**
		 * One String adapter serves both id and displayName, so whichever of the two fields is
		 * handled first fills the cache for the other.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<EmergencyServiceType> emergencyServiceTypeAdapter;

		GsonTypeAdapter(final Gson gson) {
			this.gson = gson;
		}

		@Override
		public NgSosIncidentPsap read(final JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}

			reader.beginObject();
			String id = null;
			String displayName = null;
			EmergencyServiceType type = null;
			while (reader.hasNext()) {
				final String _name = reader.nextName();

				// Null-valued members are consumed and skipped, which leaves the local null for
				// the constructor to reject.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}

				// Unknown keys go to default and are skipped with skipValue, which also consumes
				// nested objects or arrays, so extra fields do not break parsing.
				switch (_name) {
					case "id": {
						TypeAdapter<String> _localStringAdapter = this.stringAdapter;
						if (_localStringAdapter == null) {
							this.stringAdapter = _localStringAdapter = this.gson.getAdapter(String.class);
						}
						id = _localStringAdapter.read(reader);
						break;
					}
					case "displayName": {
						TypeAdapter<String> _localStringAdapter = this.stringAdapter;
						if (_localStringAdapter == null) {
							this.stringAdapter = _localStringAdapter = this.gson.getAdapter(String.class);
						}
						displayName = _localStringAdapter.read(reader);
						break;
					}
					case "type": {
						TypeAdapter<EmergencyServiceType> _localEmergencyServiceTypeAdapter = this.emergencyServiceTypeAdapter;
						if (_localEmergencyServiceTypeAdapter == null) {
							// type is decoded by the adapter Gson holds for EmergencyServiceType.
							// If that adapter returns null, construction of the entry fails.
							this.emergencyServiceTypeAdapter = _localEmergencyServiceTypeAdapter = this.gson.getAdapter(EmergencyServiceType.class);
						}
						type = _localEmergencyServiceTypeAdapter.read(reader);
						break;
					}
					default:
						reader.skipValue();
						break;
				}
			}
			// After endObject, the reader sits just past this PSAP, ready for the next list
			// element.
			reader.endObject();

			return new AutoValue_NgSosIncidentPsap(
					id,
					displayName,
					type
			);
		}

		/**
		 * A null object becomes JSON null. Otherwise each field is written name first, then its
		 * value through the cached adapter, or as a JSON null if the accessor returns null.
		 */
		@Override
		public void write(
				final JsonWriter writer,
				final NgSosIncidentPsap object
		) throws IOException {
			if (object == null) {
				writer.nullValue();
				return;
			}

			writer.beginObject();
			writer.name("id");
			if (object.id() == null) {
				writer.nullValue();
			}
			else {
				TypeAdapter<String> _localStringAdapter = this.stringAdapter;
				if (_localStringAdapter == null) {
					this.stringAdapter = _localStringAdapter = this.gson.getAdapter(String.class);
				}
				_localStringAdapter.write(writer, object.id());
			}

			writer.name("displayName");
			if (object.displayName() == null) {
				writer.nullValue();
			}
			else {
				TypeAdapter<String> _localStringAdapter = this.stringAdapter;
				if (_localStringAdapter == null) {
					this.stringAdapter = _localStringAdapter = this.gson.getAdapter(String.class);
				}
				_localStringAdapter.write(writer, object.displayName());
			}

			writer.name("type");
			if (object.type() == null) {
				writer.nullValue();
			}
			else {
				TypeAdapter<EmergencyServiceType> _localEmergencyServiceTypeAdapter = this.emergencyServiceTypeAdapter;
				if (_localEmergencyServiceTypeAdapter == null) {
					this.emergencyServiceTypeAdapter = _localEmergencyServiceTypeAdapter = this.gson.getAdapter(EmergencyServiceType.class);
				}
				_localEmergencyServiceTypeAdapter.write(writer, object.type());
			}

			writer.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + NgSosIncidentPsap.class.getSimpleName() + ")";
		}
	}

}
