/*
 * Immutable name, phone and email value where only email may be null: the constructor throws on a
 * null name or phone, and equals and hashCode handle a null email as a value of its own.
 */
package com.jalmetix.zachranka.cz.data.model.request.intra;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FeedbackUser extends FeedbackUser {

  private final String name;
  private final String phone;
  private final String email;

  $$AutoValue_FeedbackUser(
      String name,
      String phone,
      String email) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    // Stored without a check, so email is the one field that can be null.
    this.email = email;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("phone")
  @Override
  public String phone() {
    return phone;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "FeedbackUser{"
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackUser) {
      FeedbackUser that = (FeedbackUser) o;
      // Email is compared null-safely: two nulls match, and null never equals a set email.
      return (this.name.equals(that.name()))
           && (this.phone.equals(that.phone()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    // A null email adds 0, so its final step only multiplies; the order name, phone, email is part
    // of the result.
    h$ ^= (email == null) ? 0 : email.hashCode();
    return h$;
  }

}
