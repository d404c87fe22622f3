/*
 * Wraps Boolean.FALSE and Boolean.TRUE as selectable options labelled with the localized no and
 * yes strings.
 */
package app.model;

import android.content.Context;

import app.menu4.SelectableOption;
import app.resources2.ResourceIds;

public enum BooleanChoice implements SelectableOption.SelectableOptionLabel {
  FALSE(Boolean.FALSE),
  TRUE(Boolean.TRUE);

  private final Boolean value;

  BooleanChoice(Boolean value) {
    this.value = value;
  }

  public Boolean getValue() {
    return this.value;
  }

  @Override
  public String getLabel(Context context) {
    // Both constants have a case here, so the null default branch is not reached.
    switch (this) {

      case FALSE: {
        return context.getString(ResourceIds.boolean_no);
      }

      case TRUE: {
        return context.getString(ResourceIds.boolean_yes);
      }

      default: {
        return null;
      }
    }
  }
}
