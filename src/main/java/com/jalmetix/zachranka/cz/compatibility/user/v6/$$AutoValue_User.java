/*
 * Stores eighteen user properties in final fields that the constructor sets once and the accessors
 * return unchanged. Equality, hashing and the string form all walk the same fields in the same
 * fixed order. Any field may be null. The roles set, the contacts list and the nested objects are
 * kept by reference, so a caller that later mutates the roles set or contacts list changes this
 * object's equals and hashCode results too.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import app.model.Language;
import com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson;
import com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo;
import com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse;
import java.util.List;
import java.util.Set;

// Value class of User: fields, accessors, equals/hashCode/toString.
abstract class $$AutoValue_User extends User {

  private final Boolean verified;
  private final String firstname;
  private final String lastname;
  private final String email;
  private final Integer userId;
  private final String phone;
  private final String nick;
  private final Language language;
  private final Boolean premium;
  private final String b2cToken;
  /**
   * Compared with Set.equals, so element order never matters here, unlike contacts, where
   * List.equals makes order significant.
   */
  private final Set<Integer> roles;
  private final List<ContactPerson> contacts;
  private final TemporaryInfo temporaryInfo;
  private final OAuthResponse oauth;
  private final MedicalInfo medicalInfo;
  /**
   * This is a second OAuthResponse, separate from oauth. Because both share one type, the compiler
   * cannot catch a mix-up of the two at a call site.
   */
  private final OAuthResponse zdravelOAuth;
  private final String educationPhone;
  private final String educationActivationCode;

  /**
   * Parameters are positional, and the subclass constructors and the with methods in
   * AutoValue_User pass them in this exact order. Swapping two neighbours of the same type, such
   * as firstname and lastname, still compiles but silently moves data.
   */
  $$AutoValue_User(Boolean verified, String firstname, String lastname, String email, Integer userId, String phone, String nick, Language language, Boolean premium, String b2cToken, Set<Integer> roles, List<ContactPerson> contacts, TemporaryInfo temporaryInfo, OAuthResponse oauth, MedicalInfo medicalInfo, OAuthResponse zdravelOAuth, String educationPhone, String educationActivationCode) {
    this.verified = verified;
    this.firstname = firstname;
    this.lastname = lastname;
    this.email = email;
    this.userId = userId;
    this.phone = phone;
    this.nick = nick;
    this.language = language;
    this.premium = premium;
    this.b2cToken = b2cToken;
    this.roles = roles;
    this.contacts = contacts;
    this.temporaryInfo = temporaryInfo;
    this.oauth = oauth;
    this.medicalInfo = medicalInfo;
    this.zdravelOAuth = zdravelOAuth;
    this.educationPhone = educationPhone;
    this.educationActivationCode = educationActivationCode;
  }

  @Override
  public Boolean verified() {
    return verified;
  }

  @Override
  public String firstname() {
    return firstname;
  }

  @Override
  public String lastname() {
    return lastname;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Integer userId() {
    return userId;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String nick() {
    return nick;
  }

  @Override
  public Language language() {
    return language;
  }

  @Override
  public Boolean premium() {
    return premium;
  }

  @Override
  public String b2cToken() {
    return b2cToken;
  }

  @Override
  public Set<Integer> roles() {
    return roles;
  }

  @Override
  public List<ContactPerson> contacts() {
    return contacts;
  }

  @Override
  public TemporaryInfo temporaryInfo() {
    return temporaryInfo;
  }

  @Override
  public OAuthResponse oauth() {
    return oauth;
  }

  @Override
  public MedicalInfo medicalInfo() {
    return medicalInfo;
  }

  @Override
  public OAuthResponse zdravelOAuth() {
    return zdravelOAuth;
  }

  @Override
  public String educationPhone() {
    return educationPhone;
  }

  @Override
  public String educationActivationCode() {
    return educationActivationCode;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the text null, so a missing value and the string
    // null look the same here.
    return "User{"
        + "verified=" + verified + ", "
        + "firstname=" + firstname + ", "
        + "lastname=" + lastname + ", "
        + "email=" + email + ", "
        + "userId=" + userId + ", "
        + "phone=" + phone + ", "
        + "nick=" + nick + ", "
        + "language=" + language + ", "
        + "premium=" + premium + ", "
        + "b2cToken=" + b2cToken + ", "
        + "roles=" + roles + ", "
        + "contacts=" + contacts + ", "
        + "temporaryInfo=" + temporaryInfo + ", "
        + "oauth=" + oauth + ", "
        + "medicalInfo=" + medicalInfo + ", "
        + "zdravelOAuth=" + zdravelOAuth + ", "
        + "educationPhone=" + educationPhone + ", "
        + "educationActivationCode=" + educationActivationCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors rather than its fields, so any User with the
    // same eighteen values compares equal. Each pair check is null-aware, and the chain stops at
    // the first mismatch.
    if (o instanceof User) {
      User that = (User) o;
      return (this.verified == null ? that.verified() == null : this.verified.equals(that.verified()))
          && (this.firstname == null ? that.firstname() == null : this.firstname.equals(that.firstname()))
          && (this.lastname == null ? that.lastname() == null : this.lastname.equals(that.lastname()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.userId == null ? that.userId() == null : this.userId.equals(that.userId()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.nick == null ? that.nick() == null : this.nick.equals(that.nick()))
          && (this.language == null ? that.language() == null : this.language.equals(that.language()))
          && (this.premium == null ? that.premium() == null : this.premium.equals(that.premium()))
          && (this.b2cToken == null ? that.b2cToken() == null : this.b2cToken.equals(that.b2cToken()))
          && (this.roles == null ? that.roles() == null : this.roles.equals(that.roles()))
          && (this.contacts == null ? that.contacts() == null : this.contacts.equals(that.contacts()))
          && (this.temporaryInfo == null ? that.temporaryInfo() == null : this.temporaryInfo.equals(that.temporaryInfo()))
          && (this.oauth == null ? that.oauth() == null : this.oauth.equals(that.oauth()))
          && (this.medicalInfo == null ? that.medicalInfo() == null : this.medicalInfo.equals(that.medicalInfo()))
          && (this.zdravelOAuth == null ? that.zdravelOAuth() == null : this.zdravelOAuth.equals(that.zdravelOAuth()))
          && (this.educationPhone == null ? that.educationPhone() == null : this.educationPhone.equals(that.educationPhone()))
          && (this.educationActivationCode == null ? that.educationActivationCode() == null : this.educationActivationCode.equals(that.educationActivationCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null
    // contributing 0; int overflow simply wraps. Adding or removing a field means changing equals
    // and hashCode together, or equal users could end up with different hashes.
    int h = 1;
    h *= 1000003;
    h ^= (verified == null) ? 0 : verified.hashCode();
    h *= 1000003;
    h ^= (firstname == null) ? 0 : firstname.hashCode();
    h *= 1000003;
    h ^= (lastname == null) ? 0 : lastname.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : userId.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (nick == null) ? 0 : nick.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= (premium == null) ? 0 : premium.hashCode();
    h *= 1000003;
    h ^= (b2cToken == null) ? 0 : b2cToken.hashCode();
    h *= 1000003;
    h ^= (roles == null) ? 0 : roles.hashCode();
    h *= 1000003;
    h ^= (contacts == null) ? 0 : contacts.hashCode();
    h *= 1000003;
    h ^= (temporaryInfo == null) ? 0 : temporaryInfo.hashCode();
    h *= 1000003;
    h ^= (oauth == null) ? 0 : oauth.hashCode();
    h *= 1000003;
    h ^= (medicalInfo == null) ? 0 : medicalInfo.hashCode();
    h *= 1000003;
    h ^= (zdravelOAuth == null) ? 0 : zdravelOAuth.hashCode();
    h *= 1000003;
    h ^= (educationPhone == null) ? 0 : educationPhone.hashCode();
    h *= 1000003;
    h ^= (educationActivationCode == null) ? 0 : educationActivationCode.hashCode();
    return h;
  }

}
