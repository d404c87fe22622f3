package com.jalmetix.zachranka.ui.alarm.zalrelio;

import android.app.Activity;

/** The mountain rescue alarm screen as its presenter sees it. */
public interface AlarmZalreLioView {

    Activity getActivity();

    void showRegionInfo(int idStation);

    void showOutOfRange();

    void hideRegionLoading();

    void finishOk();

    void finishCancelled();
}
