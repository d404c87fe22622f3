/*
 * Binds the two text views of one area-warning row into its view holder and later releases them.
 * The constructor finds both views in the inflated row and writes them into the holder's public
 * fields, which onBindViewHolder then fills. unbind reverses this by nulling the same fields and
 * its own reference to the holder.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class AreaMountainRescueWarningsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private AreaMountainRescueWarningsAdapter.ViewHolder target;

  public AreaMountainRescueWarningsAdapter$ViewHolder_ViewBinding(
      AreaMountainRescueWarningsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids are required: if the item layout lacks either, binding throws when the holder is
    // created.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueareawarning_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueareawarning_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaMountainRescueWarningsAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once; a second call throws. Nulling the fields drops the holder's
    // references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
