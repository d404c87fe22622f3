/*
 * Maps a SOAP envelope through Simple XML annotations and treats a reply as a success only when an
 * id arrived without a fault.
 */
package com.jalmetix.zachranka.core.data.model.response.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

/**
 * SOAP answer of the emergency service (registerUser, updateLocation). The call was accepted when
 * the body holds an okResponse with the id of the stored record; a fault carries its text.
 */
@Root(name = "Envelope", strict = false)
public class MessageResponse implements NetworkResponse {

    @Path("Body/okResponse")
    @Element(name = "id", required = false)
    public String id;

    @Path("Body/Fault")
    @Element(name = "faultstring", required = false)
    public String fault;

    @Override
    public boolean isResponseOk() {
        // Example: an okResponse id of "42" with no Fault gives true. A missing id, or a parsed
        // faultstring even when an id is present, gives false.
        return id != null && fault == null;
    }
}
