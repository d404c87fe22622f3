/*
 * Converts Date values to and from the text of a Simple XML node. Reading parses the node text
 * with TimeFormats and turns the result into a Date with TimeConversions. Writing goes the other
 * way, through the same text format.
 */
package com.jalmetix.zachranka.core.helpers.serialization.simplexml;

import java.util.Date;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import timeutil.TimeConversions;
import timeutil.TimeFormats;

/**
 * Simple XML converter for {@link Date} values.
 */
public class DateConverter implements Converter<Date> {

    @Override
    public Date read(InputNode input) throws Exception {
        return TimeConversions.toDate(TimeFormats.parseDateTime(input.getValue()));
    }

    @Override
    public void write(OutputNode output, Date value) throws Exception {
        output.setValue(TimeFormats.formatDateTime(TimeConversions.fromDate(value)));
    }
    
}
