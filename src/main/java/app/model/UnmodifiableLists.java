/*
 * Copies arguments into a read-only list, in order.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class UnmodifiableLists {
  public static List toUnmodifiableList(Object... items) {
    ArrayList list;
    list = new ArrayList<>(items.length);
    for (Object item : items) {
      // Any null element throws NullPointerException before a list is returned.
      Objects.requireNonNull(item);
      list.add(item);
    }
    return Collections.unmodifiableList(list);
  }
}
