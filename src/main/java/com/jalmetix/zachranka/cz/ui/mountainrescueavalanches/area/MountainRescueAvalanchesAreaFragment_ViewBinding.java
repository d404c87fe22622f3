/*
 * Assigns the area page's name text view from its inflated layout and clears it again on unbind.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class MountainRescueAvalanchesAreaFragment_ViewBinding implements Unbinder
{
  /**
   * This is null after unbind, so a second unbind throws IllegalStateException.
   */
  private MountainRescueAvalanchesAreaFragment target;

  public MountainRescueAvalanchesAreaFragment_ViewBinding(MountainRescueAvalanchesAreaFragment target, View source)
  {
    this.target = target;

    // This throws IllegalStateException if the layout has no such id or the view there is not a
    // TextView.
    target.areaNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueavalanchesarea_areaname, "field 'areaNameTextView'", TextView.class);
  }

  @Override
  public void unbind()
  {
    MountainRescueAvalanchesAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // With this field null, a pending delayed announcement in the fragment does nothing.
    target.areaNameTextView = null;
  }
}
