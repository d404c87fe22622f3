/*
 * Assigns the images binder's eight view fields (two slot layouts, the title, two photo views, two
 * indicators and the separator) from the row's view, and clears them all on unbind. Each lookup
 * throws if the id is missing or the view has the wrong type. unbind can run only once.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalmetix.zachranka.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PoiDetailImagesItemViewHolderBinder_ViewBinding implements Unbinder {
  private PoiDetailImagesItemViewHolderBinder target;

  public PoiDetailImagesItemViewHolderBinder_ViewBinding(PoiDetailImagesItemViewHolderBinder target, View source) {
    this.target = target;

    target.imageFirstLayout = Utils.findRequiredViewAsType(source, R.id.layout_itempoidetailimages_first, "field 'imageFirstLayout'", RelativeLayout.class);
    target.imageSecondLayout = Utils.findRequiredViewAsType(source, R.id.layout_itempoidetailimages_second, "field 'imageSecondLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailimages_title, "field 'titleTextView'", TextView.class);
    // The image fields are typed as PhotoView, so the layout must use that class for these ids or
    // binding throws.
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.imageview_itempoidetailimages_first, "field 'firstImageView'", PhotoView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.imageview_itempoidetailimages_second, "field 'secondImageView'", PhotoView.class);
    target.firstLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_itempoidetailimages_loadingindicatorfirst, "field 'firstLoadingIndicator'", AVLoadingIndicatorView.class);
    target.secondLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_itempoidetailimages_loadingindicatorsecond, "field 'secondLoadingIndicator'", AVLoadingIndicatorView.class);
    // The separator is a plain View, so no cast is needed.
    target.separatorView = Utils.findRequiredView(source, R.id.view_itempoidetailimages_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    PoiDetailImagesItemViewHolderBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any repeated unbind throw
    // IllegalStateException.
    this.target = null;

    target.imageFirstLayout = null;
    target.imageSecondLayout = null;
    target.titleTextView = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.firstLoadingIndicator = null;
    target.secondLoadingIndicator = null;
    target.separatorView = null;
  }
}
