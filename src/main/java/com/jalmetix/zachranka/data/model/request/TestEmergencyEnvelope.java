/*
 * Wraps the test body in the same SOAP envelope layout as EmergencyEnvelope, with both the soapenv
 * and urn prefixes declared on Envelope; init builds the body from the AlarmRequest and stores it.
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
public class TestEmergencyEnvelope {
    // Written under soapenv:Body as an isAlive element in the urn namespace, so the element name
    // here is used instead of the body class's own root name.
    @Element(name = "isAlive")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Path("soapenv:Body") private TestEmergencyBody body;

    public static TestEmergencyEnvelope init(AlarmRequest request) {
        return new TestEmergencyEnvelope()
                .withBody(TestEmergencyBody.init(request));
    }

    public TestEmergencyEnvelope withBody(TestEmergencyBody body) {
        this.body = body;
        return this;
    }
}
