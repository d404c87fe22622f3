/*
 * Binds the six row views of an areas list holder from its inflated row, then releases them on
 * unbind. The constructor looks up each required view by id and assigns it to the holder field of
 * matching type; unbind nulls those fields and forgets the holder.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

public class AreasListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null means the bindings are already cleared.
   */
  private AreasListAdapter.ViewHolder target;

  public AreasListAdapter$ViewHolder_ViewBinding(AreasListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is not found in source or the view is not of the given class, naming the
    // field in the message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_content, "field 'contentLayout'", LinearLayout.class);
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_checkbox, "field 'checkboxLayout'", AnimatedCheckbox.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemareaslist_title, "field 'titleTextView'", TextView.class);
    target.toggleLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemareaslist_toggle, "field 'toggleLayout'", RelativeLayout.class);
    target.chevronImageView = Utils.findRequiredViewAsType(source, R.id.imageview_itemareaslist_chevron, "field 'chevronImageView'", ImageView.class);
    // separatorView is declared as plain View, so no class is passed.
    target.separatorView = Utils.findRequiredView(source, R.id.view_itemareaslist_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    AreasListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of running twice.
    this.target = null;

    // After this the holder no longer references its row views, so using these fields later gives
    // a NullPointerException.
    target.contentLayout = null;
    target.checkboxLayout = null;
    target.titleTextView = null;
    target.toggleLayout = null;
    target.chevronImageView = null;
    target.separatorView = null;
  }
}
