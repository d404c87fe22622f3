/*
 * Binds PositionActivity's views and click handlers by resource ID and undoes this on unbind. The
 * constructor looks up each required view, stores it in the activity's field, and attaches
 * debouncing click listeners that call onMyLocation, onMapType and onBack. The clickable views are
 * also kept here, so unbind can remove their listeners before clearing every field and delegating
 * to the base binding.
 */
package com.jalmetix.zachranka.ui.position;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

public class PositionActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PositionActivity target;

  private View myLocationView;

  private View mapTypeView;

  /**
   * The back button has no field on the activity, so this reference is the only one unbind can use
   * to remove its listener.
   */
  private View backView;

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing ID or a wrong view type makes the lookup throw; the quoted text names the field in
    // that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_position_info, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_position_mylocation, "field 'myLocationButton' and method 'onMyLocation'");
    target.myLocationButton = Utils.castView(view, R.id.button_position_mylocation, "field 'myLocationButton'", ImageView.class);
    myLocationView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_position_maptype, "field 'mapTypeButton' and method 'onMapType'");
    target.mapTypeButton = Utils.castView(view, R.id.button_position_maptype, "field 'mapTypeButton'", ImageView.class);
    mapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapType();
      }
    });
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.layout_position_infopageindicator, "field 'pageIndicator'", PageIndicatorView.class);
    target.positionInfoLoading = Utils.findRequiredViewAsType(source, R.id.layout_position_infoloadingindicator, "field 'positionInfoLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.button_toolbar_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.myLocationButton = null;
    target.mapTypeButton = null;
    target.pageIndicator = null;
    target.positionInfoLoading = null;

    myLocationView.setOnClickListener(null);
    myLocationView = null;
    mapTypeView.setOnClickListener(null);
    mapTypeView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
