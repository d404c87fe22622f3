/*
 * Declares what the outing detail presenter can ask of its screen: draw the outing and its rows,
 * toggle loading, show errors, hand an SMS over, open Guardian Angel or the outing editor, and
 * report delete and leave outcomes.
 */
package outingdetail;

import app.base2.BaseTransitionActivity;

import java.util.List;

import outing2.Outing2;
import presenterbase.PresenterModel;

/**
 * Screen driven by OutingDetailPresenter: the outing's header, its rows, and the confirm, SMS and
 * delete outcomes.
 */
public interface OutingDetailView extends PresenterModel {
    void sendSms(String phoneNumber, String sms);

    void showItems(List items);

    void showDetail(Outing2 outing);

    void showLoading(boolean isLoading);

    void showError();

    BaseTransitionActivity getBaseActivity();

    void openGuardianAngel(Outing2 outing);

    void openOuting(Outing2 outing);

    void promptDelete();

    void onRemovalFailed();

    void onLeaveFinished(boolean success);
}
