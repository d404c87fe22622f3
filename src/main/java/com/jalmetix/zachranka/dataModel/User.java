/*
 * Keeps the app user's profile as one process-wide instance backed by a private file. sharedUser
 * lazily reads the file through loadUser or starts empty. Each setter and each health-info change
 * mutates the shared object and then rewrites the whole object graph, including contact persons,
 * health items and short-term info, via saveUser. Reads and writes catch I/O and class errors
 * without reporting them, so a failed load behaves like a first run and a failed save changes only
 * the in-memory copy. requestingChange is transient and is never written to the file.
 */
package com.jalmetix.zachranka.dataModel;

import android.content.Context;

import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class User implements Serializable {
    private static String PERSISTENCE_USER_OBJECT = "user";
    /**
     * Fixed stream version. Changing it, or making incompatible field changes, makes existing
     * saved files fail to read; loadUser then returns null and sharedUser starts with an empty
     * user.
     */
    static final long serialVersionUID = 8454452946425396605L;

    public String name;
    public boolean emailPublic;
    public String email;
    public String tel;
    public String language;
    public String insuranceNumber;
    public String birth;
    public String permanentResidence;
    public boolean registered;
    public transient boolean requestingChange;
    public ShortTermInfo shortTermInfo;
    public String additionalHealthInfo;
    public ArrayList<HealthInfo> healthInfo;

    public ContactPerson contactPerson;
    public ContactPerson contactPersonSecond;

    //educational
    public boolean educationalActivation;
    public String educationalReferral;
    public String educationalEmergencyNumber;

    /**
     * Cached shared instance; once set, it is returned for the life of the process and the file is
     * not read again.
     */
    private static User user;

    /**
     * Java deserialization does not run this constructor, so loadUser still produces instances
     * even though it is private.
     */
    private User() {}

    /*
    * Returns singleton instance of User
    */
    public static User sharedUser(Context context) {
        if (user == null) {
            user = loadUser(context);

            // A missing file makes openFileInput throw, so loadUser returns null and a fresh user
            // with default fields is cached. That user is not written until a setter or saveUser
            // runs.
            if (user == null) {
                user = new User();
            }
        }

        return user;
    }

    /*
    * Returns an instance of User from persistence
    */
    public static User loadUser(Context context) {
        // Each call reads a new object from the file and leaves the cached instance alone, so a
        // direct call gives a copy separate from sharedUser's.
        User readUser = null;

        try {
            FileInputStream fIn = context.openFileInput(PERSISTENCE_USER_OBJECT);
            ObjectInputStream oIn = new ObjectInputStream(fIn);
            readUser = (User)oIn.readObject();
            oIn.close();
            fIn.close();
        } catch (ClassNotFoundException | IOException e) {
        }

        // Null on failure, such as when there is no file yet, the stream is truncated or the class
        // is unknown.
        return readUser;
    }

    /*
    * Save this user to persistence
    */
    public void saveUser(Context context) {
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each save replaces the previous file rather than
            // appending to it.
            FileOutputStream fOut = context.openFileOutput(PERSISTENCE_USER_OBJECT, 0);
            ObjectOutputStream oOut = new ObjectOutputStream(fOut);

            // Serializes this object and everything it references. A field holding a
            // non-serializable value raises an IOException, which the catch below absorbs, so
            // nothing is saved.
            oOut.writeObject(this);
            oOut.close();
            fOut.close();
        } catch (IOException ignore) {
        }
    }

    /*
    * Appends health info with given identifier to array and saves
    */
    public void addHealthInfo(Context context, String identifier) {
        HealthInfo hInfo = new HealthInfo();
        hInfo.identifier = identifier;
        hInfo.value = true;

        ArrayList<HealthInfo> hInfoArray;
        if (healthInfo == null) {
            hInfoArray = new ArrayList<HealthInfo>();
        } else {
            // Builds a new list instead of adding in place, so a list reference taken earlier from
            // healthInfo is left unchanged.
            hInfoArray = new ArrayList<HealthInfo>(this.healthInfo);
        }

        // There is no duplicate check: adding an identifier twice stores two entries.
        // removeHealthInfo then removes only one, so hasHealthInfoWithKey still returns true.
        hInfoArray.add(hInfo);
        healthInfo = hInfoArray;

        saveUser(context);
    }

    /*
    * Removes first health info with given identifier from array and saves
    */
    public void removeHealthInfo(Context context, String identifier) {
        if (healthInfo == null) { return; }
        ArrayList<HealthInfo> hInfoArray = new ArrayList<HealthInfo>(this.healthInfo);

        //remove if needed
        int indexToRemove = -1;
        for (int index = 0; index < hInfoArray.size(); index++) {
            HealthInfo item = hInfoArray.get(index);
            if (item.identifier.equals(identifier)) {
                indexToRemove = index;
                break;
            }
        }

        // When nothing matches, the contents stay the same, but the field is still replaced with
        // the copy and saved.
        if (indexToRemove != -1) { hInfoArray.remove(indexToRemove); }
        healthInfo = hInfoArray;

        saveUser(context);
    }

    /*
    * Check if identifier exists in array
    */
    public boolean hasHealthInfoWithKey(String identifier) {
        if (healthInfo == null) { return false; }

        // Only the identifier is compared and value is ignored, so an entry whose value is false
        // still counts as present.
        for (int index = 0; index < healthInfo.size(); index++) {
            HealthInfo item = healthInfo.get(index);
            if (item.identifier.equals(identifier)) {
                return true;
            }
        }

        return false;
    }

    /*
    * Accessors
    */
    public void setName(Context context, String name) {
        this.name = name;
        saveUser(context);
    }

    public void setEmailPublic(Context context, boolean emailPublic) {
        this.emailPublic = emailPublic;
        saveUser(context);
    }

    public void setEmail(Context context, String email) {
        this.email = email;
        saveUser(context);
    }

    public void setTel(Context context, String tel) {
        this.tel = tel;
        saveUser(context);
    }

    public void setLanguage(Context context, String language) {
        this.language = language;
        saveUser(context);
    }

    public void setInsuranceNumber(Context context, String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
        saveUser(context);
    }

    public void setBirth(Context context, String birth) {
        this.birth = birth;
        saveUser(context);
    }

    public void setPermanentResidence(Context context, String permanentResidence) {
        this.permanentResidence = permanentResidence;
        saveUser(context);
    }

    public void setRegistered(Context context, boolean registered) {
        this.registered = registered;
        saveUser(context);
    }

    public void setShortTermInfo(Context context, ShortTermInfo shortTermInfo) {
        this.shortTermInfo = shortTermInfo;
        saveUser(context);
    }

    public void setAdditionalHealthInfo(Context context, String additionalHealthInfo) {
        this.additionalHealthInfo = additionalHealthInfo;
        saveUser(context);
    }

    public void setContactPerson(Context context, ContactPerson contactPerson) {
        this.contactPerson = contactPerson;

        String pureTel = null;
        if (this.contactPerson != null) {
            if (this.contactPerson.tel != null) {
                // The normalized number is written back into the passed object, which is the same
                // reference the caller holds, so the caller's instance changes too. A null number
                // stays null.
                pureTel = AccessibilityUtils.toPureTel(this.contactPerson.tel);
            }
            this.contactPerson.tel = pureTel;
        }
        saveUser(context);
    }

    public void setContactPersonSecond(Context context, ContactPerson contactPersonSecond) {
        this.contactPersonSecond = contactPersonSecond;

        String pureTel = null;
        if (this.contactPersonSecond != null) {
            if (this.contactPersonSecond.tel != null) {
                pureTel = AccessibilityUtils.toPureTel(this.contactPersonSecond.tel);
            }
            this.contactPersonSecond.tel = pureTel;
        }
        saveUser(context);
    }

    public void setEducationalActivation(Context context, boolean educationalActivation) {
        this.educationalActivation = educationalActivation;
        saveUser(context);
    }

    public void setEducationalReferral(Context context, String educationalReferral) {
        this.educationalReferral = educationalReferral;
        saveUser(context);
    }

    public void setEducationalEmergencyNumber(Context context, String educationalEmergencyNumber) {
        this.educationalEmergencyNumber = educationalEmergencyNumber;
        saveUser(context);
    }

    /*
    * Returns age from birth
    */
    public String getAge() {
        String ageString = null;

        if (birth != null) {
            try {
                // birth must hold a bare year; text such as "abc" throws NumberFormatException,
                // and the method then returns null.
                int year = Integer.parseInt(birth);
            //Get year of birth and compare
                Calendar calendar = Calendar.getInstance();
                int yearNow = calendar.get(Calendar.YEAR);
                // abs makes a birth year in the future count as well: a year five ahead of the
                // current one yields "5". A difference of 0, or of 150 and above, returns null, so
                // a user born in the current year gets no age.
                int ageCalculated = Math.abs(yearNow - year);
                if (ageCalculated > 0 && ageCalculated < 150) {
                    ageString = ageCalculated + "";
                }
            } catch (NumberFormatException ignored) { }
        }

        return ageString;
    }

    /*
    * Returns safe name
    */
    public String getSafeName() {
        return AccessibilityUtils.toSafeName(this.name);
    }
}
