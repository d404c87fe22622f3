/*
 * Holds the four feedback strings as final, non-null fields and gives FeedbackDataset value
 * semantics through equals, hashCode and toString, all over the same four fields.
 */
package datasets;

abstract class FeedbackDatasetValue extends FeedbackDataset {

  private final String name;
  private final String phone;
  private final String email;
  private final String message;

  FeedbackDatasetValue(
      String name,
      String phone,
      String email,
      String message) {

    // Checks run in argument order, so the first null wins; a null phone throws "Null phone" even
    // if email is also null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }

    this.name = name;

    if (phone == null) {
      throw new NullPointerException("Null phone");
    }

    this.phone = phone;

    if (email == null) {
      throw new NullPointerException("Null email");
    }

    this.email = email;

    if (message == null) {
      throw new NullPointerException("Null message");
    }

    this.message = message;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any FeedbackDataset and reads the other side through its getters, so it can
    // equal an instance of another subclass with the same four strings.
    if (o instanceof FeedbackDataset) {
      FeedbackDataset that = (FeedbackDataset) o;
      return (this.name.equals(that.getName()))
           && (this.phone.equals(that.getPhone()))
           && (this.email.equals(that.getEmail()))
           && (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field, in the same order as equals. Equal
    // datasets therefore hash equally, because both rely on String equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "FeedbackDataset{"
         + "name=" + name + ", "
         + "phone=" + phone + ", "
         + "email=" + email + ", "
         + "message=" + message
        + "}";
  }
}
