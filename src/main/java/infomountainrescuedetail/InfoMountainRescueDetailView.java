/*
 * Receives the resolved strings and a list of DetailRow from the presenter on attach; getActivity
 * exposes the hosting activity.
 */
package infomountainrescuedetail;

import java.util.List;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The detail of one info topic: title, introduction and numbered rules.
 */
public interface InfoMountainRescueDetailView extends PresenterModel {

    BaseTransitionActivity getActivity();

    void showTitle(String title);

    void showContent(String content);

    void showItems(List items);
}
