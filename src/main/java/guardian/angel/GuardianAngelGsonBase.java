/*
 * Converts GuardianAngel2 values to and from JSON objects for Gson. The nested adapter writes the
 * nine fields under fixed names in a fixed order. It reads them back in any order, ignoring
 * unknown names and explicit nulls. Delegate adapters for Integer, DateTime, RescueRegion and the
 * generic list and map types are fetched from the Gson instance on first use and then cached in
 * volatile fields. The write path and the read path share these fields.
 */
package guardian.angel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import datetime.DateTime;
import app.model.RescueRegion;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The class only forwards its constructor and hosts the adapter, so GuardianAngelImpl inherits
 * both the stored fields and the adapter's access to them.
 */
abstract class GuardianAngelGsonBase extends GuardianAngelValue {
    GuardianAngelGsonBase(Integer id, int duration, List contacts, List locations, DateTime startDate, Integer outingId, RescueRegion region, DateTime lastUpdate, Map activationHistory) {
        super(id, duration, contacts, locations, startDate, outingId, region, lastUpdate, activationHistory);
    }

    /**
     * Raw TypeAdapter, so write accepts any Object and casts it, while read returns
     * GuardianAngel2.
     */
    static final class GuardianAngelGsonAdapter extends TypeAdapter {
        /**
         * Delegate adapters are resolved through this instance, so custom adapters registered on
         * it for DateTime, RescueRegion, ContactPerson or Location are used for those fields.
         */
        private final Gson gson;
        // Integer adapter, shared by id and outingId
        private volatile TypeAdapter idAdapter;
        /**
         * This field caches its own Integer adapter, separate from idAdapter, so the duration is
         * written and read the same way as id.
         */
        private volatile TypeAdapter durationAdapter;
        private volatile TypeAdapter contactsAdapter;
        private volatile TypeAdapter locationsAdapter;
        // DateTime adapter, shared by startDate and lastUpdate
        private volatile TypeAdapter startDateAdapter;
        private volatile TypeAdapter regionAdapter;
        /**
         * This field caches the adapter for Map<RescueRegion, DateTime>, built with
         * TypeToken.getParameterized so the keys and values use their own type adapters.
         */
        private volatile TypeAdapter activationHistoryAdapter;

        GuardianAngelGsonAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeFields(JsonWriter writer, GuardianAngel2 object) throws IOException {
            // A null value becomes a JSON null instead of an object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            if (object.getId() == null) {
                writer.nullValue();
            } else {
                // Lazy lookup: a thread reads the volatile field, and if it is empty it fetches
                // from gson and stores the result. Two threads racing here both fetch the adapter
                // for the same type, and the last store wins.
                TypeAdapter adapter = this.idAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.idAdapter = adapter;
                }
                adapter.write(writer, object.getId());
            }
            writer.name("duration");
            TypeAdapter durationTypeAdapter = this.durationAdapter;
            if (durationTypeAdapter == null) {
                durationTypeAdapter = this.gson.getAdapter(Integer.class);
                this.durationAdapter = durationTypeAdapter;
            }
            // The duration is a primitive and so never null, which is why it has no null branch;
            // it is boxed for the Integer adapter.
            durationTypeAdapter.write(writer, Integer.valueOf(object.getDuration()));
            writer.name("contacts");
            if (object.getContacts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.contactsAdapter;
                if (adapter == null) {
                    // A plain List.class would lose the element type, so the parameterized token
                    // makes each element go through the ContactPerson adapter.
                    adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                    this.contactsAdapter = adapter;
                }
                adapter.write(writer, object.getContacts());
            }
            writer.name("locations");
            if (object.getLocations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.locationsAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Location.class));
                    this.locationsAdapter = adapter;
                }
                adapter.write(writer, object.getLocations());
            }
            writer.name("startDate");
            if (object.getStartDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.startDateAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(DateTime.class);
                    this.startDateAdapter = adapter;
                }
                adapter.write(writer, object.getStartDate());
            }
            writer.name("outingId");
            if (object.getOutingId() == null) {
                writer.nullValue();
            } else {
                // outingId shares idAdapter with id, because both are Integer.
                TypeAdapter adapter = this.idAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Integer.class);
                    this.idAdapter = adapter;
                }
                adapter.write(writer, object.getOutingId());
            }
            writer.name("region");
            if (object.getRegion() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.regionAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(RescueRegion.class);
                    this.regionAdapter = adapter;
                }
                adapter.write(writer, object.getRegion());
            }
            writer.name("lastUpdate");
            if (object.getLastUpdate() == null) {
                writer.nullValue();
            } else {
                // lastUpdate shares startDateAdapter with startDate, because both are DateTime.
                TypeAdapter adapter = this.startDateAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(DateTime.class);
                    this.startDateAdapter = adapter;
                }
                adapter.write(writer, object.getLastUpdate());
            }
            writer.name("activationHistory");
            if (object.getActivationHistory() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.activationHistoryAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Map.class, RescueRegion.class, DateTime.class));
                    this.activationHistoryAdapter = adapter;
                }
                adapter.write(writer, object.getActivationHistory());
            }
            // The object is written in this order: id, duration, contacts, locations, startDate,
            // outingId, region, lastUpdate, activationHistory.
            writer.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "GuardianAngel" + ")";
        }

        @Override
        public void write(JsonWriter writer, Object object) throws IOException {
            // A non-null argument that is not a GuardianAngel2 throws ClassCastException. A null
            // passes the cast and reaches the null branch in writeFields.
            writeFields(writer, (GuardianAngel2) object);
        }

        @Override
        public GuardianAngel2 read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level reads as a null instance, which mirrors writeFields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These locals hold the defaults for keys that are absent: duration 0 and everything
            // else null.
            int duration = 0;
            Integer id = null;
            List contacts = null;
            List locations = null;
            DateTime startDate = null;
            Integer outingId = null;
            RescueRegion region = null;
            DateTime lastUpdate = null;
            Map activationHistory = null;
            // Names are matched one by one as they appear, so the order does not matter. If a name
            // appears twice, the later value overwrites the earlier one.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so the local keeps its default; for
                // example, "duration": null leaves the duration at 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                } else {
                    if ("id".equals(name)) {
                        TypeAdapter adapter = this.idAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.idAdapter = adapter;
                        }
                        id = (Integer) adapter.read(jsonReader);
                        continue;
                    } else if ("duration".equals(name)) {
                        TypeAdapter adapter = this.durationAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.durationAdapter = adapter;
                        }
                        // Unboxing here is only reached after the null token has been skipped.
                        duration = ((Integer) adapter.read(jsonReader)).intValue();
                        continue;
                    } else if ("contacts".equals(name)) {
                        TypeAdapter adapter = this.contactsAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                            this.contactsAdapter = adapter;
                        }
                        contacts = (List) adapter.read(jsonReader);
                        continue;
                    } else if ("locations".equals(name)) {
                        TypeAdapter adapter = this.locationsAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, Location.class));
                            this.locationsAdapter = adapter;
                        }
                        locations = (List) adapter.read(jsonReader);
                        continue;
                    } else if ("startDate".equals(name)) {
                        TypeAdapter adapter = this.startDateAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            this.startDateAdapter = adapter;
                        }
                        startDate = (DateTime) adapter.read(jsonReader);
                        continue;
                    } else if ("outingId".equals(name)) {
                        TypeAdapter adapter = this.idAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            this.idAdapter = adapter;
                        }
                        outingId = (Integer) adapter.read(jsonReader);
                        continue;
                    } else if ("region".equals(name)) {
                        TypeAdapter adapter = this.regionAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(RescueRegion.class);
                            this.regionAdapter = adapter;
                        }
                        region = (RescueRegion) adapter.read(jsonReader);
                        continue;
                    } else if ("lastUpdate".equals(name)) {
                        TypeAdapter adapter = this.startDateAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            this.startDateAdapter = adapter;
                        }
                        lastUpdate = (DateTime) adapter.read(jsonReader);
                        continue;
                    } else if ("activationHistory".equals(name)) {
                        TypeAdapter adapter = this.activationHistoryAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Map.class, RescueRegion.class, DateTime.class));
                            this.activationHistoryAdapter = adapter;
                        }
                        activationHistory = (Map) adapter.read(jsonReader);
                        continue;
                    } else {
                        // Unknown names have their whole value skipped, nested objects included,
                        // so extra fields in the input are tolerated.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // No defaults are applied here, unlike defaultInstance, so input missing contacts,
            // locations, region or activationHistory makes the constructor throw
            // NullPointerException. For example, {"id":5} throws at this line.
            return new GuardianAngelImpl(id, duration, contacts, locations, startDate, outingId, region, lastUpdate, activationHistory);
        }
    }
}
