/*
 * Extends the position bindings with the map-type button. The parent constructor binds the shared
 * views first, then this one wires the map-type button. On unbind it clears its own listener
 * before handing over to the parent's unbind.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class PositionActivity_ViewBinding extends BasePositionActivity_ViewBinding {

  private PositionActivity target;

  /**
   * This field is private, so it is separate from the parent's view2 despite having the same name.
   */
  private View view2;

  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_position_maptype, "field 'mapTypeButton' and method 'onMapType'");
    Utils.castView(view, R.id.button_position_maptype, "field 'mapTypeButton'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositionButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    view2.setOnClickListener(null);
    view2 = null;

    // Called last so the parent clears its listeners too; the parent's own check throws if it was
    // already unbound.
    super.unbind();
  }
}
