/*
 * Builds the header of an emergency request from an AlarmRequest: init passes the user's phone
 * number and the request time through two chained setters, and Simple writes them as tel then
 * sentTime, the order that @Order fixes.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.model.domain.AlarmRequest;
import com.jalmetix.zachranka.helpers.converter.LocalDateTimeConverter;

import org.b.a.g;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Order(elements = { "tel", "sentTime"})
@Root
public class EmergencyBodyHeader {
    @Element private String tel;
    // The @Convert converter only takes effect when the Persister is built with an
    // AnnotationStrategy.
    @Element @Convert(LocalDateTimeConverter.class) private g sentTime;

    public static EmergencyBodyHeader init(AlarmRequest request) {
        return new EmergencyBodyHeader()
                .withTel(request.user().phoneNumber())
                .withSentTime(request.dateTime());
    }

    public EmergencyBodyHeader withSentTime(g sentTime) {
        this.sentTime = sentTime;
        return this;
    }

    public EmergencyBodyHeader withTel(String tel) {
        this.tel = tel;
        return this;
    }
}
