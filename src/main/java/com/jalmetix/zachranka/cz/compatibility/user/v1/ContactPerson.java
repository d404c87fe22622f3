/*
 * A serializable holder for one contact person's email, name and phone, plus a chosen flag that
 * defaults to false, read back as part of a stored User.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v1;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ContactPerson implements Serializable {

  //region Constants
  // region Persistence
  private static final String PERSISTENCE_CONTACTPERSON_OBJECT = "contactPerson";
  // endregion

  static final long serialVersionUID = -4716368468208511239L;
  //endregion

  //region Members
  public String email;
  public String name;
  public String tel;
  public boolean chosen = false;
  //endregion
}
