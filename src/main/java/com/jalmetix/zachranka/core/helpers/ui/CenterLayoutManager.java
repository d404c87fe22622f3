/*
 * Every smooth scroll builds a fresh scroller. The scroller ignores the snap preference and aims
 * the target's centre at the list's centre, and it divides the per-pixel time by the factor held
 * in this manager. The three setters share one rule for that factor.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scroll brings the chosen item to the centre of the
 * list. The speed factor divides the scroll time: 5 scrolls five times as fast as the default.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private float speedFactor = 1f;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public void setSpeedFactor(float speedFactor) {
        // A zero or negative factor falls back to 1, so the divisor used below is always positive.
        this.speedFactor = speedFactor > 0 ? speedFactor : 1f;
    }

    public void setScrollSpeed(float speedFactor) {
        setSpeedFactor(speedFactor);
    }

    public void setScrollSpeedFactor(float speedFactor) {
        setSpeedFactor(speedFactor);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // This is the distance from the view's centre to the box's centre. For example, a
                // box from 0 to 1000 and a view from 100 to 200 give 500 − 150 = 350, which moves
                // the view down by 350 px.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A factor of 2 halves the time per pixel, so the same scroll takes half as long.
                return super.calculateSpeedPerPixel(displayMetrics) / speedFactor;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
