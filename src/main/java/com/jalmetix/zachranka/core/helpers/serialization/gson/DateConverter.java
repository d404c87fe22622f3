/*
 * Gson serializer and deserializer for java.util.Date that writes and reads the TimeFormats
 * date-time string, converting through TimeConversions in both directions so the same format is
 * used for reading and writing.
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
import java.util.Date;

import org.threeten.bp.LocalDateTime;

import timeutil.TimeConversions;
import timeutil.TimeFormats;

/**
 * Serializes Date objects to JSON.
 */
public class DateConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

  @Override
  public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // The parse result is unwrapped through its v field to a LocalDateTime, then rewrapped in
    // yb.g_2 for TimeConversions.toDate; JSON that is not a primitive makes getAsString throw.
    LocalDateTime parsedDate = TimeFormats.parseDateTime(json.getAsString()).v;
    return TimeConversions.toDate(new yb.g_2(parsedDate));
  }

  public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
    String formattedDate = TimeFormats.formatDateTime(TimeConversions.fromDate(src));
    return new JsonPrimitive(formattedDate);
  }
}
