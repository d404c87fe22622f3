/*
 * Binds the alarm screen's views to an AlarmFragment after the base alarm bindings are set up by
 * the superclass. The constructor checks that several required views exist with the expected
 * types, then attaches debouncing click listeners on two buttons that call the fragment's
 * onFirstAid and onNotifications. unbind reverses this: it detaches both listeners, drops the
 * stored views, then lets the superclass clear its own bindings.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;

public class AlarmFragment_ViewBinding extends BaseAlarmFragment_ViewBinding {
  /**
   * Nulled by unbind, so it also marks whether the bindings were already cleared.
   */
  private AlarmFragment target;

  private View topRightButtonView;

  private View firstAidButtonView;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or has another type; the returned view is not kept.
    Utils.findRequiredViewAsType(source, R.id.textview_alarm_firstaid, "field 'firstAidTextView'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.layout_alarm_canttalk, "field 'cantTalkLayout'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.layout_alarm_firstaid, "field 'firstAidLayout'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.badgeview_alarm_notifications, "field 'notificationsBadge'", BadgeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_alarm_firstaid, "method 'onFirstAid'");
    // Kept so unbind can detach this listener later.
    firstAidButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstAid();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alarm_topright, "method 'onNotifications'");
    topRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifications();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    firstAidButtonView.setOnClickListener(null);
    firstAidButtonView = null;
    topRightButtonView.setOnClickListener(null);
    topRightButtonView = null;

    // Superclass bindings are cleared last, after this class's listeners are removed.
    super.unbind();
  }
}
