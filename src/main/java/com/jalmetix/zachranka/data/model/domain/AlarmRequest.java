/*
 * Carries one alarm as immutable data: the nested User, HealthInfo and Location types, a Device, a
 * raised-at time, a country code, the AppDefaults with its Region, an alternate-region flag and
 * the deaf questionnaire. Constructors store what they are given without checks or copies. The one
 * exception is User, which turns a null contact list into an empty one. Every value except the
 * primitive flag may be null, and the accessors pass it on as it is.
 */
package com.jalmetix.zachranka.data.model.domain;

import com.jalmetix.zachranka.data.config.AppDefaults;
import com.jalmetix.zachranka.data.model.options.DeafOptionsMapper;
import com.jalmetix.zachranka.data.model.user.Contact;
import com.jalmetix.zachranka.data.model.user.TemporaryInfo;

import java.util.ArrayList;

import org.b.a.g;

/**
 * Everything an alarm message carries: who sends it, from which phone and position, when, for
 * which country and region, and the deaf questionnaire.
 */
public final class AlarmRequest {
    private final User user;
    private final Device device;
    private final Location location;
    private final g dateTime;
    private final String country;
    private final AppDefaults defaults;
    /**
     * Primitive, so it is false unless set to true.
     */
    private final boolean alternateRegion;
    private final DeafOptionsMapper questionnaire;

    public AlarmRequest(User user, Device device, Location location, g dateTime, String country,
                        AppDefaults defaults, boolean alternateRegion, DeafOptionsMapper questionnaire) {
        this.user = user;
        this.device = device;
        this.location = location;
        this.dateTime = dateTime;
        this.country = country;
        this.defaults = defaults;
        this.alternateRegion = alternateRegion;
        this.questionnaire = questionnaire;
    }

    public User user() { return user; }

    public Device device() { return device; }

    public Location location() { return location; }

    /** When the alarm was raised. */
    public g dateTime() { return dateTime; }

    /** ISO code of the country the alarm is raised in ("CZ"). */
    public String country() { return country; }

    public AppDefaults defaults() { return defaults; }

    /**
     * Reaches through defaults, so a request built with null defaults throws a
     * NullPointerException here.
     */
    public AppDefaults.Region region() { return defaults.region(); }

    public boolean isAlternateRegion() { return alternateRegion; }

    public DeafOptionsMapper questionnaire() { return questionnaire; }

    public static final class User {
        private final String name;
        private final String email;
        private final String nid;
        private final String language;
        private final String phoneNumber;
        private final String address;
        private final String educationReferral;
        /**
         * Boxed, so an unknown age stays null rather than becoming 0.
         */
        private final Integer age;
        private final HealthInfo healthInfo;
        private final ArrayList<Contact> contacts;
        private final TemporaryInfo temporaryInfo;

        public User(String name, String email, String nid, String language, String phoneNumber, String address,
                    String educationReferral, Integer age, HealthInfo healthInfo, ArrayList<Contact> contacts,
                    TemporaryInfo temporaryInfo) {
            this.name = name;
            this.email = email;
            this.nid = nid;
            this.language = language;
            this.phoneNumber = phoneNumber;
            this.address = address;
            this.educationReferral = educationReferral;
            this.age = age;
            this.healthInfo = healthInfo;
            // A null list becomes a new empty one, so contacts() never returns null. A non-null
            // list is kept as the same object, so later changes to it show here.
            this.contacts = contacts != null ? contacts : new ArrayList<>();
            this.temporaryInfo = temporaryInfo;
        }

        public String name() { return name; }

        public String email() { return email; }

        /** National identification number. */
        public String nid() { return nid; }

        public String language() { return language; }

        public String phoneNumber() { return phoneNumber; }

        /** Permanent residence. */
        public String address() { return address; }

        public String educationReferral() { return educationReferral; }

        public Integer age() { return age; }

        public HealthInfo healthInfo() { return healthInfo; }

        public ArrayList<Contact> contacts() { return contacts; }

        public TemporaryInfo temporaryInfo() { return temporaryInfo; }

        /** The data sent beside the alarm's own: the permanent residence, when known. */
        public String extraData() { return address; }
    }

    public static final class HealthInfo {
        /**
         * Boxed Booleans, so each condition can be true, false or null. A null is kept and is
         * never turned into false.
         */
        private final Boolean diabetes, heart, lungs, deaf, paramedic, blind, speechIssues;
        private final String other;

        /**
         * The parameter order differs from the field list: other comes fifth, between deaf and
         * paramedic. Callers passing the eight values by position must follow this order.
         */
        public HealthInfo(Boolean diabetes, Boolean heart, Boolean lungs, Boolean deaf, String other,
                          Boolean paramedic, Boolean blind, Boolean speechIssues) {
            this.diabetes = diabetes;
            this.heart = heart;
            this.lungs = lungs;
            this.deaf = deaf;
            this.other = other;
            this.paramedic = paramedic;
            this.blind = blind;
            this.speechIssues = speechIssues;
        }

        public Boolean diabetes() { return diabetes; }

        public Boolean heart() { return heart; }

        public Boolean lungs() { return lungs; }

        public Boolean deaf() { return deaf; }

        public String other() { return other; }

        public Boolean paramedic() { return paramedic; }

        public Boolean blind() { return blind; }

        public Boolean speechIssues() { return speechIssues; }
    }

    public static final class Location {
        /**
         * All four are boxed and may be null; nothing here fills them in.
         */
        private final Double latitude, longitude, accuracy, altitude;
        private final g time;

        public Location(Double latitude, Double longitude, Double accuracy, Double altitude, g time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.altitude = altitude;
            this.time = time;
        }

        public Double latitude() { return latitude; }

        public Double longitude() { return longitude; }

        /** Metres. */
        public Double accuracy() { return accuracy; }

        /** Metres above sea level. */
        public Double altitude() { return altitude; }

        /** When the position was fixed. */
        public g time() { return time; }

        /**
         * Same field as time(), so both names give one value.
         */
        public g timestamp() { return time; }
    }
}
