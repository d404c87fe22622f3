package app.alarm.ui;

import presenterbase.ScreenContext;

public interface IncidentView extends ScreenContext {
    void cancel();

    void loadUrl(String url);

    void setTestMode(boolean testMode);

    void setLoading(boolean loading);

    void setVideoButtonEnabled(boolean enabled);

    /**
     * Test mode flag first, mountain rescue flag second; keep callers in this order.
     */
    void openAlarmActivation(boolean isTestMode, boolean isMountainRescue);
}
