/*
 * Converts NotificationInfo to and from JSON with Gson. write emits all nine keys, sending
 * identification through the Integer adapter and wasDisplayed through the Boolean adapter, and
 * writes null for any of the seven references that is unset. read walks the object's keys in any
 * order, drops null values and unknown keys, and constructs an AutoValue_NotificationInfo. The
 * five per-type adapters, including the one for g_2, are obtained lazily from the Gson instance
 * and cached in volatile fields. A missing primitive key falls back to 0 or false.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v3;

import bm.g_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson support of NotificationInfo: the adapter reads and writes every property under its JSON key.
abstract class $AutoValue_NotificationInfo extends $$AutoValue_NotificationInfo {

  /**
   * Only forwards to the value-class constructor; read builds instances through
   * AutoValue_NotificationInfo.
   */
  $AutoValue_NotificationInfo(int identification, String action, g_2 fireDate, String message, String sound, String title, String url, Long repeatInterval, boolean wasDisplayed) {
    super(identification, action, fireDate, message, sound, title, url, repeatInterval, wasDisplayed);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NotificationInfo> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Resolved through gson.getAdapter(g_2.class), so the adapter the Gson instance holds for g_2
     * decides how fireDate appears in JSON.
     */
    private volatile TypeAdapter<g_2> g2Adapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> a = integerAdapter;
      if (a == null) {
        integerAdapter = a = gson.getAdapter(Integer.class);
      }
      return a;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> a = stringAdapter;
      if (a == null) {
        stringAdapter = a = gson.getAdapter(String.class);
      }
      return a;
    }

    /**
     * Uses the same read-once lazy pattern as the other lookups. A race can only repeat the
     * lookup, and the field only ever holds a Gson-returned adapter.
     */
    private TypeAdapter<g_2> g2Adapter() {
      TypeAdapter<g_2> a = g2Adapter;
      if (a == null) {
        g2Adapter = a = gson.getAdapter(g_2.class);
      }
      return a;
    }

    private TypeAdapter<Long> longAdapter() {
      TypeAdapter<Long> a = longAdapter;
      if (a == null) {
        longAdapter = a = gson.getAdapter(Long.class);
      }
      return a;
    }

    private TypeAdapter<Boolean> booleanAdapter() {
      TypeAdapter<Boolean> a = booleanAdapter;
      if (a == null) {
        booleanAdapter = a = gson.getAdapter(Boolean.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("identification");
      // No null check is needed because identification is a primitive. It is boxed automatically
      // on its way to the Integer adapter.
      integerAdapter().write(jsonWriter, object.identification());
      jsonWriter.name("action");
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.action());
      }
      jsonWriter.name("fireDate");
      if (object.fireDate() == null) {
        jsonWriter.nullValue();
      } else {
        g2Adapter().write(jsonWriter, object.fireDate());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.message());
      }
      jsonWriter.name("sound");
      if (object.sound() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.sound());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.title());
      }
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        stringAdapter().write(jsonWriter, object.url());
      }
      jsonWriter.name("repeatInterval");
      if (object.repeatInterval() == null) {
        jsonWriter.nullValue();
      } else {
        longAdapter().write(jsonWriter, object.repeatInterval());
      }
      jsonWriter.name("wasDisplayed");
      // wasDisplayed is also a primitive, so it is always written as true or false and never as
      // null.
      booleanAdapter().write(jsonWriter, object.wasDisplayed());
      jsonWriter.endObject();
    }

    @Override
    public NotificationInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the primitive defaults: with no "identification" key the result has
      // identification 0, and with no "wasDisplayed" key the flag is false.
      int identification = 0;
      String action = null;
      g_2 fireDate = null;
      String message = null;
      String sound = null;
      String title = null;
      String url = null;
      Long repeatInterval = null;
      boolean wasDisplayed = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key, identification included, is skipped here. It therefore never
        // reaches an unboxing assignment below, and the primitive keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "identification":
            // The Integer result is unboxed into the int, which the null skip above keeps from
            // failing. For example, "identification":42 sets 42.
            identification = integerAdapter().read(jsonReader);
            break;
          case "action":
            action = stringAdapter().read(jsonReader);
            break;
          case "fireDate":
            fireDate = g2Adapter().read(jsonReader);
            break;
          case "message":
            message = stringAdapter().read(jsonReader);
            break;
          case "sound":
            sound = stringAdapter().read(jsonReader);
            break;
          case "title":
            title = stringAdapter().read(jsonReader);
            break;
          case "url":
            url = stringAdapter().read(jsonReader);
            break;
          case "repeatInterval":
            // repeatInterval stays boxed, so an absent key gives null rather than 0 as
            // identification gets.
            repeatInterval = longAdapter().read(jsonReader);
            break;
          case "wasDisplayed":
            // The Boolean result is unboxed into the primitive flag, and a null never arrives here
            // because of the skip above.
            wasDisplayed = booleanAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Locals left at their defaults go straight into the constructor. For example, {"title":"T"}
      // gives identification 0, title "T", wasDisplayed false and every other field null.
      return new AutoValue_NotificationInfo(identification, action, fireDate, message, sound, title, url, repeatInterval, wasDisplayed);
    }

    @Override
    public String toString() {
      return "TypeAdapter(NotificationInfo)";
    }
  }
}
