/*
 * Screen contract: the presenter calls showItems with the topics, getActivity to build the detail
 * intent, and startIntent to launch it.
 */
package infomountainrescue;

import android.content.Intent;

import java.util.List;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The mountain rescue info list.
 */
public interface InfoMountainRescueView extends PresenterModel {

    BaseTransitionActivity getActivity();

    void showItems(List items);

    void startIntent(Intent intent);

    void openLink(String link);
}
