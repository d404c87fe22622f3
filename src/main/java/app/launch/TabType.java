// The tabs the splash lists before the tab bar opens: icon (the list item's id) and title of each.
package app.launch;

import com.jalmetix.zachranka.R;

public enum TabType {
    ALARM(R.drawable.tab_alarm, R.string.tabbar_alarm),
    LOCATOR(R.drawable.tab_locator, R.string.tabbar_locator),
    EMERGENCY_ALERTS(R.drawable.tab_alerts, R.string.textview_warningalerts_title),
    INFO(R.drawable.tab_info, R.string.tabbar_information);

    /**
     * The drawable resource of the tab's icon; it also serves as the list item's id, so each tab
     * needs its own drawable to keep the ids apart.
     */
    private final int id;
    /**
     * The string resource of the tab title shown in the list.
     */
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
