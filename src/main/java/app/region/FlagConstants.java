/*
 * An annotation type holding one constant: a fixed-size list of 0, 1 and 2.
 */
package app.region;

import java.util.Arrays;
import java.util.List;

public @interface FlagConstants {
  List indices = Arrays.asList(new Integer[]{0, 1, 2});
}
