/*
 * Holds a concrete user record and the Gson TypeAdapter that turns it to and from a JSON object
 * with snake_case keys. write emits all twenty-three keys in one fixed order and makes the A call
 * wherever a getter returns null. read takes the keys in whatever order they arrive, fills local
 * variables and builds one IntraUserValue only at the end. The adapter fetches each Gson delegate
 * on first use and caches it in volatile fields that write and read share, so one instance serves
 * both directions. Instances come from IntraUser.typeAdapter(gson).
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.model.user.TemporaryInfo;
import e4.a_2;
import com.google.gson.stream.JsonToken;
import e4.c_2;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Adds no state or behaviour of its own and only forwards every value to IntraUserBase; it is the
 * type that the adapter's read constructs.
 */
final class IntraUserValue extends IntraUserBase {


    /**
     * Parameters are positional and many share a type, so their order must match IntraUserBase's
     * constructor exactly. fcmToken comes seventeenth here although getFcmToken is third in
     * IntraUser, and swapping two String arguments would compile and quietly move data between
     * fields.
     */
    IntraUserValue(String deviceId, String deviceName, String appVersion, String systemVersion, String platform, Boolean registered, Boolean emailPublic, String language, String name, String phone, String email, Integer birthYear, Integer weight, Integer height, String identificationNumber, String permanentResidence, String fcmToken, List contacts, MedicalInfo medicalInfo, TemporaryInfo temporaryInfo, yb.g_2 created, yb.g_2 updated, Set areas) {
        super(deviceId, deviceName, appVersion, systemVersion, platform, registered, emailPublic, language, name, phone, email, birthYear, weight, height, identificationNumber, permanentResidence, fcmToken, contacts, medicalInfo, temporaryInfo, created, updated, areas);


    }

    /**
     * Maps every key by hand, so a new property on IntraUser needs a key block in write, a local
     * and a case in read, and a constructor argument, all kept in step. Apart from the cached
     * delegates and gson it holds no state.
     */
    static final class IntraUserTypeAdapter extends TypeAdapter<IntraUser> {

        /**
         * Each cache starts null and is filled by the first write or read that needs it. volatile
         * makes a filled value visible to other threads, and a race only means two threads may
         * each call gson.getAdapter and store an adapter for the same type.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Declared raw; the code stores the adapter for List<ContactPerson> here and casts it back
         * on each use.
         */
        private volatile TypeAdapter contactsAdapter;
        private volatile TypeAdapter<MedicalInfo> medicalInfoAdapter;
        private volatile TypeAdapter<TemporaryInfo> temporaryInfoAdapter;
        /**
         * Shared by the created and updated keys, in both write and read.
         */
        private volatile TypeAdapter<yb.g_2> dateAdapter;
        /**
         * Raw like contactsAdapter; it holds the adapter for Set<Integer>.
         */
        private volatile TypeAdapter areasAdapter;

        /**
         * Source of every delegate. Lookups happen at first use, so constructing the adapter asks
         * Gson for nothing.
         */
        private final Gson gson;

        IntraUserTypeAdapter(Gson gson) {
            this.gson = gson;
        }


        /**
         * Wraps Gson's JsonWriter once with c_2.of, and every delegate below receives that
         * wrapper, not the raw writer, so all output for the object passes through one writer
         * object.
         */
        @Override
        public void write(com.google.gson.stream.JsonWriter writer, IntraUser object) throws IOException { c_2 jsonWriter = c_2.of(writer);

            // A null user gets the A call and nothing else: no e, no keys and no l. Each null
            // field below gets the same call.
            if (object == null) {
                jsonWriter.A();
                return;
            }
            // e comes before the first key and l after the last. Each key string goes to y before
            // its value branch runs, so a key is written even when its value is null. Example: a
            // user whose only non-null value is name "Ann" still produces twenty-three keys,
            // twenty-two of them followed by the A call.
            jsonWriter.e();
            //DEVICE ID
            jsonWriter.y("device_id");
            // Every field repeats this shape. A null value gets the A call and the delegate is
            // skipped. Otherwise the cached adapter is copied to a local, fetched from Gson if
            // still null, and then used to write the value.
            if (object.getDeviceId() == null) {
                jsonWriter.A();
            } else {
                // Copying the volatile field into a local reads it once. The chained assignment
                // then stores a freshly fetched adapter in the cache and in the local in one
                // statement.
                TypeAdapter<String> deviceIdAdapter = this.stringAdapter;
                if (deviceIdAdapter == null) {
                    stringAdapter = deviceIdAdapter = gson.getAdapter(String.class);
                }
                deviceIdAdapter.write(jsonWriter, object.getDeviceId());
            }

            //DEVICE_NAME
            jsonWriter.y("device_name");
            if (object.getDeviceName() == null) {
                jsonWriter.A();

            } else {
                // One stringAdapter serves every String key, so it is already set here if
                // device_id was non-null; otherwise this branch is the one that fills it.
                TypeAdapter<String> deviceNameAdapter = this.stringAdapter;
                if (deviceNameAdapter == null) {
                    stringAdapter = deviceNameAdapter = gson.getAdapter(String.class);
                }
                deviceNameAdapter.write(jsonWriter, object.getDeviceName());
            }
            //APP_VERSION
            jsonWriter.y("app_version");
            if (object.getAppVersion() == null) {
                jsonWriter.A();

            } else {
                TypeAdapter<String> appVerAdapt = this.stringAdapter;
                if (appVerAdapt == null) {
                    stringAdapter = appVerAdapt = gson.getAdapter(String.class);
                }
                appVerAdapt.write(jsonWriter, object.getAppVersion());
            }
            //SYSTEM_VERSION
            jsonWriter.y("system_version");
            if (object.getSystemVersion() == null) {
                jsonWriter.A();

            } else {
                TypeAdapter<String> sysVerAdapt = this.stringAdapter;
                if (sysVerAdapt == null) {
                    stringAdapter = sysVerAdapt = gson.getAdapter(String.class);
                }
                sysVerAdapt.write(jsonWriter, object.getSystemVersion());
            }
            //PLATFORM
            jsonWriter.y("platform");
            if (object.getPlatform() == null) {
                jsonWriter.A();

            } else {
                TypeAdapter<String> platformAdapt = this.stringAdapter;
                if (platformAdapt == null) {
                    stringAdapter = platformAdapt = gson.getAdapter(String.class);
                }
                platformAdapt.write(jsonWriter, object.getPlatform());
            }
            //REGISTERED
            jsonWriter.y("registered");
            // First non-String key, with a Boolean delegate cached apart from stringAdapter.
            // Boolean.FALSE is a non-null value and is written like true, not treated as absent.
            if (object.getRegistered() == null) {
                jsonWriter.A();

            } else {
                TypeAdapter<Boolean> booleanAdapt = this.booleanAdapter;
                if (booleanAdapt == null) {
                    booleanAdapter = booleanAdapt = gson.getAdapter(Boolean.class);
                }
                booleanAdapt.write(jsonWriter, object.getRegistered());
            }
            //EMAIL_PUBLIC
            jsonWriter.y("email_public");
            if (object.getEmailPublic() == null) {
                jsonWriter.A();

            } else {
                // Reuses the booleanAdapter that the registered block may already have filled.
                TypeAdapter<Boolean> booleanAdapt = this.booleanAdapter;
                if (booleanAdapt == null) {
                    booleanAdapter = booleanAdapt = gson.getAdapter(Boolean.class);
                }
                booleanAdapt.write(jsonWriter, object.getEmailPublic());
            }
            //LANGUAGE
            jsonWriter.y("language");
            if (object.getLanguage() == null) {
                jsonWriter.A();

            } else {
                TypeAdapter<String> langAdapt = this.stringAdapter;
                if (langAdapt == null) {
                    stringAdapter = langAdapt = gson.getAdapter(String.class);
                }
                langAdapt.write(jsonWriter, object.getLanguage());
            }
            //Name
            jsonWriter.y("name");
            if (object.getName() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> nameAdapt = this.stringAdapter;
                if (nameAdapt == null) {
                    stringAdapter = nameAdapt = gson.getAdapter(String.class);
                }
                nameAdapt.write(jsonWriter, object.getName());
            }
            //Phone
            jsonWriter.y("phone");
            if (object.getPhone() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> phoneAdapt = this.stringAdapter;
                if (phoneAdapt == null) {
                    stringAdapter = phoneAdapt = gson.getAdapter(String.class);
                }
                phoneAdapt.write(jsonWriter, object.getPhone());
            }
            //EMAIL
            jsonWriter.y("email");
            if (object.getEmail() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> emailAdapt = this.stringAdapter;
                if (emailAdapt == null) {
                    stringAdapter = emailAdapt = gson.getAdapter(String.class);
                }
                emailAdapt.write(jsonWriter, object.getEmail());
            }
            //BIRTH_YEAR
            jsonWriter.y("birth_year");
            // birth_year, weight and height share integerAdapter. A value of 0 is non-null and is
            // written; only null takes the A branch.
            if (object.getBirthYear() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<Integer> integerAdapt = this.integerAdapter;
                if (integerAdapt == null) {
                    integerAdapter = integerAdapt = gson.getAdapter(Integer.class);
                }
                integerAdapt.write(jsonWriter, object.getBirthYear());
            }
            //WEIGHT
            jsonWriter.y("weight");
            if (object.getWeight() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<Integer> integerAdapt = this.integerAdapter;
                if (integerAdapt == null) {
                    integerAdapter = integerAdapt = gson.getAdapter(Integer.class);
                }
                integerAdapt.write(jsonWriter, object.getWeight());
            }
            //HEIGHT
            jsonWriter.y("height");
            if (object.getHeight() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<Integer> integerAdapt = this.integerAdapter;
                if (integerAdapt == null) {
                    integerAdapter = integerAdapt = gson.getAdapter(Integer.class);
                }
                integerAdapt.write(jsonWriter, object.getHeight());
            }

            //id num
            jsonWriter.y("identification_number");
            if (object.getIdentificationNumber() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> idnumAdapt = this.stringAdapter;
                if (idnumAdapt == null) {
                    stringAdapter = idnumAdapt = gson.getAdapter(String.class);
                }
                idnumAdapt.write(jsonWriter, object.getIdentificationNumber());
            }

            //PERMANENT_RESIDENCE
            jsonWriter.y("permanent_residence");
            if (object.getPermanentResidence() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> permanentAdapt = this.stringAdapter;
                if (permanentAdapt == null) {
                    stringAdapter = permanentAdapt = gson.getAdapter(String.class);
                }
                permanentAdapt.write(jsonWriter, object.getPermanentResidence());
            }

            //FCM_TOKEN
            jsonWriter.y("fcm_token");
            // fcm_token is written after permanent_residence, so key order in the output follows
            // this method and not the order of getters in IntraUser.
            if (object.getFcmToken() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<String> fcmTokenAdapt = this.stringAdapter;
                if (fcmTokenAdapt == null) {
                    stringAdapter = fcmTokenAdapt = gson.getAdapter(String.class);
                }
                fcmTokenAdapt.write(jsonWriter, object.getFcmToken());
            }


            //CONTACTS
            jsonWriter.y("contacts");
            if (object.getContacts() == null) {
                jsonWriter.A();
            } else {
                // getContacts returns a raw List, which is written through the adapter for
                // List<ContactPerson>, so Gson treats each element as a ContactPerson.
                TypeAdapter<List<ContactPerson>> contactsAdapt = this.contactsAdapter;
                if (contactsAdapt == null) {
                    // TypeToken.getParameterized builds the List<ContactPerson> type at run time.
                    // gson.getAdapter then returns a TypeAdapter with a wildcard type, hence the
                    // cast.
                    contactsAdapter = contactsAdapt = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                }
                contactsAdapt.write(jsonWriter, object.getContacts());
            }

            //MEDICAL INFO
            jsonWriter.y("medical_info");
            if (object.getMedicalInfo() == null) {
                jsonWriter.A();
            } else {
                // The nested object's content is whatever Gson's adapter for MedicalInfo writes;
                // this adapter decides only the key and the null case.
                TypeAdapter<MedicalInfo> medicalInfoAdapt = this.medicalInfoAdapter;
                if (medicalInfoAdapt == null) {
                    medicalInfoAdapter = medicalInfoAdapt = gson.getAdapter(MedicalInfo.class);
                }
                medicalInfoAdapt.write(jsonWriter, object.getMedicalInfo());
            }

            //TEMPORARY_INFO

            jsonWriter.y("temporary_info");
            if (object.getTemporaryInfo() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<TemporaryInfo> temporaryInfoAdapt = this.temporaryInfoAdapter;
                if (temporaryInfoAdapt == null) {
                    temporaryInfoAdapter = temporaryInfoAdapt = gson.getAdapter(TemporaryInfo.class);
                }
                temporaryInfoAdapt.write(jsonWriter, object.getTemporaryInfo());
            }

            //CREATED
            jsonWriter.y("created");
            if (object.getCreated() == null) {
                jsonWriter.A();
            } else {
                // created and updated share dateAdapter, so whichever of the two is non-null first
                // fills it for the other.
                TypeAdapter<yb.g_2> dateAdapt = this.dateAdapter;
                if (dateAdapt == null) {
                    dateAdapter = dateAdapt = gson.getAdapter(yb.g_2.class);
                }
                dateAdapt.write(jsonWriter, object.getCreated());
            }

            //UPDATED
            jsonWriter.y("updated");
            if (object.getUpdated() == null) {
                jsonWriter.A();
            } else {
                TypeAdapter<yb.g_2> dateAdapt = this.dateAdapter;
                if (dateAdapt == null) {
                    dateAdapter = dateAdapt = gson.getAdapter(yb.g_2.class);
                }
                dateAdapt.write(jsonWriter, object.getUpdated());
            }


            //AREAS
            jsonWriter.y("areas");
            if (object.getAreas() == null) {
                jsonWriter.A();
            } else {
                // Areas are written through the Set<Integer> adapter, and the iteration order of
                // the set returned by getAreas decides the element order in the output.
                TypeAdapter<Set<Integer>> areaesAdapt = this.areasAdapter;
                if (areaesAdapt == null) {
                    areasAdapter = areaesAdapt = (TypeAdapter<Set<Integer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
                }
                areaesAdapt.write(jsonWriter, object.getAreas());
            }

            // Runs after all twenty-three keys and pairs with the e call at the top.
            jsonWriter.l();
        }

        /**
         * Builds an IntraUser from one JSON object. Keys may come in any order and any subset,
         * because each value lands in a local and the object is built only after the loop. The
         * unchecked suppression covers the casts of the List and Set adapters.
         */
        @SuppressWarnings("unchecked")
        @Override
        public IntraUser read(com.google.gson.stream.JsonReader reader) throws IOException { a_2 jsonReader = a_2.of(reader);
            // When the whole value compares equal to JsonToken.NULL, V is called and null is
            // returned. A null user therefore never becomes an IntraUserValue with every field
            // null.
            if (jsonReader.a0() == JsonToken.NULL) {
                jsonReader.V();
                return null;
            }
            // c is called once before the key loop and l once after it, matching e and l in write.
            jsonReader.c();
            // Every local starts null. A key that is absent, carries a JSON null or is not
            // recognised therefore leaves its constructor argument null.
            String deviceId = null;
            String deviceName = null;
            String appVersion = null;
            String systemVersion = null;
            String platform = null;
            Boolean registered = null;
            Boolean emailPublic = null;
            String language = null;
            String name = null;
            String phone = null;
            String email = null;
            Integer birth_year = null;
            Integer weight = null;
            Integer height = null;
            String identificationNumber = null;
            String permanentResidence = null;
            String fcmToken = null;
            List contacts = null;
            MedicalInfo medicalInfo = null;
            TemporaryInfo temporaryInfo = null;
            yb.g_2 created = null;
            yb.g_2 updated = null;
            Set areas = null;


            // The loop runs while z returns true. R yields each key name, and the value that
            // follows is handled before the next round.
            while (jsonReader.z()) {
                String _name = jsonReader.R();
                // A JSON null is consumed with V and the key skipped before the switch, so no
                // delegate sees it and the local stays null. Example: {"name":"Ann","weight":null}
                // gives name "Ann" and weight null.
                if (jsonReader.a0() == JsonToken.NULL) {
                    jsonReader.V();
                    continue;
                }
                // Switches on the exact key text, which is case-sensitive. A key that appears
                // twice is read twice, and the later value overwrites the earlier.
                switch (_name) {
                    case "device_id":
                        // Same cache-or-fetch step as in write. Because both methods share the
                        // fields, an adapter fetched while writing is reused here, and the
                        // reverse.
                        TypeAdapter<String> deviceIdAdapt = this.stringAdapter;
                        if (deviceIdAdapt == null) {
                            stringAdapter = deviceIdAdapt = gson.getAdapter(String.class);
                        }
                        deviceId = deviceIdAdapt.read(jsonReader);
                        break;
                    case "device_name":
                        TypeAdapter<String> deviceNameAdapt = this.stringAdapter;
                        if (deviceNameAdapt == null) {
                            stringAdapter = deviceNameAdapt = gson.getAdapter(String.class);
                        }
                        deviceName = deviceNameAdapt.read(jsonReader);
                        break;
                    case "app_version":
                        TypeAdapter<String> appVerAdapt = this.stringAdapter;
                        if (appVerAdapt == null) {
                            stringAdapter = appVerAdapt = gson.getAdapter(String.class);
                        }
                        appVersion = appVerAdapt.read(jsonReader);
                        break;
                    case "system_version":
                        TypeAdapter<String> sysVerAdapt = this.stringAdapter;
                        if (sysVerAdapt == null) {
                            stringAdapter = sysVerAdapt = gson.getAdapter(String.class);
                        }
                        systemVersion = sysVerAdapt.read(jsonReader);
                        break;
                    case "platform":
                        TypeAdapter<String> platformAdapt = this.stringAdapter;
                        if (platformAdapt == null) {
                            stringAdapter = platformAdapt = gson.getAdapter(String.class);
                        }
                        platform = platformAdapt.read(jsonReader);
                        break;
                    // registered and email_public share booleanAdapter, as they do in write.
                    case "registered":
                        TypeAdapter<Boolean> booleanAdapt = this.booleanAdapter;
                        if (booleanAdapt == null) {
                            booleanAdapter = booleanAdapt = gson.getAdapter(Boolean.class);
                        }
                        registered = booleanAdapt.read(jsonReader);
                        break;
                    case "email_public":
                        TypeAdapter<Boolean> emailBoolAdapt = this.booleanAdapter;
                        if (emailBoolAdapt == null) {
                            booleanAdapter = emailBoolAdapt = gson.getAdapter(Boolean.class);
                        }
                        emailPublic = emailBoolAdapt.read(jsonReader);
                        break;
                    case "language":
                        TypeAdapter<String> langAdapt = this.stringAdapter;
                        if (langAdapt == null) {
                            stringAdapter = langAdapt = gson.getAdapter(String.class);
                        }
                        language = langAdapt.read(jsonReader);
                        break;
                    case "name":
                        TypeAdapter<String> nameAdapt = this.stringAdapter;
                        if (nameAdapt == null) {
                            stringAdapter = nameAdapt = gson.getAdapter(String.class);
                        }
                        name = nameAdapt.read(jsonReader);
                        break;
                    case "phone":
                        TypeAdapter<String> teleAdapt = this.stringAdapter;
                        if (teleAdapt == null) {
                            stringAdapter = teleAdapt = gson.getAdapter(String.class);
                        }
                        phone = teleAdapt.read(jsonReader);
                        break;
                    case "email":
                        TypeAdapter<String> emailAdapt = this.stringAdapter;
                        if (emailAdapt == null) {
                            stringAdapter = emailAdapt = gson.getAdapter(String.class);
                        }
                        email = emailAdapt.read(jsonReader);
                        break;
                    // If the Integer delegate rejects the value, its exception leaves read and no
                    // user is returned; the same holds for weight and height.
                    case "birth_year":
                        TypeAdapter<Integer> birthYearAdapt = this.integerAdapter;
                        if (birthYearAdapt == null) {
                            integerAdapter = birthYearAdapt = gson.getAdapter(Integer.class);
                        }
                        birth_year = birthYearAdapt.read(jsonReader);
                        break;
                    case "weight":
                        TypeAdapter<Integer> weightAdapt = this.integerAdapter;
                        if (weightAdapt == null) {
                            integerAdapter = weightAdapt = gson.getAdapter(Integer.class);
                        }
                        weight = weightAdapt.read(jsonReader);
                        break;
                    case "height":
                        TypeAdapter<Integer> heightAdapt = this.integerAdapter;
                        if (heightAdapt == null) {
                            integerAdapter = heightAdapt = gson.getAdapter(Integer.class);
                        }
                        height = heightAdapt.read(jsonReader);
                        break;
                    case "identification_number":
                        TypeAdapter<String> idnumAdapt = this.stringAdapter;
                        if (idnumAdapt == null) {
                            stringAdapter = idnumAdapt = gson.getAdapter(String.class);
                        }
                        identificationNumber = idnumAdapt.read(jsonReader);
                        break;
                    case "permanent_residence":
                        TypeAdapter<String> residAdapt = this.stringAdapter;
                        if (residAdapt == null) {
                            stringAdapter = residAdapt = gson.getAdapter(String.class);
                        }
                        permanentResidence = residAdapt.read(jsonReader);
                        break;
                    case "fcm_token":
                        TypeAdapter<String> fcmAdapt = this.stringAdapter;
                        if (fcmAdapt == null) {
                            stringAdapter = fcmAdapt = gson.getAdapter(String.class);
                        }
                        fcmToken = fcmAdapt.read(jsonReader);
                        break;
                    // The raw List local takes the List<ContactPerson> that Gson builds. An empty
                    // JSON array gives an empty list, not null.
                    case "contacts":
                        TypeAdapter<List<ContactPerson>> contactsAdapt = this.contactsAdapter;
                        if (contactsAdapt == null) {
                            contactsAdapter = contactsAdapt = (TypeAdapter<List<ContactPerson>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ContactPerson.class));
                        }
                        contacts = contactsAdapt.read(jsonReader);
                        break;
                    case "medical_info":
                        TypeAdapter<MedicalInfo> medicalAdapt = this.medicalInfoAdapter;
                        if (medicalAdapt == null) {
                            medicalInfoAdapter = medicalAdapt = gson.getAdapter(MedicalInfo.class);
                        }
                        medicalInfo = medicalAdapt.read(jsonReader);
                        break;
                    case "temporary_info":
                        TypeAdapter<TemporaryInfo> tempInfoAdapt = this.temporaryInfoAdapter;
                        if (tempInfoAdapt == null) {
                            temporaryInfoAdapter = tempInfoAdapt = gson.getAdapter(TemporaryInfo.class);
                        }
                        temporaryInfo = tempInfoAdapt.read(jsonReader);
                        break;
                    // created and updated share dateAdapter, so the first of them to arrive fills
                    // it for the other.
                    case "created":
                        TypeAdapter<yb.g_2> createdAdapt = this.dateAdapter;
                        if (createdAdapt == null) {
                            dateAdapter = createdAdapt = gson.getAdapter(yb.g_2.class);
                        }
                        created = createdAdapt.read(jsonReader);
                        break;
                    case "updated":
                        TypeAdapter<yb.g_2> updatedAdapt = this.dateAdapter;
                        if (updatedAdapt == null) {
                            dateAdapter = updatedAdapt = gson.getAdapter(yb.g_2.class);
                        }
                        updated = updatedAdapt.read(jsonReader);
                        break;
                    // The result is a Set, so duplicate numbers in the JSON array collapse to one
                    // element.
                    case "areas":
                        TypeAdapter<Set<Integer>> areaesAdapt = this.areasAdapter;
                        if (areaesAdapt == null) {
                            areasAdapter = areaesAdapt = (TypeAdapter<Set<Integer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Set.class, Integer.class));
                        }
                        areas = areaesAdapt.read(jsonReader);
                        break;
                    // Any key not matched above goes to r0, and no local changes.
                    default:
                        jsonReader.r0();
                }
            }
            jsonReader.l();
            // Arguments follow IntraUserBase's order, not the order the keys were read. A JSON
            // object with none of the keys still yields an IntraUserValue whose fields are all
            // null.
            return new IntraUserValue(deviceId, deviceName, appVersion, systemVersion, platform, registered, emailPublic, language, name, phone, email, birth_year, weight, height, identificationNumber, permanentResidence, fcmToken, contacts, medicalInfo, temporaryInfo, created, updated, areas);
        }

        /**
         * Returns the fixed text TypeAdapter(IntraUser), whatever the Gson instance or the state
         * of the caches.
         */
        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("IntraUser").append(")").toString();
        }
    }
}
