/*
 * Connects the warnings activity to its layout: it sets the activity's view fields and routes the
 * notifications, region picker and back clicks, and the root's touches, to the activity's
 * handlers. Every lookup throws IllegalStateException on a missing id or a wrong view type, so the
 * layout must contain all the belraro ids with these classes. Construction must come first, and
 * unbind may follow at most once; it nulls the activity's fields and detaches every listener set
 * here.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fields are set in the constructor and nulled in unbind. The four View fields keep the listener
 * targets so unbind can detach them.
 */
public class MountainRescueWarningsActivity_ViewBinding implements Unbinder
{
  /**
   * This is non-null from construction until the first unbind, which uses it as its guard.
   */
  private MountainRescueWarningsActivity target;
  private View notificationsView;
  private View regionPickerView;
  private View backgroundView;
  private View backView;

  /**
   * The touch listener on the root never calls performClick, which is what the
   * ClickableViewAccessibility lint check warns about.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MountainRescueWarningsActivity_ViewBinding(MountainRescueWarningsActivity target, View source)
  {
    this.target = target;

    View view;
    // The quoted strings appear only in the exception thrown when a view is missing or of the
    // wrong class.
    target.areasPager = Utils.findRequiredViewAsType(source, R.id.viewpager_belraro_areas, "field 'areasPager'", ViewPager2.class);
    target.areasPageIndicator = Utils.findRequiredViewAsType(source, R.id.layout_belraro_areasindicator, "field 'areasPageIndicator'", DotsIndicator.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_belraro_title, "field 'titleTextView'", TextView.class);
    target.areasLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_belraro_areasloadingindicator, "field 'areasLoadingIndicator'", AVLoadingIndicatorView.class);
    target.updateTextView = Utils.findRequiredViewAsType(source, R.id.textview_belraro_update, "field 'updateTextView'", TextView.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.layout_belraro_update, "field 'updateLayout'", RelativeLayout.class);
    // Each view is looked up once, cast to the field's type under the same id, and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.button_belraro_notifications, "field 'notificationsButton' and method 'onNotifications'");
    target.notificationsButton = Utils.castView(view, R.id.button_belraro_notifications, "field 'notificationsButton'", AutoBackgroundButton.class);
    notificationsView = view;
    // The listener is debounced: a second click arriving before the first has been handled is
    // dropped, so one quick double tap opens one notifications screen.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_belraro_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
    target.appRegionPickerButton = Utils.castView(view, R.id.button_belraro_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
    regionPickerView = view;
    // The same debouncing keeps a double tap from asking the presenter for the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onAppRegionPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_belraro_root, "field 'rootLayout' and method 'onBackgroundTouch'");
    target.rootLayout = Utils.castView(view, R.id.layout_belraro_root, "field 'rootLayout'", RelativeLayout.class);
    backgroundView = view;
    view.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(View view, MotionEvent event)
      {
        // Returning true from onBackgroundTouch consumes the event, so later events of that
        // gesture are delivered to this listener.
        return target.onBackgroundTouch(view, event);
      }
    });
    target.carouselLayout = Utils.findRequiredViewAsType(source, R.id.layout_belraro_carousel, "field 'carouselLayout'", RelativeLayout.class);
    // The back layout gets only a click handler and no field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_belraro_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind()
  {
    // The local copy lets the fields be nulled after this.target is cleared.
    MountainRescueWarningsActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // After this, the activity's bound views are null, which is why its delayed announceTitle
    // checks titleTextView for null.
    target.areasPager = null;
    target.areasPageIndicator = null;
    target.titleTextView = null;
    target.areasLoadingIndicator = null;
    target.updateTextView = null;
    target.updateLayout = null;
    target.notificationsButton = null;
    target.appRegionPickerButton = null;
    target.rootLayout = null;
    target.carouselLayout = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    regionPickerView.setOnClickListener(null);
    regionPickerView = null;
    // The root has a touch listener rather than a click listener, so it is cleared through
    // setOnTouchListener.
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
