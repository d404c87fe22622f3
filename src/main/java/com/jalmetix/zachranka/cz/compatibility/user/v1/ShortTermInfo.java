/*
 * A serializable record of a message and its expiry date, read back inside a stored User object.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v1;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class ShortTermInfo implements Serializable {

  //region Constants
  static final long serialVersionUID = -4799636177991343305L;
  //endregion

  //region Members
  public Date expiryDate;
  public String message;
  //endregion
}
