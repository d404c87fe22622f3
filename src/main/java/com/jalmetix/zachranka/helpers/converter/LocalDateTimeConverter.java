/*
 * Reads and writes a g value as the text of an XML node, parsing with g.a and formatting with
 * value.a, both given the same b_2.g argument, so text written here reads back.
 */
package com.jalmetix.zachranka.helpers.converter;

import org.b.a.b.b_2;
import org.b.a.g;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class LocalDateTimeConverter implements Converter<g> {
    @Override
    public g read(InputNode node) throws Exception {
        return g.a(node.getValue(), b_2.g);
    }

    @Override
    public void write(OutputNode output, g value) {
        output.setValue(value.a(b_2.g));
    }
}
