/*
 * Stores a Boolean in an XML node as "1" or "0". Reading counts only the exact text "1" as true,
 * so "true" or " 1" read as false, and writing a null value gives "0".
 */
package com.jalmetix.zachranka.helpers.converter;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class BooleanConverter implements Converter<Boolean> {

    @Override
    public Boolean read(InputNode node) throws Exception {
        return node.getValue().equals("1") ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public void write(OutputNode output, Boolean value) {
        output.setValue(value == Boolean.TRUE ? "1" : "0");
    }
}
