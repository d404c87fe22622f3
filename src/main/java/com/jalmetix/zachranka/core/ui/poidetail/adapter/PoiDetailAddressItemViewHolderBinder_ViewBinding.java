/*
 * Fills the address binder's five view fields from the row's view and sets them back to null on
 * unbind. Each lookup throws if the id is absent or the view is not of the expected type. A second
 * unbind throws.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class PoiDetailAddressItemViewHolderBinder_ViewBinding implements Unbinder {
  private PoiDetailAddressItemViewHolderBinder target;

  public PoiDetailAddressItemViewHolderBinder_ViewBinding(PoiDetailAddressItemViewHolderBinder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailaddress_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailaddress_content, "field 'contentTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_itempoidetailaddress_icon, "field 'imageView'", ImageView.class);
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.button_itempoidetailaddress_navigate, "field 'navigateButton'", AutoBackgroundButton.class);
    // The separator field is a plain View, so it needs no type check or cast.
    target.separatorView = Utils.findRequiredView(source, R.id.view_itempoidetailaddress_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    PoiDetailAddressItemViewHolderBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail with IllegalStateException.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.imageView = null;
    target.navigateButton = null;
    target.separatorView = null;
  }
}
