/*
 * Reads and writes g_2 values as the text of a Simple XML node. It passes them straight to
 * TimeFormats with no Date step, so the text format is the same one DateConverter uses.
 */
package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import timeutil.TimeFormats;

import yb.g_2;

/**
 * Simple XML converter for local date-time values.
 */
public class LocalDateTimeConverter implements Converter<g_2> {

    @Override
    public g_2 read(InputNode input) throws Exception {
        return TimeFormats.parseDateTime(input.getValue());
    }

    @Override
    public void write(OutputNode output, g_2 value) throws Exception {
        output.setValue(TimeFormats.formatDateTime(value));
    }
    
}
