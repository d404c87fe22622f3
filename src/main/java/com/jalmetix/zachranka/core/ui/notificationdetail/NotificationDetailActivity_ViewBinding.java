/*
 * Connects the inflated notification-detail layout to its activity. The constructor checks that
 * the required views exist, attaches debounced click handlers to the more-info button and the back
 * area, and keeps those two views so that unbind can later detach the handlers. unbind may be
 * called only once; a second call throws because the target reference is already cleared.
 */
package com.jalmetix.zachranka.core.ui.notificationdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  private View moreInfoView;

  private View backView;

  public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the returned views are
    // not kept.
    Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_title, "field 'titleTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_headline, "field 'headlineLabel'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_firedate, "field 'fireDateLabel'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_message, "field 'messageLabel'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_areas, "field 'areasLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_notificationdetail_moreinfo, "field 'moreInfoButton' and method 'onMoreInfo'");
    Utils.castView(view, R.id.button_notificationdetail_moreinfo, "field 'moreInfoButton'", AutoBackgroundButton.class);
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDetailsClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notificationdetail_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Back clicks go through the activity's back-pressed dispatcher, so its registered back
        // callbacks run as they would for a system back press.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail at the null check above.
    this.target = null;


    // Removing the listeners drops the views' references to the anonymous handlers that capture
    // the activity.
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
