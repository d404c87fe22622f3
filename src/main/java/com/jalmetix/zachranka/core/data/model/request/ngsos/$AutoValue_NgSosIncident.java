/*
 * Adds Gson JSON conversion for the incident request on top of its value class. The constructor
 * forwards its nine values unchanged to the superclass. The nested adapter turns an NgSosIncident
 * into a JSON object with fixed keys and back. It hands each nested object and list to an adapter
 * it asks Gson for on first use and then keeps. Writing a non-null incident emits all nine keys,
 * with explicit nulls for missing values. Reading accepts keys in any order, ignores unknown ones,
 * treats JSON nulls as absent, then builds an AutoValue_NgSosIncident from whatever it collected.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import emergency.EmergencyServiceType;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_NgSosIncident extends $$AutoValue_NgSosIncident {

  /**
   * Arguments are positional and several share a type. Swapping the two List<String> parameters,
   * for example, would still compile but put verification tokens into requiredPsaps.
   */
  $AutoValue_NgSosIncident(
      final String identifier,
      final NgSosIncidentAppInfo appInfo,
      final NgSosIncidentDeviceInfo deviceInfo,
      final NgSosIncidentCaller caller,
      final NgSosIncidentClassification classification,
      final NgSosIncidentPosition position,
      final List<String> phoneNumberVerificationTokens,
      final List<EmergencyServiceType> emergencyServices,
      final List<String> requiredPsaps) {
    super(
        identifier,
        appInfo,
        deviceInfo,
        caller,
        classification,
        position,
        phoneNumberVerificationTokens,
        emergencyServices,
        requiredPsaps);
  }

  /**
   * Keeps the Gson instance passed in plus one cached delegate adapter per distinct property type.
   * The String-list cache serves both phoneNumberVerificationTokens and requiredPsaps.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncident> {

    private final Gson gson;
    /**
     * Adapter caches start null and are filled lazily. volatile makes a filled value visible to
     * other threads, and a race only means getAdapter runs more than once.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter;
    private volatile TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter;
    private volatile TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter;
    private volatile TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter;
    private volatile TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter;
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<List<EmergencyServiceType>> list__ngSosEmergencyService_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes keys in a fixed order, from requestedIncidentId through requiredPsaps. Each nested
     * value is handed to the delegate adapter for its type, which writes it at the current
     * position.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final NgSosIncident object)
        throws IOException {
      // A null incident becomes a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The identifier goes out under requestedIncidentId, and read must match this exact key for
      // a round trip to work.
      jsonWriter.name("requestedIncidentId");
      // A null property is written as an explicit null rather than left out, so the output carries
      // every key. read later drops such nulls.
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means the null check and the write use one
        // value, and the field is read once per call.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identifier());
      }
      jsonWriter.name("appInfo");
      if (object.appInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter = this.ngSosIncidentAppInfo_adapter;
        if (ngSosIncidentAppInfo_adapter == null) {
          this.ngSosIncidentAppInfo_adapter = ngSosIncidentAppInfo_adapter = gson.getAdapter(NgSosIncidentAppInfo.class);
        }
        ngSosIncidentAppInfo_adapter.write(jsonWriter, object.appInfo());
      }
      jsonWriter.name("deviceInfo");
      if (object.deviceInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter = this.ngSosIncidentDeviceInfo_adapter;
        if (ngSosIncidentDeviceInfo_adapter == null) {
          this.ngSosIncidentDeviceInfo_adapter = ngSosIncidentDeviceInfo_adapter = gson.getAdapter(NgSosIncidentDeviceInfo.class);
        }
        ngSosIncidentDeviceInfo_adapter.write(jsonWriter, object.deviceInfo());
      }
      jsonWriter.name("caller");
      if (object.caller() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter = this.ngSosIncidentCaller_adapter;
        if (ngSosIncidentCaller_adapter == null) {
          this.ngSosIncidentCaller_adapter = ngSosIncidentCaller_adapter = gson.getAdapter(NgSosIncidentCaller.class);
        }
        ngSosIncidentCaller_adapter.write(jsonWriter, object.caller());
      }
      jsonWriter.name("classification");
      if (object.classification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter = this.ngSosIncidentClassification_adapter;
        if (ngSosIncidentClassification_adapter == null) {
          this.ngSosIncidentClassification_adapter = ngSosIncidentClassification_adapter = gson.getAdapter(NgSosIncidentClassification.class);
        }
        ngSosIncidentClassification_adapter.write(jsonWriter, object.classification());
      }
      jsonWriter.name("position");
      if (object.position() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter = this.ngSosIncidentPosition_adapter;
        if (ngSosIncidentPosition_adapter == null) {
          this.ngSosIncidentPosition_adapter = ngSosIncidentPosition_adapter = gson.getAdapter(NgSosIncidentPosition.class);
        }
        ngSosIncidentPosition_adapter.write(jsonWriter, object.position());
      }
      jsonWriter.name("phoneNumberVerificationTokens");
      if (object.phoneNumberVerificationTokens() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // TypeToken.getParameterized builds the List<String> type, so Gson picks a collection
          // adapter with String elements. The cast through TypeAdapter<?> is needed because
          // getAdapter's result is not typed as List<String>. The cast is unchecked, hence the
          // suppression.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.phoneNumberVerificationTokens());
      }
      // emergencyServices is written under preferredEmergencyServices, and its elements go through
      // whatever adapter Gson has for EmergencyServiceType.
      jsonWriter.name("preferredEmergencyServices");
      if (object.emergencyServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<EmergencyServiceType>> list__ngSosEmergencyService_adapter = this.list__ngSosEmergencyService_adapter;
        if (list__ngSosEmergencyService_adapter == null) {
          this.list__ngSosEmergencyService_adapter = list__ngSosEmergencyService_adapter = (TypeAdapter<List<EmergencyServiceType>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, EmergencyServiceType.class));
        }
        list__ngSosEmergencyService_adapter.write(jsonWriter, object.emergencyServices());
      }
      jsonWriter.name("requiredPsaps");
      if (object.requiredPsaps() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the same cached List<String> adapter as phoneNumberVerificationTokens, so
        // whichever of the two is handled first fills the cache.
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.requiredPsaps());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NgSosIncident read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null incident. The null token is consumed so the reader
      // stays positioned after this value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject fails on any token other than an object start, such as an array, so malformed
      // input raises an exception before any field is read.
      jsonReader.beginObject();
      // Every property starts null, so any key missing from the JSON leaves its value null when
      // the constructor is called.
      String identifier = null;
      NgSosIncidentAppInfo appInfo = null;
      NgSosIncidentDeviceInfo deviceInfo = null;
      NgSosIncidentCaller caller = null;
      NgSosIncidentClassification classification = null;
      NgSosIncidentPosition position = null;
      List<String> phoneNumberVerificationTokens = null;
      List<EmergencyServiceType> emergencyServices = null;
      List<String> requiredPsaps = null;
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so a member caller set to null gives the same
        // result as leaving caller out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is on the exact, case-sensitive key, so requestedincidentid would fall to
        // default and be skipped.
        switch (_name) {
          case "requestedIncidentId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // continue jumps straight to the next member, so after a match control never reaches
            // the default branch.
            identifier = string_adapter.read(jsonReader);
            continue;
          }
          case "appInfo": {
            TypeAdapter<NgSosIncidentAppInfo> ngSosIncidentAppInfo_adapter = this.ngSosIncidentAppInfo_adapter;
            if (ngSosIncidentAppInfo_adapter == null) {
              this.ngSosIncidentAppInfo_adapter = ngSosIncidentAppInfo_adapter = gson.getAdapter(NgSosIncidentAppInfo.class);
            }
            appInfo = ngSosIncidentAppInfo_adapter.read(jsonReader);
            continue;
          }
          case "deviceInfo": {
            TypeAdapter<NgSosIncidentDeviceInfo> ngSosIncidentDeviceInfo_adapter = this.ngSosIncidentDeviceInfo_adapter;
            if (ngSosIncidentDeviceInfo_adapter == null) {
              this.ngSosIncidentDeviceInfo_adapter = ngSosIncidentDeviceInfo_adapter = gson.getAdapter(NgSosIncidentDeviceInfo.class);
            }
            deviceInfo = ngSosIncidentDeviceInfo_adapter.read(jsonReader);
            continue;
          }
          case "caller": {
            TypeAdapter<NgSosIncidentCaller> ngSosIncidentCaller_adapter = this.ngSosIncidentCaller_adapter;
            if (ngSosIncidentCaller_adapter == null) {
              this.ngSosIncidentCaller_adapter = ngSosIncidentCaller_adapter = gson.getAdapter(NgSosIncidentCaller.class);
            }
            caller = ngSosIncidentCaller_adapter.read(jsonReader);
            continue;
          }
          case "classification": {
            TypeAdapter<NgSosIncidentClassification> ngSosIncidentClassification_adapter = this.ngSosIncidentClassification_adapter;
            if (ngSosIncidentClassification_adapter == null) {
              this.ngSosIncidentClassification_adapter = ngSosIncidentClassification_adapter = gson.getAdapter(NgSosIncidentClassification.class);
            }
            classification = ngSosIncidentClassification_adapter.read(jsonReader);
            continue;
          }
          case "position": {
            TypeAdapter<NgSosIncidentPosition> ngSosIncidentPosition_adapter = this.ngSosIncidentPosition_adapter;
            if (ngSosIncidentPosition_adapter == null) {
              this.ngSosIncidentPosition_adapter = ngSosIncidentPosition_adapter = gson.getAdapter(NgSosIncidentPosition.class);
            }
            position = ngSosIncidentPosition_adapter.read(jsonReader);
            continue;
          }
          case "phoneNumberVerificationTokens": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            phoneNumberVerificationTokens = list__string_adapter.read(jsonReader);
            continue;
          }
          case "preferredEmergencyServices": {
            TypeAdapter<List<EmergencyServiceType>> list__ngSosEmergencyService_adapter = this.list__ngSosEmergencyService_adapter;
            if (list__ngSosEmergencyService_adapter == null) {
              this.list__ngSosEmergencyService_adapter = list__ngSosEmergencyService_adapter = (TypeAdapter<List<EmergencyServiceType>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, EmergencyServiceType.class));
            }
            emergencyServices = list__ngSosEmergencyService_adapter.read(jsonReader);
            continue;
          }
          case "requiredPsaps": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) (TypeAdapter<?>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            requiredPsaps = list__string_adapter.read(jsonReader);
            continue;
          }
          // An unknown key has its whole value skipped, including nested objects and arrays, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace once hasNext reports no more members. This leaves the
      // reader after this object for any enclosing parser.
      jsonReader.endObject();
      // Argument order must follow the constructor's. Any property whose key was absent or null is
      // passed as null here.
      return new AutoValue_NgSosIncident(identifier, appInfo, deviceInfo, caller, classification, position, phoneNumberVerificationTokens, emergencyServices, requiredPsaps);
    }

    @Override
    public String toString() {
      // Only describes the adapter, as TypeAdapter(NgSosIncident), and carries no incident data.
      return new StringBuilder("TypeAdapter(").append("NgSosIncident").append(")").toString();
    }
  }
}
