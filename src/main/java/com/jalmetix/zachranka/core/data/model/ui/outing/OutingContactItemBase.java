/*
 * Stores a contact and a flag, and gives them value semantics. The constructor rejects a null
 * contact, so equals, hashCode and toString can use it directly.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

abstract class OutingContactItemBase extends OutingContactItem {
  private final ContactPerson contact;
  private final boolean showsAction;

  OutingContactItemBase(
      ContactPerson contact,
      boolean showsAction) {
    // This check is what lets equals and hashCode call contact's methods without a null check.
    if (contact == null) {
      throw new NullPointerException("Null contact");
    }
    this.contact = contact;
    this.showsAction = showsAction;
  }

  @Override
  public ContactPerson getContact() {
    return contact;
  }

  @Override
  public boolean isShowsAction() {
    return showsAction;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OutingContactItem subclass can be equal to this one, since its values are read through
    // the getters.
    if (o instanceof OutingContactItem) {
      OutingContactItem that = (OutingContactItem) o;
      return (this.contact.equals(that.getContact()))
           && (this.showsAction == that.isShowsAction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contact.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag mixes in
    // the same way a boxed Boolean would.
    h ^= showsAction ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "OutingContactItem{"
        + "contact=" + contact + ", "
        + "showsAction=" + showsAction
        + "}";
  }
}
