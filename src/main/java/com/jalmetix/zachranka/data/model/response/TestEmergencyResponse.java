/*
 * Reads the SOAP Envelope of an isAlive answer, and reports the server up only when a Body holding
 * the isAlive response was parsed.
 */
package com.jalmetix.zachranka.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP answer to isAlive; the server is up when its body holds the isAlive response.
 */
@Root(name = "Envelope", strict = false)
public class TestEmergencyResponse extends NetworkResponse {
    @Element(name = "Body", required = false)
    public TestEmergencyBody body;

    @Override
    public boolean isResponseOk() {
        // A missing Body and a Body without the response both give false.
        return body != null && body.isAliveResponse != null;
    }
}
