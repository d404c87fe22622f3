/*
 * Adds a nested Gson TypeAdapter that maps OutingRoutePointData to and from a JSON object with the
 * keys name, dateTime, latitude and longitude. Reading gathers the values into locals, then builds
 * an AutoValue_OutingRoutePointData. Writing reads the values back through the getters. Delegate
 * adapters for String, DateTime and Double are fetched from the Gson instance only when first
 * needed. They are then cached in fields that read and write share. The outer class itself only
 * passes its constructor arguments up.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import datetime.DateTime;

abstract class $$AutoValue_OutingRoutePointData extends $$$AutoValue_OutingRoutePointData {
    $$AutoValue_OutingRoutePointData(final String name, final DateTime dateTime,
        final Double latitude, final Double longitude) {
        super(name, dateTime, latitude, longitude);
    }

    static final class OutingRoutePointDataTypeAdapter extends TypeAdapter<OutingRoutePointData> {
        private final Gson gson;

        /**
         * Null means the adapter has not been fetched yet. Being volatile, a reference set by one
         * thread is seen by others. Two threads racing may each fetch it once, which only repeats
         * a lookup.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;

        /**
         * One Double adapter serves both latitude and longitude.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        OutingRoutePointDataTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public OutingRoutePointData read(final JsonReader reader) throws IOException {
            // A JSON null in place of the whole object reads as a null point, not an empty one.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();
            String name = null;
            DateTime dateTime = null;
            Double latitude = null;
            Double longitude = null;
            // Keys may arrive in any order. A key that never appears leaves its local at null, so
            // {} reads as a point with all four values null. If a key repeats, the last value
            // wins.
            while (reader.hasNext()) {
                final String _name = reader.nextName();
                // An explicit null value is consumed and then skipped, giving the same result as a
                // missing key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            _adapter = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        name = _adapter.read(reader);
                        continue;
                    }
                    case "dateTime": {
                        TypeAdapter<DateTime> _adapter = this.dateTimeAdapter;
                        if (_adapter == null) {
                            _adapter = this.dateTimeAdapter = gson.getAdapter(DateTime.class);
                        }
                        dateTime = _adapter.read(reader);
                        continue;
                    }
                    case "latitude": {
                        TypeAdapter<Double> _adapter = this.doubleAdapter;
                        if (_adapter == null) {
                            _adapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        latitude = _adapter.read(reader);
                        continue;
                    }
                    case "longitude": {
                        TypeAdapter<Double> _adapter = this.doubleAdapter;
                        if (_adapter == null) {
                            _adapter = this.doubleAdapter = gson.getAdapter(Double.class);
                        }
                        longitude = _adapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value, so extra JSON fields do not
                    // stop parsing.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // No validation happens here; whatever was read is passed to the constructor as it is.
            return new AutoValue_OutingRoutePointData(name, dateTime, latitude, longitude);
        }

        @Override
        public void write(final JsonWriter writer, final OutingRoutePointData object) throws IOException {
            // A null object is written as JSON null, which matches what read accepts.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // All four keys are written every time, in a fixed order. A null value is written as
            // JSON null, though the writer's serializeNulls setting decides whether such a pair
            // appears at all. For example, a point with name "A" and nothing else gives
            // {"name":"A"} with that setting off.
            writer.beginObject();
            writer.name("name");
            if (object.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> _adapter = this.stringAdapter;
                if (_adapter == null) {
                    _adapter = this.stringAdapter = gson.getAdapter(String.class);
                }
                _adapter.write(writer, object.getName());
            }
            writer.name("dateTime");
            if (object.getDateTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> _adapter = this.dateTimeAdapter;
                if (_adapter == null) {
                    _adapter = this.dateTimeAdapter = gson.getAdapter(DateTime.class);
                }
                _adapter.write(writer, object.getDateTime());
            }
            writer.name("latitude");
            if (object.getLatitude() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> _adapter = this.doubleAdapter;
                if (_adapter == null) {
                    _adapter = this.doubleAdapter = gson.getAdapter(Double.class);
                }
                _adapter.write(writer, object.getLatitude());
            }
            writer.name("longitude");
            if (object.getLongitude() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> _adapter = this.doubleAdapter;
                if (_adapter == null) {
                    _adapter = this.doubleAdapter = gson.getAdapter(Double.class);
                }
                _adapter.write(writer, object.getLongitude());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // Names the handled type, which helps when inspecting the adapters of a Gson instance.
            return new StringBuilder()
                .append("TypeAdapter(")
                .append("OutingRoutePointData")
                .append(")")
                .toString();
        }
    }
}
