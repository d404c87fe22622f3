/*
 * Gson serializer and deserializer for the DateTime type, reading and writing the TimeFormats
 * date-time string.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import timeutil.TimeFormats;

import datetime.DateTime;

/**
 * Serializes LocalDateTime objects to JSON
 */
public class LocalDateTimeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

  @Override
  public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
          throws JsonParseException {
    // The parsed value is returned whole, whereas DateConverter unwraps its v field.
    return TimeFormats.parseDateTime(json.getAsString());
  }

  public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    // formatDateTime takes a yb.g_2, so a value that already is one is passed as is, and any other
    // DateTime is rebuilt from its toLocalDateTime result.
    String formattedDate = TimeFormats.formatDateTime(src instanceof yb.g_2 ? (yb.g_2) src : new yb.g_2(src.toLocalDateTime()));
    return new JsonPrimitive(formattedDate);
  }
}
