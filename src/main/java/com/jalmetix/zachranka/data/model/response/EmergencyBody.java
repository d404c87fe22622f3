/*
 * Parses a SOAP response body; strict=false ignores other children, and okResponse stays null when
 * its element is absent.
 */
package com.jalmetix.zachranka.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class EmergencyBody {
    @Element(required = false)
    @Namespace(reference="urn:cz:p4:zzs:dto:zachrankaapp") public EmergencyBodyOkResponse okResponse;
}
