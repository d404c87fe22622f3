/*
 * Immutable user value for this compatibility package, adding medical info, a second OAuth
 * response and two education fields to what BaseUser declares. Instances come from create or from
 * the Gson adapter, and each with-method returns a changed copy rather than altering the receiver.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.model.Language;
import com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson;
import com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo;
import com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse;

@AutoValue
public abstract class User extends BaseUser<User> {

    /**
     * Starting user: not verified, not premium, empty first and last names, an empty role set and
     * contact list, default medical and temporary info, and null for every other field.
     */
    public static final User DEFAULT =
            create(false, "", "", null, null, null, null, null, false, null, new HashSet<>(), new ArrayList<>(), MedicalInfo.DEFAULT, TemporaryInfo.DEFAULT, null, null, null, null);

    public static User create(
            Boolean verified,
            String firstname, String lastname,
            String email, Integer userId,
            String phone, String nick, Language language,
            Boolean premium, String b2cToken,
            Set<Integer> roles,
            List<ContactPerson> contacts,
            MedicalInfo medicalInfo,
            TemporaryInfo temporaryInfo,
            OAuthResponse oauth,
            OAuthResponse zdravelOAuth,
            String educationPhone,
            String educationActivationCode
    ) {
        // The constructor takes temporaryInfo and oauth before medicalInfo, unlike this method's
        // parameter list; keep the constructor's order when editing, because arguments of the same
        // type, such as the two OAuthResponse values or the String fields, would be mixed without
        // any compile error.
        return new AutoValue_User(
                verified, firstname, lastname, email, userId, phone, nick, language, premium, b2cToken, roles, contacts, temporaryInfo, oauth, medicalInfo, zdravelOAuth, educationPhone, educationActivationCode);
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new $AutoValue_User.GsonTypeAdapter(gson);
    }

    public abstract MedicalInfo medicalInfo();

    public abstract OAuthResponse zdravelOAuth();

    public abstract String educationPhone();

    public abstract String educationActivationCode();

    public abstract User withZdravelOAuth(OAuthResponse oAuthResponse);

    public abstract User withMedicalInfo(MedicalInfo medicalInfo);

    public abstract User withEducationPhone(String phone);

    public abstract User withEducationActivationCode(String code);
}
