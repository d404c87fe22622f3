/*
 * Immutable message-and-user value: the constructor rejects nulls, and equals, hashCode and
 * toString are built from both fields.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Feedback extends Feedback {

  private final String message;
  private final FeedbackUser user;

  $$AutoValue_Feedback(
      String message,
      FeedbackUser user) {
    // Each check throws NullPointerException naming the field, so no instance holds a null message
    // or user.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @SerializedName("message")
  @Override
  public String message() {
    return message;
  }

  @SerializedName("user")
  @Override
  public FeedbackUser user() {
    return user;
  }

  @Override
  public String toString() {
    return "Feedback{"
        + "message=" + message + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Feedback and compares through its accessors, so an instance of another Feedback
    // subclass with equal values is equal too.
    if (o instanceof Feedback) {
      Feedback that = (Feedback) o;
      return (this.message.equals(that.message()))
           && (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow wrapping; a message of "a" (hash 97) gives 1000003 ^ 97 before the user step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
