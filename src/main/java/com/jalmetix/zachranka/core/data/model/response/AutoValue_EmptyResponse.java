/*
 * Gson adapter for EmptyResponse, which has no properties. Reading consumes an entire JSON object
 * and discards every member, and writing emits an empty object. A JSON null maps to null when
 * reading, and a null object is written as JSON null.
 */
package com.jalmetix.zachranka.core.data.model.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class AutoValue_EmptyResponse extends $AutoValue_EmptyResponse {

	AutoValue_EmptyResponse() {
	}
	static final class GsonTypeAdapter extends TypeAdapter<EmptyResponse> {

		private final Gson gson;

		GsonTypeAdapter(final Gson gson) {
			this.gson = gson;
		}

		@Override
		public EmptyResponse read(final JsonReader reader) throws IOException {
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}

			reader.beginObject();
			// Every member name falls to default, so any object, whatever keys it holds, yields a
			// fresh instance. Null-valued members are consumed before the switch is reached.
			while (reader.hasNext()) {
				final String _name = reader.nextName();

				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}

				switch (_name) {
					default:
						reader.skipValue();
						break;
				}
			}
			// endObject must follow the loop so that the reader is left just past this object for
			// whatever encloses it.
			reader.endObject();

			return new AutoValue_EmptyResponse();
		}

		@Override
		public void write(
				final JsonWriter writer,
				final EmptyResponse object
		) throws IOException {
			if (object == null) {
				writer.nullValue();
				return;
			}

			writer.beginObject();
			writer.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + EmptyResponse.class.getSimpleName() + ")";
		}
	}

}
