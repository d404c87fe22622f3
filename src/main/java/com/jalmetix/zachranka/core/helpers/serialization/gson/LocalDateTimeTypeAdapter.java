/*
 * Gson adapter that reads and writes LocalDateTime as a string in a pattern given by the caller,
 * using TimeFormats.posixLocale so the text does not follow the device locale. JSON null maps to
 * Java null in both directions.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import timeutil.TimeConversions;
import timeutil.TimeFormats;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {

    private final DateTimeFormatter formatter;
    /**
     * When true, input holds only a date and is read as the start of that day.
     */
    private final boolean isDateOnly;

    public LocalDateTimeTypeAdapter(String pattern) {
        this(pattern, false);
    }

    public LocalDateTimeTypeAdapter(String pattern, boolean isDateOnly) {
        // An invalid pattern throws IllegalArgumentException here at construction rather than at
        // first use.
        this.formatter = DateTimeFormatter.ofPattern(pattern, TimeFormats.posixLocale);
        this.isDateOnly = isDateOnly;
    }

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Writing ignores isDateOnly; the pattern alone decides what is kept, so a date-only
        // pattern such as yyyy-MM-dd drops the time.
        String output = formatter.format(value);
        out.value(output);
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String stringDateTime = in.nextString();

        // A date-only string cannot be parsed as LocalDateTime, so it is parsed as LocalDate and
        // extended to the start of day; text that does not match the pattern throws
        // DateTimeParseException in either branch.
        if (this.isDateOnly) {
            final LocalDate date = LocalDate.parse(stringDateTime, this.formatter);
            return TimeConversions.withTimeAtStartOfDay(new yb.g_2(date.atStartOfDay())).v;
        } else {
            return LocalDateTime.parse(stringDateTime, this.formatter);
        }
    }
}
