/*
 * Value base for EmptyResponse, which carries no fields: any two EmptyResponse objects are equal,
 * all hash to 1 and print as "EmptyResponse{}".
 */
package com.jalmetix.zachranka.core.data.model.response;

// Value class of EmptyResponse: fields, accessors, equals/hashCode/toString.
abstract class $AutoValue_EmptyResponse extends EmptyResponse {


  $AutoValue_EmptyResponse() {
  }

  @Override
  public String toString() {
    return "EmptyResponse{"
        + ""
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmptyResponse) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant hash is needed because every instance is equal to every other.
    int h = 1;
    return h;
  }

}
