/*
 * Callbacks the presenter invokes. On attach it calls hideRegionLoading and then either
 * showRegionInfo or showOutOfRange. Later it calls finishOk or finishCancelled.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue;

import android.app.Activity;

/** The mountain rescue alarm screen as its presenter sees it. */
public interface AlarmMountainRescueView {

    Activity getActivity();

    void showRegionInfo(int idStation);

    void showOutOfRange();

    void hideRegionLoading();

    void finishOk();

    void finishCancelled();
}
