/*
 * Binder for AlarmDeafOptionControlView: the constructor fills the label, image and layout fields
 * from the view tree, and unbind clears them once.
 */
package com.jalmetix.zachranka.ui.alarm.deaf;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class AlarmDeafOptionControlView_ViewBinding implements Unbinder {
  private AlarmDeafOptionControlView target;

  public AlarmDeafOptionControlView_ViewBinding(AlarmDeafOptionControlView target, View source) {
    this.target = target;

    target.optionLabel = Utils.findRequiredViewAsType(source, R.id.textview_layoutalarmdeafoption_title, "field 'optionLabel'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.imageview_layoutalarmdeafoption, "field 'optionImage'", AppCompatImageView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_deaf_option_control, "field 'optionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlarmDeafOptionControlView target = this.target;
    // A second unbind throws, so the owner must drop its Unbinder after calling this, as
    // onDetachedFromWindow does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.optionLabel = null;
    target.optionImage = null;
    target.optionLayout = null;

    this.target = null;
  }
}
