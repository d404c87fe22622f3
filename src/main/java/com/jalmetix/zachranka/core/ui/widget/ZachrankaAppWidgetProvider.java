/*
 * Concrete widget provider: it supplies the AlarmControlView that buildRemoteViews renders, and on
 * each receive it injects its dependencies through the app component.
 */
package com.jalmetix.zachranka.core.ui.widget;

import android.content.Context;

import application.App2;

import com.jalmetix.zachranka.core.ui.alarm.AlarmControlView;

import app.resources2.Colors2;

public class ZachrankaAppWidgetProvider extends BaseAppWidgetProvider {

  /**
   * Shows the given number with the alarm dot color and no phone icon; buildRemoteViews calls it
   * once for each rebuild.
   */
  protected static AlarmControlView createAlarmView(Context context, String number) {
    AlarmControlView alarmControlView = new AlarmControlView(context);
    alarmControlView.setDotColor(Colors2.alarm_dot);
    alarmControlView.setPhoneNumber(number);
    alarmControlView.setShowsPhoneIcon(false);
    return alarmControlView;
  }

  @Override
  public void handleReceive(Context context) {
    App2.getInstance().getAppComponent()
        .widgetProviderComponent(new WidgetProviderComponent.WidgetProviderModule(this, context))
        .accept(this);
  }
}
