/*
 * Concrete final User that adds copy methods for four properties: zdravelOAuth, medicalInfo,
 * educationPhone and educationActivationCode. Each one builds a fresh AutoValue_User from the
 * receiver's accessors with a single argument replaced by the new value. The receiver is never
 * changed, and the copy shares the other seventeen values, including the roles and contacts
 * collection references.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v6;

import app.model.Language;
import com.jalmetix.zachranka.cz.compatibility.user.v5.ContactPerson;
import com.jalmetix.zachranka.cz.compatibility.user.v5.MedicalInfo;
import com.jalmetix.zachranka.cz.compatibility.user.v5.OAuthResponse;
import java.util.List;
import java.util.Set;

final class AutoValue_User extends $AutoValue_User {

  AutoValue_User(Boolean verified, String firstname, String lastname, String email, Integer userId, String phone, String nick, Language language, Boolean premium, String b2cToken, Set<Integer> roles, List<ContactPerson> contacts, TemporaryInfo temporaryInfo, OAuthResponse oauth, MedicalInfo medicalInfo, OAuthResponse zdravelOAuth, String educationPhone, String educationActivationCode) {
    super(verified, firstname, lastname, email, userId, phone, nick, language, premium, b2cToken, roles, contacts, temporaryInfo, oauth, medicalInfo, zdravelOAuth, educationPhone, educationActivationCode);
  }

  @Override public final User withZdravelOAuth(OAuthResponse value) {
    return new AutoValue_User(verified(), firstname(), lastname(), email(), userId(), phone(), nick(), language(), premium(), b2cToken(), roles(), contacts(), temporaryInfo(), oauth(), medicalInfo(), value, educationPhone(), educationActivationCode());
  }

  @Override public final User withMedicalInfo(MedicalInfo value) {
    return new AutoValue_User(verified(), firstname(), lastname(), email(), userId(), phone(), nick(), language(), premium(), b2cToken(), roles(), contacts(), temporaryInfo(), oauth(), value, zdravelOAuth(), educationPhone(), educationActivationCode());
  }

  /**
   * The new value sits in the seventeenth position, between zdravelOAuth() and
   * educationActivationCode(). Moving it one slot right would put it into the
   * educationActivationCode slot, which is also a String, so the compiler would not notice.
   */
  @Override public final User withEducationPhone(String value) {
    return new AutoValue_User(verified(), firstname(), lastname(), email(), userId(), phone(), nick(), language(), premium(), b2cToken(), roles(), contacts(), temporaryInfo(), oauth(), medicalInfo(), zdravelOAuth(), value, educationActivationCode());
  }

  @Override public final User withEducationActivationCode(String value) {
    return new AutoValue_User(verified(), firstname(), lastname(), email(), userId(), phone(), nick(), language(), premium(), b2cToken(), roles(), contacts(), temporaryInfo(), oauth(), medicalInfo(), zdravelOAuth(), educationPhone(), value);
  }
}
