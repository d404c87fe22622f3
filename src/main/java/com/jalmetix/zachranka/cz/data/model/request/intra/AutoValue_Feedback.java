/*
 * Concrete Feedback whose with-methods return a new instance with one field replaced, leaving the
 * receiver unchanged and running the null checks again.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

final class AutoValue_Feedback extends $AutoValue_Feedback {

  AutoValue_Feedback(
      String message,
      FeedbackUser user) {
    super(message, user);
  }

  @Override public final Feedback withMessage(String message) {
    return new AutoValue_Feedback(message, user());
  }

  @Override public final Feedback withUser(FeedbackUser user) {
    return new AutoValue_Feedback(message(), user);
  }

}
