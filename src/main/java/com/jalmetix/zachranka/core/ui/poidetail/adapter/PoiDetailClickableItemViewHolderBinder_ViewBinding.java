/*
 * Assigns the clickable-item binder's four view fields from the row's view and clears them on
 * unbind. Each lookup throws if the view is missing or of the wrong type.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PoiDetailClickableItemViewHolderBinder_ViewBinding implements Unbinder {
  private PoiDetailClickableItemViewHolderBinder target;

  public PoiDetailClickableItemViewHolderBinder_ViewBinding(PoiDetailClickableItemViewHolderBinder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailclickable_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailclickable_content, "field 'contentTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_itempoidetailclickable_icon, "field 'imageView'", ImageView.class);
    // The separator field is typed as View, so the plain lookup is enough.
    target.separatorView = Utils.findRequiredView(source, R.id.view_itempoidetailclickable_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    PoiDetailClickableItemViewHolderBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.imageView = null;
    target.separatorView = null;
  }
}
