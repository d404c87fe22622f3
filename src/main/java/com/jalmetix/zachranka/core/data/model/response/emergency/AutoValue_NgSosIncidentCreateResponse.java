/*
 * Concrete create-response class together with its Gson TypeAdapter. read walks a JSON object,
 * picks out "id" and "involvedPsaps", skips other keys and null values, and then builds the
 * instance. The constructor throws NullPointerException if either field was absent or null. write
 * emits both keys in a fixed order. Sub-adapters are looked up from the Gson instance on first use
 * and cached in volatile fields that read and write share.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

final class AutoValue_NgSosIncidentCreateResponse extends $AutoValue_NgSosIncidentCreateResponse {

	AutoValue_NgSosIncidentCreateResponse(
			final String id,
			final List<NgSosIncidentPsap> involvedPsaps
	) {
		super(
				id,
				involvedPsaps
		);
	}
	static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCreateResponse> {

		private final Gson gson;
		/**
		 * Lazily filled caches. Two threads racing may both look the adapter up, but whichever
		 * result is stored gets used, and volatile makes the stored reference visible to other
		 * threads.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<List<NgSosIncidentPsap>> involvedPsapsAdapter;

		GsonTypeAdapter(final Gson gson) {
			this.gson = gson;
		}

		@Override
		@SuppressWarnings("unchecked")
		public NgSosIncidentCreateResponse read(final JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}

			reader.beginObject();
			String id = null;
			List<NgSosIncidentPsap> involvedPsaps = null;
			while (reader.hasNext()) {
				final String _name = reader.nextName();

				// A JSON null is consumed here and the field is left null, so {"id":null} behaves
				// like a missing id and fails at construction.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}

				// The order of keys in the payload does not matter, and if a key repeats, the last
				// value read wins.
				switch (_name) {
					case "id": {
						TypeAdapter<String> _localStringAdapter = this.stringAdapter;
						if (_localStringAdapter == null) {
							this.stringAdapter = _localStringAdapter = this.gson.getAdapter(String.class);
						}
						id = _localStringAdapter.read(reader);
						break;
					}
					case "involvedPsaps": {
						TypeAdapter<List<NgSosIncidentPsap>> _localInvolvedPsapsAdapter = this.involvedPsapsAdapter;
						if (_localInvolvedPsapsAdapter == null) {
							// The list adapter needs a parameterized TypeToken so that Gson
							// decodes each element as NgSosIncidentPsap. The cast is unchecked,
							// which is why the warning is suppressed.
							this.involvedPsapsAdapter = _localInvolvedPsapsAdapter = (TypeAdapter<List<NgSosIncidentPsap>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, NgSosIncidentPsap.class));
						}
						involvedPsaps = _localInvolvedPsapsAdapter.read(reader);
						break;
					}
					default:
						reader.skipValue();
						break;
				}
			}
			reader.endObject();

			// The superclass constructor throws NullPointerException here if the payload lacked
			// either field.
			return new AutoValue_NgSosIncidentCreateResponse(
					id,
					involvedPsaps
			);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(
				final JsonWriter writer,
				final NgSosIncidentCreateResponse object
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

			// Keys are always written as id and then involvedPsaps, whatever order they were read
			// in.
			writer.name("involvedPsaps");
			if (object.involvedPsaps() == null) {
				writer.nullValue();
			}
			else {
				TypeAdapter<List<NgSosIncidentPsap>> _localInvolvedPsapsAdapter = this.involvedPsapsAdapter;
				if (_localInvolvedPsapsAdapter == null) {
					this.involvedPsapsAdapter = _localInvolvedPsapsAdapter = (TypeAdapter<List<NgSosIncidentPsap>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, NgSosIncidentPsap.class));
				}
				_localInvolvedPsapsAdapter.write(writer, object.involvedPsaps());
			}

			writer.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + NgSosIncidentCreateResponse.class.getSimpleName() + ")";
		}
	}

}
