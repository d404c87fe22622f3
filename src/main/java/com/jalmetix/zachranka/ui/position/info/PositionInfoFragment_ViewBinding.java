/*
 * Binds the fragment's single title TextView by resource ID, throwing if it is missing or of
 * another type, and clears that field on unbind. A second unbind throws because target is already
 * null.
 */
package com.jalmetix.zachranka.ui.position.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class PositionInfoFragment_ViewBinding implements Unbinder {

  private PositionInfoFragment target;

  public PositionInfoFragment_ViewBinding(PositionInfoFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textview_itempositioninfo_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
