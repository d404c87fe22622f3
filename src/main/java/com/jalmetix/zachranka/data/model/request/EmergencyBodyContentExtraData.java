/*
 * Holds the optional address sent in the extra data of an emergency request; init copies the
 * user's address, and a null or empty address leaves the field null.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.model.domain.AlarmRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class EmergencyBodyContentExtraData {
    /**
     * Written inside a permanentResidence element and not required, so Simple leaves a null
     * address out.
     */
    @Element(required = false) @Path("permanentResidence")
    private String  addressText;

    public static EmergencyBodyContentExtraData init(AlarmRequest request) {
        return new EmergencyBodyContentExtraData()
                .withAddressText(request.user().address());
    }

    public EmergencyBodyContentExtraData withAddressText(String addressText) {
        this.addressText = (addressText == null || addressText.isEmpty()) ? null : addressText;
        return this;
    }
}
