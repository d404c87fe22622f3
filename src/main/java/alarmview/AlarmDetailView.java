/*
 * Declares the calls a detailed alarm screen accepts on top of AlarmView: status flags, muting,
 * the guardian angel explanation, settings, deep-link navigation, title and closing.
 */
package alarmview;

import app.model.DeepLinkScreen;

import java.util.HashMap;

import outing2.Outing2;

public interface AlarmDetailView extends AlarmView {
    void setFlags(boolean isGsmActive, boolean isNotificationsEnabled);

    void setMuted(boolean isMuted);

    void showGuardianAngelExplanation();

    void showDetails(DeepLinkScreen deeplinkTarget, HashMap deeplinkParams);

    void closeScreen();

    void showSettings(Outing2 settings);

    void showTitle(String title);
}
