/*
 * Declares the display calls an alarm presenter can make: starting and stopping the alarm,
 * progress, retry and loading states, address, location, items, count, messages and dialogs,
 * enabled state, visibility, volume and muting. Because it extends DetailContext, any
 * implementation can also be the model that DetailPresenter casts to build its binding.
 */
package alarmview;

import app.location.Address2;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.ArrayList;

import presenterbase.DetailContext;

public interface AlarmView extends DetailContext {
    void startAlarm();

    void stopAlarm();

    void showProgress();

    void hideProgress();

    void showAddress(Address2 context);

    void showRetry();

    void showMessage(String message);

    void showCount(int count);

    void finishScreen();

    void showItems(ArrayList data);

    void dismiss();

    void showLocation(Location location);

    void showDialog(String title, String message);

    void hideDialog();

    void setEnabled(boolean enabled);

    void setActive(boolean b);

    void reset();

    void hideKeyboard();

    void updateState(boolean b, boolean muted);

    void updateFlags(boolean first, boolean second, boolean third, boolean fourth);

    void setVisible(boolean visible);

    void setVolume(float volume);

    void clearAlarm();

    void setLoading(boolean loading);

    void setMuted(boolean muted);
}
