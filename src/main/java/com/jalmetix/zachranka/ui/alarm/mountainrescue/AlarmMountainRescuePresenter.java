/*
 * Keeps the attached view between attachView and detachView. attachView reads the current station
 * synchronously and drives the view right away. After detachView, activate and cancel do nothing.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue;

import com.jalmetix.zachranka.helpers.region.RegionInfo;

/**
 * Shows the mountain rescue station of the device position (or that it is out of range) and ends
 * the screen with the user's choice.
 */
public class AlarmMountainRescuePresenter {

    private final RegionInfo regionInfo;
    private AlarmMountainRescueView view;

    public AlarmMountainRescuePresenter(RegionInfo regionInfo) {
        this.regionInfo = regionInfo;
    }

    public void attachView(AlarmMountainRescueView view) {
        this.view = view;
        Integer station = regionInfo.getCurrentStation();
        // Hidden in both branches, because the station lookup above has already finished when this
        // runs.
        view.hideRegionLoading();
        if (station != null) {
            view.showRegionInfo(station);
        } else {
            view.showOutOfRange();
        }
    }

    public void detachView() {
        view = null;
    }

    public void activate() {
        // The null check keeps a tap that arrives after detachView from reaching a destroyed
        // screen.
        if (view != null) view.finishOk();
    }

    public void cancel() {
        if (view != null) view.finishCancelled();
    }
}
