/*
 * Root XML element of an emergency message. init assembles it from an AlarmRequest as a
 * schemaVersion attribute followed by a header element and a body element, in the order @Order
 * fixes. Each with-method mutates the object and returns it, so the calls chain.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.config.AppDefaults;
import com.jalmetix.zachranka.data.model.domain.AlarmRequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Order( elements = {"header","body"})
@Root
public class  EmergencyBody {
    // Starts with the default regional schema version, and init overwrites it with the version
    // from the request's own region settings.
    @Attribute
    private String schemaVersion = AppDefaults.Regions.settings().schemaVersion();
    @Element
    private EmergencyBodyHeader header;
    @Element
    private EmergencyBodyContent body;

    public EmergencyBody(){}

    // The header and the content are each built from the same AlarmRequest by their own init
    // methods.
    public static EmergencyBody init(AlarmRequest alarmRequest){
        return new EmergencyBody()
                .withSchemaVersion(alarmRequest.region().settings().schemaVersion())
                .withBodyHeader(EmergencyBodyHeader.init(alarmRequest))
                .withBodyContent(EmergencyBodyContent.init(alarmRequest));
    }

    public EmergencyBody withBodyContent(EmergencyBodyContent body) {
        this.body = body;
        return this;
    }

    public EmergencyBody withBodyHeader(EmergencyBodyHeader header) {
        this.header = header;
        return this;
    }

    public EmergencyBody withSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }

}
