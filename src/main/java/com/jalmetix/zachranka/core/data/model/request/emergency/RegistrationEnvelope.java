/*
 * Builds the SOAP request that registers a user and device: init copies fields from a
 * RegistrationDataset into a Registration and wraps it in a RegistrationEnvelope. Simple XML then
 * writes that as an Envelope with a soapenv:Body holding a urn:registerUser element, whose
 * children appear in the Order given on Registration.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.dataset.RegistrationDataset;

/**
 * SOAP request of the emergency service's registerUser call: the user and the device that
 * registers, written as urn:registerUser inside soapenv:Body.
 */
@Root(name = "Envelope")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp", prefix = "urn")})
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
public class RegistrationEnvelope {

    // The Path annotation places registerUser inside soapenv:Body, and the element's name and urn
    // namespace come from these annotations.
    @Element(name = "registerUser")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Path("soapenv:Body")
    Registration body;

    // The dataset must supply a user, a device, a default policy and a date. Each of them is
    // dereferenced without a check.
    public static RegistrationEnvelope init(RegistrationDataset dataset) {
        User user = dataset.getUser();
        Device device = dataset.getDevice();
        Registration registration = new Registration();
        registration.deviceId = device.uuid();
        registration.name = user.name();
        registration.phone = user.phone();
        registration.email = user.email();
        // The language choice matches the update message: the user's preferred language if set,
        // otherwise the device language, sent as its code.
        registration.lang = (user.preferredLanguage() != null ? user.preferredLanguage() : device.language()).getCode();
        // Unlike the update message, which takes the app region from the incident configuration,
        // registration takes it from the dataset's default policy.
        registration.appRegion = dataset.getDefaultPolicy().appRegion().getCode();
        registration.os = device.platform().getValue();
        registration.deviceName = device.model();
        registration.appVersion = device.appVersion();
        registration.systemVersion = device.systemVersion();
        // The date is sent as its String.valueOf text, so the wire format is whatever that
        // conversion produces.
        registration.sentTime = String.valueOf(dataset.getDate());
        RegistrationEnvelope envelope = new RegistrationEnvelope();
        envelope.body = registration;
        return envelope;
    }

    // Order fixes where each child element appears in registerUser. Any new field needs an entry
    // here too, and a null field is omitted because every element is optional.
    @Root
    @Order(elements = {"deviceId", "name", "phone", "email", "lang", "appRegion", "os", "deviceName", "appVersion",
            "systemVersion", "sentTime"})
    static class Registration {
        @Element(required = false) String deviceId;
        @Element(required = false) String name;
        @Element(required = false) String phone;
        @Element(required = false) String email;
        @Element(required = false) String lang;
        @Element(required = false) String appRegion;
        @Element(required = false) String os;
        @Element(required = false) String deviceName;
        @Element(required = false) String appVersion;
        @Element(required = false) String systemVersion;
        @Element(required = false) String sentTime;
    }
}
