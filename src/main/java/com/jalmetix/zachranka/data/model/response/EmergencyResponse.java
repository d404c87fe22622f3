/*
 * Reads the SOAP Envelope of an updateLocation answer, and reports success only when a Body
 * holding an ok response was parsed.
 */
package com.jalmetix.zachranka.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP answer to updateLocation; the alarm was taken when its body holds the ok response.
 */
@Root(name = "Envelope", strict = false)
public class EmergencyResponse extends NetworkResponse {
    /**
     * Optional under a non-strict root, so a missing Body leaves null here and unknown elements
     * are skipped instead of failing the parse.
     */
    @Element(name = "Body", required = false)
    public EmergencyBody body;

    @Override
    public boolean isResponseOk() {
        return body != null && body.okResponse != null;
    }
}
