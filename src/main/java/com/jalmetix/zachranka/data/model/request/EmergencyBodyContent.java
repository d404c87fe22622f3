/*
 * XML content of an emergency message. init fills it from an AlarmRequest's user, device, location
 * and health data, and Simple XML then serializes it in the sequence @Order fixes. init chains
 * mutating with-methods that return this. Three groups are added only when the request's country
 * equals "CZ": extraData, the additional contacts list and the emergency questionnaire. Numeric
 * values become BigDecimal with fixed rounding, and several setters leave a field null on empty or
 * unusable input, which omits that element where it is optional.
 */
package com.jalmetix.zachranka.data.model.request;

import com.jalmetix.zachranka.data.config.AppDefaults;
import com.jalmetix.zachranka.data.model.domain.AlarmRequest;
import com.jalmetix.zachranka.data.model.user.AgeHelper;
import com.jalmetix.zachranka.data.model.user.Contact;
import com.jalmetix.zachranka.data.model.user.TemporaryInfo;
import com.jalmetix.zachranka.helpers.converter.BigDecimalConverter;
import com.jalmetix.zachranka.helpers.converter.BooleanConverter;
import com.jalmetix.zachranka.helpers.converter.LocalDateTimeConverter;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.b.a.g;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The XML element order comes from this list, not from the order in which init calls the
 * with-methods.
 */
@Order(elements = {"userName","lang","appRegion","userEmail","userNid"
                    ,"extraData"
                    ,"lat","lng","accuracy","altitude","old"
                    ,"batteryLevel","os","deviceName","appVersion","systemVersion","deviceId"
                    ,"userAge","diabetes","heart","lungs","deaf","other","contact"
                    ,"additionalContacts", "userLang", "temporaryInfoValid","temporaryInfo","paramedic","blind","speechDefect"
                    ,"emergencyQuestionnaire"
})
@Root(strict = false)
public class EmergencyBodyContent {
    @Element
    private String userName;
    @Element
    private String appRegion;
    @Element(required = false)
    private String userEmail;
    @Element(required = false)
    private String userNid;
    @Element
    private String lang;
    @Element(required = false)
    private EmergencyBodyContentExtraData extraData;
    @Element
    @Convert(value = BigDecimalConverter.class)
    private BigDecimal lat;
    @Element
    @Convert(value = BigDecimalConverter.class)
    private BigDecimal lng;
    @Element
    @Convert(value = BigDecimalConverter.class)
    private BigDecimal accuracy;
    @Element
    @Convert(value = BigDecimalConverter.class)
    private BigDecimal altitude;
    @Element
    @Convert(value = LocalDateTimeConverter.class)
    private g old;
    @Element
    @Convert(value = BigDecimalConverter.class)
    private BigDecimal batteryLevel;
    @Element
    private String os;
    @Element
    private String deviceName;
    @Element
    private String appVersion;
    @Element
    private String systemVersion;
    @Element
    private String deviceId;
    @Element (required = false)
    private Integer userAge;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean diabetes;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean heart;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean lungs;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean deaf;
    // data = true writes this free text as a CDATA section, so markup characters in it are not
    // escaped.
    @Element(data = true)
    private String other;
    @Element (required = false) // only the first contact
    private String contact;
    @ElementList(required = false,entry = "contact") // all contacts except first one
    private ArrayList<String> additionalContacts;
    // Holds the user's language, or the device language when the user has none.
    @Element
    private String userLang;
    @Element (required = false)
    @Convert(value = BooleanConverter.class)
    private Boolean temporaryInfoValid;
    @Element (data = true,required = false)
    private String temporaryInfo;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean paramedic;
    @Element
    @Convert(value = BooleanConverter.class)
    private Boolean blind;
    // Serialized under the element name speechDefect, the name the @Order list uses.
    @Element(name = "speechDefect")
    @Convert(value = BooleanConverter.class)
    private Boolean speechIssues;

    @Element (required = false)
    private EmergencyBodyContentEmergencyQuestionnaire emergencyQuestionnaire;

    public EmergencyBodyContent(){}

    // Country is checked three separate times, so the "CZ"-only groups sit between the common
    // setters. Moving a call here does not change its XML position, because @Order decides that.
    public static EmergencyBodyContent init(AlarmRequest alarmRequest) {
        EmergencyBodyContent bodyContent = new EmergencyBodyContent()
                .withUserName(alarmRequest.user().name())
                .withLang(alarmRequest.device().language())
                .withAppRegion( alarmRequest.isAlternateRegion() ? AppDefaults.Regions.alternateCode() : AppDefaults.Regions.code() )
                .withUserEmail(alarmRequest.user().email())
                .withUserNid(alarmRequest.user().nid());

        // Calls equals on country(), so this step requires a non-null country.
        if (alarmRequest.country().equals("CZ"))
            bodyContent = bodyContent.withExtraData(alarmRequest);

        // The numeric setters turn the location and battery Doubles into BigDecimal, so those
        // values must be non-null.
        bodyContent = bodyContent
                .withLat(alarmRequest.location().latitude())
                .withLng(alarmRequest.location().longitude())
                .withAccuracy(alarmRequest.location().accuracy())
                .withAltitude(alarmRequest.location().altitude())
                .withOld(alarmRequest.location().timestamp())
                .withBatteryLevel(alarmRequest.device().batteryLevel())
                .withOs(alarmRequest.device().os())
                .withDeviceName(alarmRequest.device().deviceName())
                .withAppVersion(alarmRequest.device().appVersion())
                .withSystemVersion(alarmRequest.device().systemVersion())
                .withDeviceId(alarmRequest.device().deviceId())
                .withUserAge(alarmRequest.user().age())
                .withDiabetes(alarmRequest.user().healthInfo().diabetes())
                .withHeart(alarmRequest.user().healthInfo().heart())
                .withLungs(alarmRequest.user().healthInfo().lungs())
                .withDeaf(alarmRequest.user().healthInfo().deaf())
                .withOther(alarmRequest.user().healthInfo().other())
                .withContact(alarmRequest.user().contacts());

        if (alarmRequest.country().equals("CZ"))
            bodyContent = bodyContent
                .withAdditionalContacts(alarmRequest.user().contacts());

        // Falls back to the device language when the user's language is null, so a value is always
        // present for this element.
        bodyContent = bodyContent
                .withUserLang(alarmRequest.user().language()!=null ? alarmRequest.user().language() : alarmRequest.device().language())
                .withTemporaryInfoValid(alarmRequest.user().temporaryInfo())
                .withTemporaryInfo(alarmRequest.user().temporaryInfo())
                .withParamedic(alarmRequest.user().healthInfo().paramedic())
                .withBlind(alarmRequest.user().healthInfo().blind())
                .withSpeechIssues(alarmRequest.user().healthInfo().speechIssues());

        if (alarmRequest.country().equals("CZ"))
            bodyContent = bodyContent
                    .withEmergencyQuestionnaire(EmergencyBodyContentEmergencyQuestionnaire.init(alarmRequest));

        return bodyContent;
    }

    // Negative accuracy is clamped to zero, then the value is rounded half-even to two decimals
    // and trailing zeros are stripped. For example, -3.2 becomes zero and 7.5 becomes 7.50 and
    // then 7.5. Stripping 10.0 leaves unscaled 1 with scale -1, so its text depends on how
    // BigDecimalConverter renders it.
    public EmergencyBodyContent withAccuracy(Double accuracy) {
        this.accuracy = new BigDecimal( Math.max(accuracy, 0)).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
        return this;
    }

    // Skips index 0, which withContact covers, and keeps the non-empty phone numbers of the
    // remaining contacts. With one or no contacts the list stays null and the element is omitted.
    // With three contacts whose second number is empty, the list holds only the third number. When
    // every later number is empty, the list is created but stays empty.
    public EmergencyBodyContent withAdditionalContacts(ArrayList<Contact> additionalContacts) {
        if (additionalContacts.size()>1) {
            this.additionalContacts = new ArrayList<>();
            for (int i = 1; i < additionalContacts.size(); i++) {
                if (additionalContacts.get(i).phoneNumber()!=null && !additionalContacts.get(i).phoneNumber().isEmpty())
                    this.additionalContacts.add(additionalContacts.get(i).phoneNumber());
            }
        }
        return this;
    }

    // Rounded half-even to two decimals, then stripped of trailing zeros. Unlike accuracy, a
    // negative altitude is kept as is.
    public EmergencyBodyContent withAltitude(Double altitude) {
        this.altitude = new BigDecimal(altitude).setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
        return this;
    }

    public EmergencyBodyContent withAppRegion(String appRegion) {
        this.appRegion = appRegion;
        return this;
    }

    public EmergencyBodyContent withAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    // A negative level becomes zero. Any other level is rounded half-even to one decimal and
    // stripped, so 42.0 becomes 42.
    public EmergencyBodyContent withBatteryLevel(Double batteryLevel) {
        BigDecimal bd = batteryLevel < 0 ? new BigDecimal(0).setScale(1, BigDecimal.ROUND_HALF_EVEN) : new BigDecimal(batteryLevel).setScale(1, BigDecimal.ROUND_HALF_EVEN);
        this.batteryLevel = bd.stripTrailingZeros();
        return this;
    }

    public EmergencyBodyContent withBlind(Boolean blind) {
        this.blind = blind;
        return this;
    }

    // Uses only the first contact's phone number, and only when it is non-empty. An empty list or
    // a blank number leaves contact null, so the optional element is omitted.
    public EmergencyBodyContent withContact(ArrayList<Contact> contact) {
        if (contact.size()>0) {
            if (contact.get(0).phoneNumber()!=null && !contact.get(0).phoneNumber().isEmpty())
                this.contact = contact.get(0).phoneNumber();
        }
        return this;
    }

    public EmergencyBodyContent withDeaf(Boolean deaf) {
        this.deaf = deaf;
        return this;
    }

    public EmergencyBodyContent withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EmergencyBodyContent withDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EmergencyBodyContent withDiabetes(Boolean diabetes) {
        this.diabetes = diabetes;
        return this;
    }

    public EmergencyBodyContent withEmergencyQuestionnaire(EmergencyBodyContentEmergencyQuestionnaire emergencyQuestionnaire) {
        this.emergencyQuestionnaire = emergencyQuestionnaire;
        return this;
    }

    // Builds the extra-data element only when the user's extraData is non-null and non-empty;
    // otherwise the optional element stays absent.
    public EmergencyBodyContent withExtraData(AlarmRequest alarmRequest) {
        if (alarmRequest.user().extraData()!=null && !alarmRequest.user().extraData().isEmpty())
            this.extraData = EmergencyBodyContentExtraData.init(alarmRequest);
        return this;
    }

    public EmergencyBodyContent withHeart(Boolean heart) {
        this.heart = heart;
        return this;
    }

    public EmergencyBodyContent withLang(String lang) {
        this.lang = lang;
        return this;
    }

    // Rounded half-even to exactly five decimals with no stripping, so 50.0 keeps scale 5 as
    // 50.00000. Longitude is handled the same way.
    public EmergencyBodyContent withLat(Double lat) {
        this.lat = new BigDecimal(lat).setScale(5, BigDecimal.ROUND_HALF_EVEN);
        return this;
    }

    public EmergencyBodyContent withLng(Double lng) {
        this.lng = new BigDecimal(lng).setScale(5, BigDecimal.ROUND_HALF_EVEN);;
        return this;
    }

    public EmergencyBodyContent withLungs(Boolean lungs) {
        this.lungs = lungs;
        return this;
    }

    public EmergencyBodyContent withOld(g old) {
        this.old = old;
        return this;
    }

    public EmergencyBodyContent withOs(String os) {
        this.os = os;
        return this;
    }

    public EmergencyBodyContent withOther(String other) {
        this.other = other;
        return this;
    }

    public EmergencyBodyContent withParamedic(Boolean paramedic) {
        this.paramedic = paramedic;
        return this;
    }

    public EmergencyBodyContent withSpeechIssues(Boolean speechIssues) {
        this.speechIssues = speechIssues;
        return this;
    }

    public EmergencyBodyContent withSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    // The text is sent only when validUntil is set, which mirrors the condition in
    // withTemporaryInfoValid.
    public EmergencyBodyContent withTemporaryInfo(TemporaryInfo temporaryInfo) {
        if (temporaryInfo!=null && temporaryInfo.validUntil()!=null)
            this.temporaryInfo = temporaryInfo.text();
        return this;
    }

    // Stores the result of calling b on validUntil with g.a(). When the info or its validUntil is
    // missing, the optional flag stays null.
    public EmergencyBodyContent withTemporaryInfoValid(TemporaryInfo temporaryInfoValid) {
        if (temporaryInfoValid!=null && temporaryInfoValid.validUntil()!=null)
            this.temporaryInfoValid = temporaryInfoValid.validUntil().b(g.a());
        return this;
    }

    // AgeHelper.validAge runs twice on the same input. A null result leaves userAge unset, so the
    // optional element is skipped.
    public EmergencyBodyContent withUserAge(Integer userAge) {
        if (AgeHelper.validAge(userAge)!=null)
            this.userAge = AgeHelper.validAge(userAge);
        return this;
    }

    // An empty string is turned into null so the optional element is omitted rather than written
    // empty. withUserNid does the same.
    public EmergencyBodyContent withUserEmail(String userEmail) {
        this.userEmail = userEmail==null || userEmail.isEmpty() ? null : userEmail;
        return this;
    }

    public EmergencyBodyContent withUserLang(String userLang) {
        this.userLang = userLang;
        return this;
    }

    public EmergencyBodyContent withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EmergencyBodyContent withUserNid(String userNid) {
        this.userNid = userNid==null || userNid.isEmpty() ? null : userNid;
        return this;
    }

}
