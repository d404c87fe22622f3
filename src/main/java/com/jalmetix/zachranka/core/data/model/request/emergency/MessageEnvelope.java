/*
 * Builds the SOAP request that reports an incident's state: init pulls the user, device, latest
 * incident location and medical details out of an SosEvent and copies them into a Message. It then
 * wraps that Message in a MessageEnvelope, which the Simple XML annotations turn into an Envelope
 * with a Body holding an updateLocation element. Every Message field is an optional element, so a
 * value left null is not written.
 */
package com.jalmetix.zachranka.core.data.model.request.emergency;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.User;

import app.dataset.SosEvent;
import app.resources.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SOAP request of the emergency service's updateLocation call: the caller, the incident's latest
 * position, the device and the medical notes, written as urn:updateLocation inside soapenv:Body.
 */
@Root(name = "Envelope")
@NamespaceList({
        // The NamespaceList declares both prefixes on the root element, so the soapenv-qualified
        // Body and the urn-qualified updateLocation inside it can use those prefixes.
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp", prefix = "urn")})
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")
public class MessageEnvelope {

    // Path makes Simple XML wrap this element in a soapenv:Body element. The element name and its
    // namespace come from these annotations, not from the field name.
    @Element(name = "updateLocation")
    @Namespace(reference = "urn:cz:p4:zzs:dto:zachrankaapp")
    @Path("soapenv:Body")
    Message body;

    /** The resources are not needed for the message itself; every text comes from the event. */
    public static MessageEnvelope init(SosEvent event, ResourceHelper resources) {
        User user = event.getUser();
        Device device = event.getDevice();
        // The location may be absent, and the null check further down handles that case. The
        // incident itself is dereferenced here without a check.
        Location location = event.getIncident().latestLocation();
        Message message = new Message();
        message.incidentId = event.getIncident().identifier();
        message.tel = user.phone();
        message.userName = user.name();
        message.userEmail = user.email();
        message.userNid = user.identificationNumber();
        // The user's preferred language wins whenever it is set, and only otherwise is the device
        // language used. Either way, what is sent is the language's code string.
        message.lang = (user.preferredLanguage() != null ? user.preferredLanguage() : device.language()).getCode();
        message.appRegion = event.getIncident().configuration().appRegion().getCode();
        // When the incident has no location, all five position fields stay null and are left out
        // of the XML entirely, so the receiver gets no position elements at all rather than
        // placeholder values.
        if (location != null) {
            message.lat = String.valueOf(location.latitude());
            message.lng = String.valueOf(location.longitude());
            message.accuracy = String.valueOf(location.accuracy());
            message.altitude = String.valueOf(location.altitude());
            message.old = String.valueOf(location.date());
        }
        // Battery, platform and model are read without any check, so the device must be present.
        message.batteryLevel = String.valueOf(device.battery());
        message.os = device.platform().getValue();
        message.deviceName = device.model();
        message.appVersion = device.appVersion();
        message.systemVersion = device.systemVersion();
        message.deviceId = device.uuid();
        message.birthYear = user.birthYear();
        MedicalInfo medical = user.medicalInfo();
        // When the user has no medical info, every medical element is omitted. Inside the block,
        // each Boolean is copied as it is, so a null flag is also omitted rather than sent as
        // false.
        if (medical != null) {
            message.diabetes = medical.diabetes();
            message.heart = medical.heartIssues();
            message.lungs = medical.lungsIssues();
            message.deaf = medical.deaf();
            message.blind = medical.blind();
            message.epilepsy = medical.epilepsy();
            message.mental = medical.mentalIssues();
            message.speechDefect = medical.speechIssues();
            message.other = medical.other();
            message.medications = medical.regularMedications();
        }
        // The contacts list stays null, and therefore unwritten, when the user has none or an
        // empty list. Only each contact's phone is sent, one contact element per entry, in list
        // order.
        if (user.contacts() != null && !user.contacts().isEmpty()) {
            message.contacts = new ArrayList<>();
            for (ContactPerson contact : user.contacts()) message.contacts.add(contact.phone());
        }
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.body = message;
        return envelope;
    }

    // Order fixes the sequence of the listed child elements within updateLocation, regardless of
    // field order. A new field must also be added to this list to get a defined position.
    @Root
    @Order(elements = {"incidentId", "tel", "userName", "userEmail", "userNid", "lang", "appRegion", "lat", "lng", "accuracy",
            "altitude", "old", "batteryLevel", "os", "deviceName", "appVersion", "systemVersion", "deviceId", "birthYear",
            "diabetes", "heart", "lungs", "deaf", "blind", "epilepsy", "mental", "speechDefect", "other", "medications"})
    static class Message {
        @Element(required = false) String incidentId;
        @Element(required = false) String tel;
        @Element(required = false) String userName;
        @Element(required = false) String userEmail;
        @Element(required = false) String userNid;
        @Element(required = false) String lang;
        @Element(required = false) String appRegion;
        @Element(required = false) String lat;
        @Element(required = false) String lng;
        @Element(required = false) String accuracy;
        @Element(required = false) String altitude;
        @Element(required = false) String old;
        @Element(required = false) String batteryLevel;
        @Element(required = false) String os;
        @Element(required = false) String deviceName;
        @Element(required = false) String appVersion;
        @Element(required = false) String systemVersion;
        @Element(required = false) String deviceId;
        // A boxed type, so an unknown birth year can be left out instead of being written as 0.
        @Element(required = false) Integer birthYear;
        @Element(required = false) Boolean diabetes;
        @Element(required = false) Boolean heart;
        @Element(required = false) Boolean lungs;
        @Element(required = false) Boolean deaf;
        @Element(required = false) Boolean blind;
        @Element(required = false) Boolean epilepsy;
        @Element(required = false) Boolean mental;
        @Element(required = false) Boolean speechDefect;
        // data=true writes the text as a CDATA section, so free text with characters such as angle
        // brackets or ampersands reaches the service unescaped.
        @Element(required = false, data = true) String other;
        @Element(required = false, data = true) String medications;
        // inline=true writes each phone as a sibling contact element directly inside
        // updateLocation, with no enclosing list element.
        @ElementList(required = false, inline = true, entry = "contact") List<String> contacts;
    }
}
