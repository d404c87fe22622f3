/*
 * Wraps one non-null object in a read-only single-element list.
 */
package app.model;

import java.util.List;

public abstract class SingletonLists {
  public static List singletonList(Object o) {
    return UnmodifiableLists.toUnmodifiableList(o);
  }
}
