/*
 * Converts PermissionStatus to and from JSON for Gson. writeStatus emits an object with the keys
 * permission, isGranted and isMandatory, and read consumes such an object key by key and builds an
 * AutoValue_PermissionStatus. The nested adapter looks up the LocationPermission and Boolean
 * adapters from its Gson on first use and caches them in volatile fields that both directions
 * share. The outer class only forwards its constructor arguments up the chain.
 */
package com.jalmetix.zachranka.core.data.model.ui.permissions;

import app.model.LocationPermission;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_PermissionStatus extends $$$AutoValue_PermissionStatus {

  $$AutoValue_PermissionStatus(
      LocationPermission permission,
      boolean isGranted,
      boolean isMandatory) {
    super(
        permission,
        isGranted,
        isMandatory);
  }

  static final class PermissionStatusTypeAdapter extends TypeAdapter {
    private final Gson gson;
    /**
     * Filled on first use. volatile makes a lookup done on one thread visible to others, and two
     * threads racing here just both call getAdapter.
     */
    private volatile TypeAdapter permissionAdapter;
    /**
     * One cached adapter serves both boolean fields.
     */
    private volatile TypeAdapter booleanAdapter;

    PermissionStatusTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void writeStatus(JsonWriter jsonWriter, PermissionStatus object) throws IOException {
      // A null status becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("permission");
      if (object.permission() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter adapter = permissionAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(LocationPermission.class);
          permissionAdapter = adapter;
        }
        adapter.write(jsonWriter, object.permission());
      }
      jsonWriter.name("isGranted");
      TypeAdapter booleanAdapter1 = booleanAdapter;
      if (booleanAdapter1 == null) {
        booleanAdapter1 = gson.getAdapter(Boolean.class);
        booleanAdapter = booleanAdapter1;
      }
      // isGranted() is autoboxed to Boolean here, so the output is a JSON true or false.
      booleanAdapter1.write(jsonWriter, object.isGranted());
      jsonWriter.name("isMandatory");
      TypeAdapter booleanAdapter2 = booleanAdapter;
      if (booleanAdapter2 == null) {
        booleanAdapter2 = gson.getAdapter(Boolean.class);
        booleanAdapter = booleanAdapter2;
      }
      booleanAdapter2.write(jsonWriter, object.isMandatory());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PermissionStatus read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LocationPermission permission = null;
      // Missing boolean keys leave these at false. A missing permission stays null and makes the
      // constructor throw NullPointerException.
      boolean isGranted = false;
      boolean isMandatory = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped for every key, so it behaves the same as
        // an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "permission": {
            TypeAdapter adapter = permissionAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(LocationPermission.class);
              permissionAdapter = adapter;
            }
            permission = (LocationPermission) adapter.read(jsonReader);
            continue;
          }
          case "isGranted": {
            TypeAdapter adapter = booleanAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Boolean.class);
              booleanAdapter = adapter;
            }
            // The raw adapter returns Object, and the cast unboxes it to boolean.
            isGranted = (boolean) adapter.read(jsonReader);
            continue;
          }
          case "isMandatory": {
            TypeAdapter adapter = booleanAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Boolean.class);
              booleanAdapter = adapter;
            }
            isMandatory = (boolean) adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested objects and arrays
            // included, so extra JSON fields do not break parsing.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PermissionStatus(
          permission,
          isGranted,
          isMandatory);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("PermissionStatus")
          .append(")")
          .toString();
    }

    /**
     * Raw-typed entry point that casts and delegates, so a value that is not a PermissionStatus
     * throws ClassCastException.
     */
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
      writeStatus(out, (PermissionStatus) value);
    }
  }
}
