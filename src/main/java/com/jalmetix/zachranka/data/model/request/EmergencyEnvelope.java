/*
 * Wraps an emergency request body in a SOAP envelope: init builds the body from the AlarmRequest
 * and stores it, and Simple writes the root as Envelope in the soapenv namespace, declaring both
 * the soapenv and urn prefixes.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.model.domain.AlarmRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope")
@NamespaceList({
        @Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference="urn:cz:p4:zzs:dto:zachrankaapp", prefix = "urn") }
)
@Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
public class EmergencyEnvelope {
    // @Path nests the body inside soapenv:Body, where it is written as an updateLocation element
    // in the urn namespace.
    @Element(name = "updateLocation")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Path("soapenv:Body") private EmergencyBody body;

    public static EmergencyEnvelope init(AlarmRequest request) {
        return new EmergencyEnvelope()
                .withBody(EmergencyBody.init(request));
    }

    public EmergencyEnvelope withBody(EmergencyBody body) {
        this.body = body;
        return this;
    }
}
