/*
 * Adds alarm-detail behaviour on top of the shared alarm presenter. EventBus handlers on the main
 * thread turn MetronomeEvent and AreaHolder events into deep-link detail screens, and recount
 * notifications on a BooleanHolder event. The count keeps stored notifications of four types that
 * were not yet displayed and pass two time checks against now, then shows the count as the view
 * title. Other methods handle terms acceptance and the session check, which closes the screen,
 * shows the explanation, or opens settings for the first pending outing.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.annotation.Keep;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.NotificationType;
import app.model.wrapper.AreaHolder;
import app.model.wrapper.BooleanHolder;
import app.model.wrapper.MetronomeEvent;
import alarmview.AlarmDetailView;
import outing2.Outing2;
import timeutil.TimeConversions;
import yb.g_2;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmPresenter extends BaseAlarmPresenter<AlarmDetailView> {

    /**
     * EventBus picks a handler by its annotated parameter type, so each overload receives only its
     * own event class once the base attach has registered this presenter.
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MetronomeEvent event) {
        if(hasModel()) {
            getModel().showDetails(DeepLinkScreen.FIRST_AID_METRONOME, null);
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaHolder data) {
        if(hasModel()) {

            // An event without an area is ignored, and the step parameter is added only when one
            // is present.
            if(data.area != null) {
                HashMap<DeepLinkParam, Object> params = new HashMap<>();
                params.put(DeepLinkParam.FIRST_AID_PROCEDURE, data.area);

                if (data.areaDetail != null) {
                    params.put(DeepLinkParam.FIRST_AID_PROCEDURE_STEP, data.areaDetail);
                }

                getModel().showDetails(DeepLinkScreen.FIRST_AID_PROCEDURE, params);
            }
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BooleanHolder notification) {
        countNotifications();
    }

    /**
     * countNotifications dereferences this store without a check, so it has to be set before any
     * count runs.
     */
    NotificationStore notificationStore;

    protected void countNotifications() {
        ArrayList<NotificationInfo> filteredItems = new ArrayList<>();

        for (NotificationInfo notification : notificationStore.getAllNotifications()) {
            NotificationType type = notification.getNotificationType();
            g_2 normalized = TimeConversions.fromDate(notification.getFireDate()).R(5L);

            // A notification counts only if it passes both time checks, is not yet displayed, and
            // has one of the four listed types.
            if (
                (normalized.x(TimeConversions.now()) || normalized.y(TimeConversions.now()))
                && (normalized.e0(86400L).w(TimeConversions.now()) || normalized.e0(86400L).y(TimeConversions.now()))
                && !notification.isWasDisplayed()
                && (type == NotificationType.WARNING_ALERT || type == NotificationType.GLOBAL || type == NotificationType.MOUNTAIN_RESCUE || type == NotificationType.NIBI_WARNING)
            ) {
                filteredItems.add(notification);
            }
        }

        if(hasModel()) {
            // With no matches the title is given null instead of "0"; three matches give the title
            // "3".
            if (filteredItems.isEmpty()) {
                getModel().showTitle(null);
            } else {
                getModel().showTitle(filteredItems.size() + "");
            }
        }
    }

    public AlarmPresenter(boolean attachStart, boolean hasAlert) {
        super(attachStart, hasAlert);
    }

    private void updateBadgeButtons() {
        if (!hasModel()) return;

        // Both calls call hasProcedure, which queries the pending outings each time.
        getModel().setFlags(hasSession(), hasProcedure());
        getModel().updateFlags(isActive, hasSession(), hasProcedure(), false);
    }

    /**
     * Ends with setMuted from the profile state, overriding the muted field that the base attach
     * applied a moment earlier.
     */
    public void attachView(AlarmDetailView view) {
        super.onViewAttached(view);
        // The base attach binds the view and starts the timer before the profile flag is set.
        // The notifications button shows only for a complete profile.
        view.setMuted(userStore.isProfileComplete());
    }

    public void acceptTerms() {
        if(hasModel()) {
            // Writes the same key that checkTermsAndStart reads, then closes the screen; nothing
            // is written while no view is attached.
            style.write("com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted", Boolean.TRUE);
            getModel().closeScreen();
        }
    }

    public void showAlarmProcedure() {
        if(hasModel()) {
            getModel().showDetails(null, null);
        }
    }

    public void refreshAll2(){
        countNotifications();
        updateBadgeButtons();
    }

    /**
     * When the session reports updated, an accepted terms flag closes the screen and otherwise the
     * explanation is shown. When it does not, settings open for the first pending outing, and
     * nothing happens when there is none.
     */
    public void checkTermsAndStart() {
        if(hasModel()) {
            if(sessionManager.isUpdated()){
                // readOrDefault supplies FALSE when the key was never written, and the result is
                // cast to Boolean.
                if ((Boolean) style.readOrDefault("com.jalmetix.zachranka.cz.guardianAngel.termsOfUseAccepted", Boolean.FALSE)) {
                    getModel().closeScreen();
                } else {
                    getModel().showGuardianAngelExplanation();
                }
            } else {
                Outing2 outing = getFirstProcedure();

                if (outing != null) {
                    getModel().showSettings(outing);
                }
            }
        }
    }
}
