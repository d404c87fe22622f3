/*
 * Converts a BigDecimal to and from the text of an XML node for the Simple XML framework. write
 * uses toPlainString, so a value such as 1E+3 is written as 1000, never in exponent form, and read
 * parses that text back.
 */
package com.jalmetix.zachranka.helpers.converter;

import java.math.BigDecimal;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class BigDecimalConverter implements Converter<BigDecimal> {

    @Override
    public BigDecimal read(InputNode node) throws Exception {
        String sourceString = node.getValue();
        return new BigDecimal(sourceString);
    }

    @Override
    public void write(OutputNode output, BigDecimal value) {
        output.setValue(value.toPlainString());
    }
}
