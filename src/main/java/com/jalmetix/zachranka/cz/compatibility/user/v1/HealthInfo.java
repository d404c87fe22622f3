package com.jalmetix.zachranka.cz.compatibility.user.v1;

import java.io.Serializable;

/**
 * Legacy serialized form; keep serialVersionUID and field types so stored lists still deserialize.
 */
@SuppressWarnings("WeakerAccess")
public class HealthInfo implements Serializable {

  //region Constants
  // region Persistence
  private static final String PERSISTENCE_HEALTHINFO_OBJECT = "healthInfo";
  // endregion

  static final long serialVersionUID = -470138620103211686L;
  //endregion

  //region Members
  public String identifier;
  public boolean value;
  //endregion
}
