/*
 * Binds BasePositionActivity's layout: it looks up the pager, page indicator, loading indicator
 * and title views, and wires the location button and the back layout to click handlers. The
 * constructor does every lookup and listener setup at once and throws if a required view is
 * absent; unbind reverses the listener setup and may run only once.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

public class BasePositionActivity_ViewBinding implements Unbinder {

  private BasePositionActivity target;

  /**
   * Kept so unbind can remove the location button's listener; view2 does the same for the back
   * layout.
   */
  private View view1;

  private View view2;

  public BasePositionActivity_ViewBinding(BasePositionActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.viewpager_position_info, "field 'pager'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_position_mylocation, "field 'myLocationButton' and method 'onMyLocation'");
    Utils.castView(view, R.id.button_position_mylocation, "field 'myLocationButton'", ImageView.class);
    view1 = view;
    // The debouncing listener drops clicks that come in before the previous debounced click has
    // been processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowOnMapClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.layout_position_infopageindicator, "field 'pageIndicator'", DotsIndicator.class);
    Utils.findRequiredViewAsType(source, R.id.layout_position_infoloadingindicator, "field 'positionInfoLoading'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_position_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_position_back, "method 'onBack'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Back goes through the activity's back dispatcher, so registered back callbacks run
        // before the default handling.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    BasePositionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    // The anonymous listeners hold the activity through the constructor's target parameter, so
    // removing them releases it.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
