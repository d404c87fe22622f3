// The tabs the splash lists before the tab bar opens: id and title of each.
package app.launch;

import com.jalmetix.zachranka.R;

public enum TabType {
    ALARM(0, R.string.tabbar_alarm),
    LOCATOR(1, R.string.tabbar_locator),
    EMERGENCY_ALERTS(2, R.string.textview_warningalerts_title),
    INFO(3, R.string.tabbar_information);

    private final int id;
    private final int titleResId;

    TabType(int id, int titleResId) {
        this.id = id;
        this.titleResId = titleResId;
    }

    public int getId() {
        return id;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
