/*
 * Concrete FeedbackUser; each with-method builds a new instance with one field replaced, so
 * withName(null) and withPhone(null) throw while withEmail(null) is accepted.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

final class AutoValue_FeedbackUser extends $AutoValue_FeedbackUser {

  AutoValue_FeedbackUser(
      String name,
      String phone,
      String email) {
    super(name, phone, email);
  }

  @Override public final FeedbackUser withEmail(String email) {
    return new AutoValue_FeedbackUser(name(), phone(), email);
  }

  @Override public final FeedbackUser withName(String name) {
    return new AutoValue_FeedbackUser(name, phone(), email());
  }

  @Override public final FeedbackUser withPhone(String phone) {
    return new AutoValue_FeedbackUser(name(), phone, email());
  }

}
