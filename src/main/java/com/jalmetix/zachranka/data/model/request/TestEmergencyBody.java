/*
 * Holds the schema version attribute of the isAlive test request. The field starts from the region
 * default in AppDefaults, and init replaces it with the schema version of the request's own region
 * defaults.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.config.AppDefaults;
import com.jalmetix.zachranka.data.model.domain.AlarmRequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class TestEmergencyBody {
    @Attribute private String schemaVersion = AppDefaults.Regions.region().schemaVersion();

    public static TestEmergencyBody init(AlarmRequest request) {
        return new TestEmergencyBody()
                .withSchemaVersion(request.defaults().region().schemaVersion());
    }

    public TestEmergencyBody withSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }
}
