/*
 * PartnersPresenter uses getBaseActivity as the Context for its intents, showPartners for the rows
 * and openIntent when one is tapped.
 */
package partnerlist;

import android.content.Intent;

import java.util.List;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The partners list screen: shows the partner pages and opens the one chosen.
 */
public interface PartnersView extends PresenterModel {

    BaseTransitionActivity getBaseActivity();

    void showPartners(List items);

    void openUrl(String url);

    void openIntent(Intent intent);
}
