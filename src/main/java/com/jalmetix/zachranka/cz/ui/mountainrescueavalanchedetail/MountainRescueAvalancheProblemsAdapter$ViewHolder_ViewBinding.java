/*
 * Fills a problem row holder of MountainRescueAvalancheProblemsAdapter with the row's subviews,
 * looked up by id inside the row view, and clears them again in unbind. A missing id or a view of
 * another type makes the constructor throw, so the row layout must contain all five ids, and
 * unbind works only once per binding.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDangerRoseView;

/**
 * Binds a problem row's views by resource id and clears them in unbind.
 */
public class MountainRescueAvalancheProblemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MountainRescueAvalancheProblemsAdapter.ViewHolder target;

  public MountainRescueAvalancheProblemsAdapter$ViewHolder_ViewBinding(MountainRescueAvalancheProblemsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within source, the row's own view, so the same ids in other rows do not
    // clash.
    target.typeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mountainrescueavalancheproblemitem_type, "field 'typeImageView'", ImageView.class);
    target.dangerRoseView = Utils.findRequiredViewAsType(source, R.id.view_mountainrescueavalancheproblemitem_dangerrose, "field 'dangerRoseView'", MountainRescueAvalancheDangerRoseView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalancheproblemitem_type, "field 'typeTextView'", TextView.class);
    target.elevationRangeTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalancheproblemitem_elevationrange, "field 'elevationRangeTextView'", TextView.class);
    // The separator is bound as a plain View, so no type check is made.
    target.separatorView = Utils.findRequiredView(source, R.id.view_mountainrescueavalancheproblemitem_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    MountainRescueAvalancheProblemsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local target is then used to null each field.
    this.target = null;

    // After unbind the holder keeps no references to its subviews.
    target.typeImageView = null;
    target.dangerRoseView = null;
    target.typeTextView = null;
    target.elevationRangeTextView = null;
    target.separatorView = null;
  }
}
