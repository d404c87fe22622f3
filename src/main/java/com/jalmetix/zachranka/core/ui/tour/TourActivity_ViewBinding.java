/*
 * Binds the tour overlay. The mask view and the text views for each highlighted control are
 * resolved by id, and binding fails if any is missing or of the wrong type. Two click handlers
 * drive the tour: the finish button calls onSkipClicked, and a click on the tour layout itself
 * calls onNextClicked. unbind removes both handlers and may run only once.
 */
package com.jalmetix.zachranka.core.ui.tour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  private View finishView;

  private View nextView;

  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.layout_tour_maskview, "field 'maskView'", TourMaskView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_alarmcontrol, "field 'alarmControlTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_alarmlocationbutton, "field 'alarmLocationButtonTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_alarmtestmodebutton, "field 'alarmTestModeButtonTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_alarmnotificationsbutton, "field 'alarmNotificationsButtonTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_profiletabbaritem, "field 'profileTabBarItemTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_locatortabbaritem, "field 'locatorTabBarItemTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tour_welcome, "field 'welcomeTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_tour_finish, "field 'finishButton' and method 'onFinish'");
    Utils.castView(view, R.id.button_tour_finish, "field 'finishButton'", AutoBackgroundButton.class);
    finishView = view;
    // This listener is debounced, so a double tap on finish reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked(p0);
      }
    });
    // Only the id and a method description are given here, so no type check is done for this view.
    view = Utils.findRequiredView(source, R.id.layout_tour, "method 'onNext'");
    nextView = view;
    // A click anywhere on the tour layout advances the tour. Repeat clicks that arrive before the
    // debounce re-enables are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TourActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    finishView.setOnClickListener(null);
    finishView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
