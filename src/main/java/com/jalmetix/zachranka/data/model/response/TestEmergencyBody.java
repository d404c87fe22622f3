/*
 * Parses the isAlive test response body; unknown children are ignored, and isAliveResponse is null
 * when its element is absent.
 */
package com.jalmetix.zachranka.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TestEmergencyBody {
    @Element(required = false)
    @Namespace(reference="urn:cz:p4:zzs:dto:zachrankaapp") public TestEmergencyIsAliveResponse isAliveResponse;
}
