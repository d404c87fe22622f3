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

import org.threeten.bp.LocalDateTime;

/**
 * Serializes LocalDateTime objects to JSON
 */
public class LocalDateTimeConverter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

  /**
   * Uses the same TimeFormats string as DateConverter, so LocalDateTime and Date fields share one
   * wire format.
   */
  @Override
  public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
          throws JsonParseException {
    LocalDateTime parsedDateTime = TimeFormats.parseDateTime(json.getAsString()).v;
    return parsedDateTime;
  }

  /**
   * Output is accepted by deserialize above.
   */
  public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
    String formattedDate = TimeFormats.formatDateTime(new yb.g_2(src));
    return new JsonPrimitive(formattedDate);
  }
}
