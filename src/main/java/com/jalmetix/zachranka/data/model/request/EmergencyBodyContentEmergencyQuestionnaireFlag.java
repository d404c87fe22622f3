/*
 * One questionnaire answer, written as an element with an id attribute and the text "1" or "0".
 */
package com.jalmetix.zachranka.data.model.request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root
public class EmergencyBodyContentEmergencyQuestionnaireFlag {

    @Attribute
    private String id;

    @Text
    private String value;

    public EmergencyBodyContentEmergencyQuestionnaireFlag(String id, Boolean value) {
        this.id = id;
        // A null value maps to "0", the same as FALSE.
        this.value = value==Boolean.TRUE ? "1" : "0";
    }
}
