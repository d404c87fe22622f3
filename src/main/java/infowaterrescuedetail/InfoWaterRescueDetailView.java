/*
 * Receives the resolved strings and a list of DetailRow from the presenter on attach; getActivity
 * exposes the hosting activity.
 */
package infowaterrescuedetail;

import java.util.List;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The detail of one water rescue topic: title, introduction and numbered rules.
 */
public interface InfoWaterRescueDetailView extends PresenterModel {

    BaseTransitionActivity getActivity();

    void showTitle(String title);

    void showContent(String content);

    void showItems(List items);
}
